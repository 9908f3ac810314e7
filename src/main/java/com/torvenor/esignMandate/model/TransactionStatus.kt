package com.torvenor.esignMandate.model

/** The "Status" values a UPI app reports in its "response" extra. */
enum class TransactionStatus {
    SUCCESS,
    SUBMITTED,
    FAILURE,
}
