/*
 * Holds one transaction result as nineteen nullable, mutable strings, all null by default, and
 * gives the class value semantics by hand. toString, equals and hashCode each cover the same
 * nineteen fields. So two instances are equal, and hash alike, exactly when every field matches,
 * with null matching only null.
 */
package com.sdk.matmsdk

/**
 * Every property is a var, so an instance's hash changes whenever a field is reassigned; an
 * instance kept in a HashSet or used as a HashMap key must not be changed while stored.
 */
class MatmTransactionResponse(
   var flag: String?=null,
   var transactionId: String?=null,
   var transactionType: String?=null,
   var transactionAmount: String?=null,
   var rrnNo: String?=null,
   var responseCode: String?=null,
   var appName: String?=null,
   var aid: String?=null,
   var amount: String?=null,
   var mid: String?=null,
   var tid: String?=null,
   var txnId: String?=null,
   var invoice :String?=null,
   var cardType: String?=null,
   var apprCode: String?=null,
   var cardNumber: String?=null,
   var cardHolderName: String?=null,
   var statusCode: String ?=null,
   var dateTime: String ?=null
) {

    override fun toString(): String {
        // Labels mostly differ from the property names (transactionId prints as TRANSACTION_ID,
        // statusCode as status_code), and cardNumber and cardHolderName are printed in full as
        // held.
        return "MatmTransactionResponse(flag=$flag, TRANSACTION_ID=$transactionId, TRANSACTION_TYPE=$transactionType, TRANSACTION_AMOUNT=$transactionAmount, RRN_NO=$rrnNo, RESPONSE_CODE=$responseCode, APP_NAME=$appName, AID=$aid, AMOUNT=$amount, MID=$mid, TID=$tid, TXN_ID=$txnId, INVOICE=$invoice, CARD_TYPE=$cardType, APPR_CODE=$apprCode, CARD_NUMBER=$cardNumber, CARD_HOLDERNAME=$cardHolderName, status_code=$statusCode, date_time=$dateTime)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check admits only MatmTransactionResponse itself, never a
        // subtype.
        if (other !is MatmTransactionResponse) return false

        // Each field is compared with ==, which is null-safe string equality; the first mismatch
        // returns false.
        if (flag != other.flag) return false
        if (transactionId != other.transactionId) return false
        if (transactionType != other.transactionType) return false
        if (transactionAmount != other.transactionAmount) return false
        if (rrnNo != other.rrnNo) return false
        if (responseCode != other.responseCode) return false
        if (appName != other.appName) return false
        if (aid != other.aid) return false
        if (amount != other.amount) return false
        if (mid != other.mid) return false
        if (tid != other.tid) return false
        if (txnId != other.txnId) return false
        if (invoice != other.invoice) return false
        if (cardType != other.cardType) return false
        if (apprCode != other.apprCode) return false
        if (cardNumber != other.cardNumber) return false
        if (cardHolderName != other.cardHolderName) return false
        if (statusCode != other.statusCode) return false
        if (dateTime != other.dateTime) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so an instance with every field null hashes to 0. Each later step
        // multiplies by 31 before adding, so field order matters: with only flag set to "A" (hash
        // 65), the result is 65 times 31 to the eighteenth power, wrapped to Int on overflow.
        var result = flag?.hashCode() ?: 0
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (transactionType?.hashCode() ?: 0)
        result = 31 * result + (transactionAmount?.hashCode() ?: 0)
        result = 31 * result + (rrnNo?.hashCode() ?: 0)
        result = 31 * result + (responseCode?.hashCode() ?: 0)
        result = 31 * result + (appName?.hashCode() ?: 0)
        result = 31 * result + (aid?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (mid?.hashCode() ?: 0)
        result = 31 * result + (tid?.hashCode() ?: 0)
        result = 31 * result + (txnId?.hashCode() ?: 0)
        result = 31 * result + (invoice?.hashCode() ?: 0)
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + (apprCode?.hashCode() ?: 0)
        result = 31 * result + (cardNumber?.hashCode() ?: 0)
        result = 31 * result + (cardHolderName?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (dateTime?.hashCode() ?: 0)
        return result
    }
}
