// Stand-in for com.github.mikephil.charting.data.PieEntry (MPAndroidChart, com.github.PhilJay:MPAndroidChart), which the
// registry does not serve.
package com.github.mikephil.charting.data;

/** One slice: its value and its label. */
public class PieEntry {
    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
