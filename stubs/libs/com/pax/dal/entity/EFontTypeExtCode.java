/*
 * Stand-in for the PAX terminal SDK's (DAL) printer font sizes of extended (non-ASCII) characters.
 */
package com.pax.dal.entity;

public enum EFontTypeExtCode {
    FONT_16_16, FONT_48_24, FONT_24_48, FONT_16_32, FONT_24_24, FONT_32_16, FONT_48_48
}
