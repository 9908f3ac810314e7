/*
 * Stand-in for the PAX terminal SDK's built-in thermal printer: lines are set up with font, indent and height,
 * queued with printStr/step, and printed by start(). Returns 0 on success like the SDK's status codes.
 */
package com.pax.dal;

import com.pax.dal.entity.EFontTypeAscii;
import com.pax.dal.entity.EFontTypeExtCode;

public interface IPrinter {
    void init();

    void fontSet(EFontTypeAscii asciiFontType, EFontTypeExtCode cFontType);

    void leftIndent(int indent);

    void doubleHeight(boolean isAscDouble, boolean isLocalDouble);

    void printStr(String str, String charset);

    void step(int dots);

    int start();
}
