/*
 * Constraint layout with a rounded, card-like background made at construction from the
 * ThemeManager primary color: a 2 pixel border at alpha 80 of 255 around a fill at alpha 20, about
 * 8 percent opacity.
 */
package com.torletec.theme;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;

import com.torletec.cdslxsds.ThemeManager;

public class TorvenorStrokeConstraintLayout extends ConstraintLayout {

    public TorvenorStrokeConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        //Shape with boundary color
        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setStroke(2, ColorUtils.setAlphaComponent(
                ThemeManager.getPrimaryColor(),
                80
        ));
        shape.setColor(ColorUtils.setAlphaComponent(
                ThemeManager.getPrimaryColor(),
                20
        ));
        // The radius is 20 pixels rather than density-independent units, so the rounding looks
        // smaller on denser screens.
        shape.setCornerRadius(20);
        setBackground(shape);
    }
}
