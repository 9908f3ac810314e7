/*
 * Constraint layout whose background is a vertical gradient built at construction, which replaces
 * any background given in XML.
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

public class TorvenorGradiantConstraintLayout extends ConstraintLayout {

    public TorvenorGradiantConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // BOTTOM_TOP puts the first color at the bottom: 0x0000ffff has alpha 0 and is fully
        // transparent, and it fades upward into the primary color at alpha 40 of 255, about 16
        // percent opacity.
        setBackground(
                new GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        new int[] {
                                0x0000ffff,
                                ColorUtils.setAlphaComponent(
                                        ThemeManager.getPrimaryColor(),
                                        40
                                )
                        }
                )
        );
    }
}
