/*
 * Writes a one-page A6 receipt PDF of a transaction (shop name, status, the transaction's details, brand name) to
 * the given file, and tells the user where it went. The PDF is written here (text in the standard Helvetica
 * fonts), not with android.graphics.pdf.PdfDocument, whose native PDF engine not every host has.
 */
package com.sdk.matmsdk

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.sdk.matmsdk.utils.constants.MatmSdkConstants
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

object PdfWriter {
    /**
     * PDF units are points of 1/72 inch. The PDF origin is bottom-left, so text() turns the
     * top-down y into PAGE_HEIGHT - y.
     */
    private const val PAGE_WIDTH = 298 // A6 in points
    private const val PAGE_HEIGHT = 420
    private const val MARGIN = 16f

    /**
     * Builds the content stream line by line, wraps it with document() and writes it to fileName.
     * dateTime is used only when the response has none. It shows Toasts, so call it on a thread
     * with a Looper, such as the main thread.
     */
    fun createReceiptPdf(fileName: String, context: Context, response: MatmTransactionResponse, dateTime: String) {
        val res = context.resources
        // Any flag other than "success", in any letter case, prints the failed status and N/A as
        // the balance.
        val success = response.flag.equals("success", ignoreCase = true)
        // Anything but "cash" is labelled a balance enquiry, and its amount prints as N/A.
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

        val page = StringBuilder()
        // y is the baseline's distance from the top. Traced: the header lines sit at 30, 50 and
        // 70, the ten detail lines at 94 to 238, the thank-you at 266 and the brand at 284, all
        // inside the 420-point page.
        var y = 30f
        // Appends one absolutely positioned text object; F2 is bold and F1 regular. Example:
        // centring a 7-character line at size 14 estimates 7 × 7 = 49 points of width, so x = (298
        // − 49) / 2 = 124.5. A line wider than the page clamps to x = 0.
        fun text(line: String, size: Float, bold: Boolean, centred: Boolean) {
            // Helvetica's average glyph is about half the font size wide: close enough to centre a line.
            val x = if (centred) ((PAGE_WIDTH - line.length * size / 2f) / 2f).coerceAtLeast(0f) else MARGIN
            page.append("BT /").append(if (bold) "F2 " else "F1 ").append(size).append(" Tf ").append(x).append(' ')
                .append(PAGE_HEIGHT - y).append(" Td (").append(escape(line)).append(") Tj ET\n")
        }
        text(MatmSdkConstants.SHOP_NAME, 14f, true, true)
        y += 20f
        text(res.getString(R.string.transaction_receipt), 14f, true, true)
        y += 20f
        text(res.getString(if (success) R.string.success else R.string.failed), 14f, true, true)
        y += 24f
        for (line in lines) {
            text(line, 10f, false, false)
            y += 16f
        }
        y += 12f
        text(res.getString(R.string.thank_you), 14f, true, true)
        if (MatmSdkConstants.BRAND_NAME.isNotEmpty()) {
            y += 18f
            text(MatmSdkConstants.BRAND_NAME, 10f, false, true)
        }

        try {
            val file = File(fileName)
            file.parentFile?.mkdirs()
            // FileOutputStream replaces any existing file, and use closes it even when write
            // throws.
            FileOutputStream(file).use { it.write(document(page.toString())) }
            Toast.makeText(
                context,
                res.getString(R.string.pdf_file_generated_successfully) + "\n" + res.getString(R.string.pdf_file_path) + ": " + file.absolutePath,
                Toast.LENGTH_LONG
            ).show()
        } catch (e: IOException) {
            // FileOutputStream reports a bad path or a denied write as FileNotFoundException,
            // which is an IOException, so those cases end here too.
            Log.e("PdfWriter", "writing $fileName", e)
            Toast.makeText(context, res.getString(R.string.unable_to_get_filepath), Toast.LENGTH_SHORT).show()
        }
    }

    /** A PDF 1.4 file of one page that draws this content stream with Helvetica (F1) and Helvetica-Bold (F2). */
    private fun document(content: String): ByteArray {
        // Objects are numbered by list position from 1, and the references (2 0 R, 4 0 R, 5 0 R, 6
        // 0 R) depend on this order. /Length counts chars, which equals bytes because escape()
        // keeps text within 0..255 and ISO-8859-1 writes each char as one byte.
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $PAGE_WIDTH $PAGE_HEIGHT] " +
                "/Resources << /Font << /F1 4 0 R /F2 5 0 R >> >> /Contents 6 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>",
            "<< /Length ${content.length} >>\nstream\n${content}endstream"
        )
        val out = ByteArrayOutputStream()
        val offsets = ArrayList<Int>()
        out.write("%PDF-1.4\n".toByteArray(Charsets.ISO_8859_1))
        // Each offset is the byte count before that object's "n 0 obj" line, which is where the
        // xref entry must point.
        objects.forEachIndexed { i, body ->
            offsets.add(out.size())
            out.write("${i + 1} 0 obj\n$body\nendobj\n".toByteArray(Charsets.ISO_8859_1))
        }
        // startxref must give the byte offset of the xref keyword.
        val xref = out.size()
        // Entry 0 is the required free-list head, so six objects make a table and /Size of 7
        // entries.
        val tail = StringBuilder("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        // Each entry is exactly 20 bytes: a 10-digit offset, a space, a 5-digit generation, a
        // space, "n", a space and a newline. Locale.ROOT keeps the digits ASCII.
        offsets.forEach { tail.append(String.format(Locale.ROOT, "%010d 00000 n \n", it)) }
        tail.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(tail.toString().toByteArray(Charsets.ISO_8859_1))
        return out.toByteArray()
    }

    /** A PDF string's text: parentheses and backslashes escaped, characters outside Latin-1 as '?'. */
    private fun escape(text: String): String = buildString {
        for (c in text) {
            when {
                // An unescaped parenthesis or backslash would end or garble the PDF string
                // literal.
                c == '(' || c == ')' || c == '\\' -> append('\\').append(c)
                // Control characters such as tab or newline, and anything above 255, fall through
                // to '?'.
                c.code in 32..255 -> append(c)
                else -> append('?')
            }
        }
    }
}
