/*
 * Image view whose background, not its image, is tinted with the ThemeManager primary color;
 * without a background drawable the tint has nothing to recolor.
 */
package com.torletec.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.torletec.cdslxsds.ThemeManager;

public class TorvenorImageView extends AppCompatImageView {
    public TorvenorImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setBackgroundTintList(
                ColorStateList.valueOf(
                        ThemeManager.getPrimaryColor()
                )
        );
    }
}
