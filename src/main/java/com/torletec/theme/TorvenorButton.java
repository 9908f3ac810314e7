/*
 * Button styled once at construction from ThemeManager: the primary color fills a rounded
 * rectangle background, the secondary color is used for the text, and the view gets the theme
 * typeface, selected state and no forced upper case.
 */
package com.torletec.theme;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.torletec.cdslxsds.ThemeManager;

public class TorvenorButton extends AppCompatButton {

    public TorvenorButton(@NonNull Context context, @Nullable AttributeSet attrs ) {
        super(context, attrs);

        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(ThemeManager.getPrimaryColor());
        // The radius is in pixels, so 100 rounds the ends into a pill on any button up to 200
        // pixels tall.
        shape.setCornerRadius(100);

        setTypeface(
                ThemeManager.getFontType()
        );

        setTextColor(
                ThemeManager.getSecondaryColor()
        );

        setSelected(
                true
        );

        setAllCaps(false);

        setBackground(shape);
    }
}
