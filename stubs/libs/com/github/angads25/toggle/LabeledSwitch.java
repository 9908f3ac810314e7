// Stand-in for com.github.angads25.toggle.LabeledSwitch (com.github.angads25:toggle), which the registry does not serve.
package com.github.angads25.toggle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.angads25.toggle.interfaces.OnToggledListener;

/**
 * A switch with an ON / OFF label. A click turns it over and tells the listener; setOn changes it
 * without telling the listener.
 */
public class LabeledSwitch extends View {
    private static final int COLOR_ON = Color.rgb(0, 121, 107);
    private static final int COLOR_OFF = Color.rgb(189, 189, 189);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private boolean isOn;
    private OnToggledListener onToggledListener;

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the super constructor sees attrs. The custom XML attributes the library reads, such as
     * on, textOn or colorOn, are ignored here, so the switch always starts off, with fixed colors
     * and ON/OFF labels.
     */
    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        setClickable(true);
        setFocusable(true);
        setContentDescription("OFF");
        super.setOnClickListener(v -> {
            setOn(!isOn);
            if (onToggledListener != null) {
                onToggledListener.onSwitched(this, isOn);
            }
        });
    }

    public void setOn(boolean on) {
        isOn = on;
        setContentDescription(on ? "ON" : "OFF");
        invalidate();
    }

    public void setOnToggledListener(OnToggledListener onToggledListener) {
        this.onToggledListener = onToggledListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (64 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (28 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = rect.height() / 2f;
        paint.setColor(isOn ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float thumbX = isOn ? rect.right - radius : rect.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, rect.centerY(), radius - 2 * density, paint);
        float labelX = isOn ? rect.left + (rect.width() - 2 * radius) / 2f : rect.right - (rect.width() - 2 * radius) / 2f;
        paint.setColor(isOn ? Color.WHITE : Color.BLACK);
        canvas.drawText(isOn ? "ON" : "OFF", labelX, rect.centerY() - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
