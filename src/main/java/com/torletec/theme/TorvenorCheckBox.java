/*
 * Check box whose button drawable is tinted with the ThemeManager primary color;
 * ColorStateList.valueOf gives one color for every state, so checked and unchecked boxes share it.
 */
package com.torletec.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.torletec.cdslxsds.ThemeManager;

public class TorvenorCheckBox extends AppCompatCheckBox {

    public TorvenorCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setButtonTintList(
                ColorStateList.valueOf(
                        ThemeManager.getPrimaryColor()
                )
        );
    }
}
