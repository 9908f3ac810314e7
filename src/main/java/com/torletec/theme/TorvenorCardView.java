/*
 * Card whose background is the ThemeManager primary color with its alpha replaced by 35 of 255,
 * about 14 percent opacity, read once when the view is created.
 */
package com.torletec.theme;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;

import com.torletec.cdslxsds.ThemeManager;

public class TorvenorCardView extends CardView {

    public TorvenorCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setCardBackgroundColor(
                ColorUtils.setAlphaComponent(
                        ThemeManager.getPrimaryColor(),
                        35
                )
        );
    }
}
