/*
 * Prints on the built-in thermal printer of PAX terminals (model A910) through the PAX DAL printer: the font,
 * indent and height are set before each text, and startPrinting() prints what was queued since init().
 */
package com.sdk.matmsdk

import android.content.Context
import android.util.Log
import com.pax.dal.IPrinter
import com.pax.dal.entity.EFontTypeAscii
import com.pax.dal.entity.EFontTypeExtCode
import com.pax.neptunelite.api.NeptuneLiteUser

object ThermalPrinterHelper {
    private var printer: IPrinter? = null

    fun init(context: Context) {
        printer = NeptuneLiteUser.getInstance().getDal(context.applicationContext).printer
        printer?.init()
    }

    fun setFont(ascii: EFontTypeAscii, extCode: EFontTypeExtCode) {
        printer?.fontSet(ascii, extCode)
    }

    fun setLeftIndent(indent: Short) {
        printer?.leftIndent(indent.toInt())
    }

    /** Header lines (shop name, status) are printed double height. */
    fun applyHeaderStyle() {
        printer?.doubleHeight(true, true)
    }

    fun applyBodyStyle() {
        printer?.doubleHeight(false, false)
    }

    fun printText(text: String) {
        printer?.printStr(text, null)
    }

    fun feedPaper(dots: Int) {
        printer?.step(dots)
    }

    /** Prints the queued receipt; a status other than 0 is the printer's error (e.g. out of paper) and is logged. */
    fun startPrinting(): Int {
        val status = printer?.start() ?: -1
        if (status != 0) {
            Log.e("ThermalPrinterHelper", "printer status $status")
        }
        return status
    }
}
