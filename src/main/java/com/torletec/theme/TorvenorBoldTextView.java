/*
 * Text view that applies the ThemeManager typeface with bold style when it is constructed;
 * TextView synthesizes bold when that typeface has no bold face of its own.
 */
package com.torletec.theme;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.torletec.cdslxsds.ThemeManager;

public class TorvenorBoldTextView extends AppCompatTextView {

    public TorvenorBoldTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setTypeface(
                ThemeManager.getFontType(),
                Typeface.BOLD
        );
    }
}
