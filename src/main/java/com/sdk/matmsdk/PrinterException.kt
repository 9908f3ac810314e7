/*
 * Raised by ReceiptBuilder when the terminal's built-in printer cannot be opened or written.
 */
package com.sdk.matmsdk

class PrinterException(message: String, cause: Throwable? = null) : Exception(message, cause)
