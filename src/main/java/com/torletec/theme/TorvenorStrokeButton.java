/*
 * Outlined button built at construction: a white rounded rectangle with a 2 pixel border in the
 * ThemeManager primary color, with text in that same color and the theme typeface, the reverse of
 * the filled style of TorvenorButton.
 */
package com.torletec.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.torletec.cdslxsds.ThemeManager;

/**
 * <com.torletec.theme.TorvenorStrokeButton
 *     android:id="@+id/get_otp"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     android:text="Get OTP"
 * />
 */
public class TorvenorStrokeButton extends AppCompatButton {

    public TorvenorStrokeButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        //Shape with boundary color
        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setStroke(2, ThemeManager.getPrimaryColor());
        shape.setColor(Color.WHITE);
        shape.setCornerRadius(100);
        setBackground(shape);

        setTypeface(
                ThemeManager.getFontType()
        );

        setTextColor(
                ThemeManager.getPrimaryColor()
        );

        // The selected state lets a marquee run when the text has ellipsize set to marquee; there
        // is no setAllCaps call here, so capitalization follows the button style.
        setSelected(
                true
        );
    }
}
