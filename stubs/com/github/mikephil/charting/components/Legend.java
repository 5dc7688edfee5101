// Stand-in for the chart library's legend: a small replacement written from its callers. The ring
// draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
