// Stand-in for the chart library's description text: a small replacement written from its callers.
// The ring draws no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
