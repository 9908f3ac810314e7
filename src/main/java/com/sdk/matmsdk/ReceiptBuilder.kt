/*
 * Builds a text receipt as ESC/POS commands and sends it to the built-in printer of terminals whose printer is a
 * serial port (model TPS900). The port is the device file named by the system property "matmsdk.printer_port"
 * (default /dev/ttyS1). Every failure to reach the printer is a PrinterException.
 */
package com.sdk.matmsdk

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class ReceiptBuilder(private val context: Context) {
    private val buffer = ByteArrayOutputStream()
    private var port: OutputStream? = null

    /** Opens the printer port. */
    fun start() {
        val path = System.getProperty("matmsdk.printer_port", "/dev/ttyS1")!!
        try {
            port = FileOutputStream(path)
        } catch (e: IOException) {
            throw PrinterException(context.getString(R.string.unable_to_connect) + ": " + path, e)
        }
    }

    /** ESC @: clears the printer's modes; also drops what was built and not printed. */
    fun reset() {
        buffer.reset()
        command(ESC, '@'.code)
    }

    /** Left aligned, normal size, not bold. */
    fun applyDefaults() {
        setAlignment(0)
        setTextSize(DEFAULT_TEXT_SIZE)
        setBold(false)
    }

    /** 0 left, 1 centre, 2 right (ESC a n). */
    fun setAlignment(alignment: Int) {
        command(ESC, 'a'.code, alignment.coerceIn(0, 2))
    }

    /** Text sizes above the default print double height and width (GS ! n). */
    fun setTextSize(size: Int) {
        command(GS, '!'.code, if (size > DEFAULT_TEXT_SIZE) 0x11 else 0x00)
    }

    fun setBold(bold: Boolean) {
        command(ESC, 'E'.code, if (bold) 1 else 0)
    }

    /** Adds the text as one line. */
    fun addText(text: String) {
        buffer.write(text.toByteArray(Charsets.UTF_8))
        buffer.write('\n'.code)
    }

    /** Feeds four lines so the receipt clears the cutter. */
    fun feedPaper() {
        command(ESC, 'd'.code, 4)
    }

    /** Sends everything built so far to the printer. */
    fun printText() {
        val out = port ?: throw PrinterException(context.getString(R.string.unable_to_connect))
        try {
            out.write(buffer.toByteArray())
            out.flush()
            buffer.reset()
        } catch (e: IOException) {
            throw PrinterException(context.getString(R.string.unable_transaction_try_again), e)
        }
    }

    /** Closes the printer port, if open. */
    fun close() {
        try {
            port?.close()
        } catch (e: IOException) {
            throw PrinterException(context.getString(R.string.unable_to_connect), e)
        } finally {
            port = null
        }
    }

    private fun command(vararg bytes: Int) {
        bytes.forEach { buffer.write(it) }
    }

    private companion object {
        const val ESC = 0x1B
        const val GS = 0x1D
        const val DEFAULT_TEXT_SIZE = 22
    }
}
