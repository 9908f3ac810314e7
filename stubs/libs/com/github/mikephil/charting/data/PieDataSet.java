// Stand-in for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart, com.github.PhilJay:MPAndroidChart), which the
// registry does not serve.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** The slices of a pie chart, named by a label; slices take the colours of a fixed palette in turn. */
public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private final int[] colors = {Color.rgb(64, 89, 128), Color.rgb(149, 165, 124), Color.rgb(217, 184, 162),
            Color.rgb(191, 134, 134), Color.rgb(179, 48, 80)};

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
