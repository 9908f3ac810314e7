/*
 * Writes a one-page A6 receipt PDF of a transaction (shop name, status, the transaction's details, brand name) to
 * the given file with android.graphics.pdf.PdfDocument, and tells the user where it went.
 */
package com.sdk.matmsdk

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.util.Log
import android.widget.Toast
import com.sdk.matmsdk.utils.constants.MatmSdkConstants
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object PdfWriter {
    private const val PAGE_WIDTH = 298 // A6 in points
    private const val PAGE_HEIGHT = 420
    private const val MARGIN = 16f

    fun createReceiptPdf(fileName: String, context: Context, response: MatmTransactionResponse, dateTime: String) {
        val res = context.resources
        val success = response.flag.equals("success", ignoreCase = true)
        val isCash = response.transactionType.equals("cash", ignoreCase = true)
        val lines = listOf(
            res.getString(R.string.txn_id) + " " + (response.transactionId ?: "N/A"),
            res.getString(R.string.date_time) + " " + (response.dateTime ?: dateTime),
            res.getString(R.string.rrn_no) + " " + (response.rrnNo ?: "N/A"),
            res.getString(R.string.mid) + " " + (response.mid ?: "N/A"),
            res.getString(R.string.terminal_id) + " " + (response.tid ?: "N/A"),
            res.getString(R.string.card_no) + " " + (response.cardNumber?.substringBefore('D') ?: "N/A"),
            res.getString(R.string.card_type) + " " + (response.cardType?.uppercase() ?: "N/A"),
            res.getString(R.string.transaction_type) + " " +
                res.getString(if (isCash) R.string.cash_withdrawal else R.string.balance_enquiry),
            res.getString(R.string.transaction_amount) + " " +
                (if (isCash) res.getString(R.string.rs) + " " + (response.transactionAmount ?: "N/A") else "N/A"),
            res.getString(R.string.balance_amount) + " " +
                (if (success) res.getString(R.string.rs) + " " + (response.amount ?: "N/A") else "N/A")
        )

        val document = PdfDocument()
        val page = document.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, 1).create())
        val canvas = page.canvas
        val title = Paint().apply { textSize = 14f; typeface = Typeface.DEFAULT_BOLD; textAlign = Paint.Align.CENTER }
        val body = Paint().apply { textSize = 10f }
        var y = 30f
        canvas.drawText(MatmSdkConstants.SHOP_NAME, PAGE_WIDTH / 2f, y, title)
        y += 20f
        canvas.drawText(res.getString(R.string.transaction_receipt), PAGE_WIDTH / 2f, y, title)
        y += 20f
        canvas.drawText(res.getString(if (success) R.string.success else R.string.failed), PAGE_WIDTH / 2f, y, title)
        y += 24f
        for (line in lines) {
            canvas.drawText(line, MARGIN, y, body)
            y += 16f
        }
        y += 12f
        canvas.drawText(res.getString(R.string.thank_you), PAGE_WIDTH / 2f, y, title)
        if (MatmSdkConstants.BRAND_NAME.isNotEmpty()) {
            canvas.drawText(MatmSdkConstants.BRAND_NAME, PAGE_WIDTH / 2f, y + 18f, body.apply { textAlign = Paint.Align.CENTER })
        }
        document.finishPage(page)

        try {
            val file = File(fileName)
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { document.writeTo(it) }
            Toast.makeText(
                context,
                res.getString(R.string.pdf_file_generated_successfully) + "\n" + res.getString(R.string.pdf_file_path) + ": " + file.absolutePath,
                Toast.LENGTH_LONG
            ).show()
        } catch (e: IOException) {
            Log.e("PdfWriter", "writing $fileName", e)
            Toast.makeText(context, res.getString(R.string.unable_to_get_filepath), Toast.LENGTH_SHORT).show()
        } finally {
            document.close()
        }
    }
}
