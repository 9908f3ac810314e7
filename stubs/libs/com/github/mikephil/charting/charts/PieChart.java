// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart, com.github.PhilJay:MPAndroidChart), which the
// registry does not serve.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/** A pie chart: one slice per entry of its data set, the entry labels on the slices, the data set's label below. */
public class PieChart extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        float sum = data != null ? data.getYValueSum() : 0f;
        if (sum <= 0f) {
            textPaint.setColor(Color.DKGRAY);
            canvas.drawText("No chart data available.", centerX, centerY, textPaint);
            return;
        }
        // room below the pie for the data set's label
        float labelSpace = textPaint.getTextSize() * 1.5f;
        float radius = Math.max(0f, Math.min(width, height - labelSpace) / 2f);
        centerY = getPaddingTop() + (height - labelSpace) / 2f;
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getEntries();
        float startAngle = 270f;
        textPaint.setColor(Color.WHITE);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = 360f * Math.max(0f, entry.getValue()) / sum;
            slicePaint.setColor(dataSet.getColor(i));
            // MPAndroidChart by default leaves a hole in the middle and draws a legend and the
            // slice values. This stub draws full wedges with entry labels only, and puts the data
            // set's label as plain text below the pie instead of a legend.
            canvas.drawArc(oval, startAngle, sweep, true, slicePaint);
            if (entry.getLabel() != null && sweep > 0f) {
                double middle = Math.toRadians(startAngle + sweep / 2f);
                canvas.drawText(entry.getLabel(), centerX + (float) Math.cos(middle) * radius * 0.6f,
                        centerY + (float) Math.sin(middle) * radius * 0.6f, textPaint);
            }
            startAngle += sweep;
        }
        if (dataSet.getLabel() != null) {
            textPaint.setColor(Color.DKGRAY);
            canvas.drawText(dataSet.getLabel(), centerX, getHeight() - getPaddingBottom() - textPaint.descent(), textPaint);
        }
    }
}
