/*
 * Prints the last transaction's receipt off the main thread on WPOS-3 terminals, whose built-in printer is reached
 * the same way as the generic one (printGenericReceipt with ReceiptBuilder).
 */
package com.sdk.matmsdk

import android.content.Context

class WposPrintThread(private val context: Context) : Thread("WposPrintThread") {
    override fun run() {
        printGenericReceipt(context)
    }
}
