/*
 * Reads the ThemeManager primary color once at construction and sets it as a solid color
 * background, replacing any background given in XML.
 */
package com.torletec.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletec.cdslxsds.ThemeManager;

/**
 * View whose background is the theme's primary color.
 */
public class TorvenorView extends View {

    public TorvenorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ThemeManager.getPrimaryColor());
    }
}
