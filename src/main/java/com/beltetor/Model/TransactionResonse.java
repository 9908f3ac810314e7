/*
 * The transaction result inside SkipReceiptData.data. Filled by Gson, so field names are the JSON
 * keys; numbers arrive as text.
 */
package com.beltetor.Model;

public class TransactionResonse {
    private String status;
    private String transactionMode;
    private String txId;
    private String apiComment;
    private String balance;
    private String createdDate;

    public String getStatus() {
        return status;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public String getTxId() {
        return txId;
    }

    public String getApiComment() {
        return apiComment;
    }

    public String getBalance() {
        return balance;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
