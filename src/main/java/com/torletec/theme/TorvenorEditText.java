package com.torletec.theme;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.torletec.cdslxsds.ThemeManager;

/**
 * Applies the theme font to the EditText view.
 *
 *
 * Add this code in XML file
 *
 * {@code
 * <com.torletec.theme.TorvenorEditText
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 * />
 * }
 */
public class TorvenorEditText extends AppCompatEditText {

    public TorvenorEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setTypeface(
                ThemeManager.getFontType(),
                Typeface.NORMAL
        );
    }
}
