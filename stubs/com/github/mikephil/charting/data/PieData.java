// Stand-in for the chart library's pie data: a small replacement written from its callers, since
// the library is not served here.
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet mDataSet;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    public void setDrawValues(boolean enabled) {
        // Values are not drawn on the ring.
    }
}
