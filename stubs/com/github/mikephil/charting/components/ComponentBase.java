// Stand-in for the chart library's chart components: a small replacement written from its callers,
// since the library is not served here.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
        // The ring draws no description or legend, so there is nothing to show or hide.
    }
}
