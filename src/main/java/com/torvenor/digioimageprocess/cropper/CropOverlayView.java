/*
 * Draws the crop overlay from one stored rectangle: the area outside the window is dimmed, the
 * window gets a border, and optionally two vertical and two horizontal guide lines split it into
 * thirds. setCropWindow stores the rectangle and flag and calls invalidate so onDraw runs again.
 * onDraw only reads that state and draws nothing when the window is null or empty. getCropWindow
 * returns the same object last passed in, not a copy.
 */
package com.torvenor.digioimageprocess.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/** Draws the crop window of a CropImageView: the dimmed outside, the border and the guidelines. */
public class CropOverlayView extends View {
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Nullable
    private RectF window;
    private boolean showGuidelines;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(Color.parseColor("#AA000000"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // The border width is 2dp turned into pixels for the screen density; the guide width below
        // is a raw 1 pixel.
        borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(Color.parseColor("#AAFFFFFF"));
        guidePaint.setStrokeWidth(1f);
    }

    /** The crop window in this view's coordinates (null: none). */
    public void setCropWindow(@Nullable RectF window, boolean showGuidelines) {
        this.window = window;
        this.showGuidelines = showGuidelines;
        invalidate();
    }

    @Nullable
    public RectF getCropWindow() {
        return window;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The field is read once into a local, so the null check covers every later use.
        RectF w = window;
        // RectF.isEmpty is true when left >= right or top >= bottom, so a zero-width window draws
        // no dimming, border or guides.
        if (w == null || w.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), w.top, dimPaint);
        canvas.drawRect(0, w.bottom, getWidth(), getHeight(), dimPaint);
        // The top and bottom strips span the full width, while the left and right strips span only
        // from top to bottom, so no area is painted twice.
        canvas.drawRect(0, w.top, w.left, w.bottom, dimPaint);
        canvas.drawRect(w.right, w.top, getWidth(), w.bottom, dimPaint);
        canvas.drawRect(w, borderPaint);
        if (showGuidelines) {
            // For a window 300 wide and 150 high at (10, 20), the lines fall at x = 110 and 210
            // and at y = 70 and 120.
            float thirdW = w.width() / 3f;
            float thirdH = w.height() / 3f;
            for (int i = 1; i <= 2; i++) {
                canvas.drawLine(w.left + thirdW * i, w.top, w.left + thirdW * i, w.bottom, guidePaint);
                canvas.drawLine(w.left, w.top + thirdH * i, w.right, w.top + thirdH * i, guidePaint);
            }
        }
    }
}
