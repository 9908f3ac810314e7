/*
 * Text view that applies the ThemeManager typeface at construction; the one-argument setTypeface
 * keeps that typeface's own style and adds no bold or italic.
 */
package com.torletec.theme;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.torletec.cdslxsds.ThemeManager;

public class TorvenorNormalTextView extends AppCompatTextView {
    public TorvenorNormalTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setTypeface(
                ThemeManager.getFontType()
        );
    }
}
