/*
 * Keeps process-wide theme settings in static fields: two colours, an optional typeface and a
 * language code. init replaces all four at once, and readers see the defaults until it runs.
 */
package com.torletec.cdslxsds;

import android.graphics.Color;
import android.graphics.Typeface;

public class ThemeManager {

    private static int primaryColor = Color.parseColor("#005BC1");
    private static int secondaryColor = Color.parseColor("#FFFFFF");
    private static Typeface fontType = null;
    private static String langCode = "en";

    public static Typeface getFontType() {
        return fontType;
    }

    public static String getLanguageCode() {
        return ThemeManager.langCode;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static int getSecondaryColor() {
        return secondaryColor;
    }

    /**
     * A null or malformed colour string, such as "blue1", makes Color.parseColor throw, and the
     * default is used instead, so the colours are always valid ints.
     */
    public static void init(String primary, String secondary, Typeface fontType, String langCode) {
        try {
            primaryColor = Color.parseColor(primary);
        } catch (Exception e) {
            primaryColor = Color.parseColor("#005BC1");
        }
        try {
            secondaryColor = Color.parseColor(secondary);
        } catch (Exception e) {
            secondaryColor = Color.parseColor("#FFFFFF");
        }
        // fontType and langCode are stored unchecked, so null is kept as given.
        ThemeManager.fontType = fontType;
        ThemeManager.langCode = langCode;
    }

    public static void setLangCode(String langCode) {
        ThemeManager.langCode = langCode;
    }
}
