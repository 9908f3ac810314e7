/*
 * Constraint layout that tints its background with the ThemeManager primary color; a tint only
 * recolors an existing background drawable, such as one set in XML, and draws nothing on its own.
 */
package com.torletec.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torletec.cdslxsds.ThemeManager;

public class TorvenorConstraintLayout extends ConstraintLayout {

    public TorvenorConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setBackgroundTintList(ColorStateList.valueOf(
                ThemeManager.getPrimaryColor()
        ));
    }
}
