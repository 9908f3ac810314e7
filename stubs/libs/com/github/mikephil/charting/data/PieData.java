// Stand-in for com.github.mikephil.charting.data.PieData (MPAndroidChart, com.github.PhilJay:MPAndroidChart), which the
// registry does not serve.
package com.github.mikephil.charting.data;

/** What a PieChart shows: one data set. */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** The sum of the slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry entry : dataSet.getEntries()) {
            sum += Math.max(0f, entry.getValue());
        }
        return sum;
    }
}
