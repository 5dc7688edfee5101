// Stand-in for the chart library's pie entry: a small replacement written from its callers, since
// the library is not served here.
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float mValue;

    public PieEntry(float value, String label) {
        // The label names the slice on the ring, which draws no labels.
        mValue = value;
    }

    public float getValue() {
        return mValue;
    }
}
