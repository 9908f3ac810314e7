/*
 * Stand-in for the PAX terminal SDK's (DAL) ASCII printer font sizes (the SDK is not served by the registry).
 */
package com.pax.dal.entity;

public enum EFontTypeAscii {
    FONT_8_16, FONT_16_24, FONT_12_24, FONT_8_32, FONT_16_48, FONT_12_48, FONT_16_32, FONT_24_24, FONT_32_16, FONT_24_48
}
