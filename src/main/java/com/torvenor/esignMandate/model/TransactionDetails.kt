package com.torvenor.esignMandate.model

import android.net.Uri

/** What EsignMandateActivity reads from a UPI app's reply. */
class TransactionDetails(val transactionStatus: TransactionStatus)

/**
 * Parses the UPI app's "response" extra, a query-style list such as
 * "txnId=..&responseCode=00&Status=SUCCESS&txnRef=..". Keys are matched without regard to case.
 * Throws IllegalArgumentException when Status is missing or not a [TransactionStatus].
 */
fun getTransactionDetails(response: String): TransactionDetails {
    val status = response.split('&').map { it.split('=', limit = 2) }
        .firstOrNull { it.size == 2 && it[0].trim().equals("Status", ignoreCase = true) }
        ?.let { Uri.decode(it[1]).trim() }
        ?: throw IllegalArgumentException("No Status in UPI response")
    return TransactionDetails(TransactionStatus.valueOf(status.uppercase()))
}
