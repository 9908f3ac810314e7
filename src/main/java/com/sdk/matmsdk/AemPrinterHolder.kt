/*
 * The Bluetooth AEM printer chosen in the printer dialog, kept while the SDK runs; null when none is connected.
 */
package com.sdk.matmsdk

import com.isu.printer_library.vriddhi.AEMPrinter

object AemPrinterHolder {
    var printer: AEMPrinter? = null
}
