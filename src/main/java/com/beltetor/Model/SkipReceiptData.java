/*
 * What the AePS service app returns when the receipt is skipped, after Base64 decoding: the amount,
 * the client reference id and, in data, the transaction result as a JSON string that NewAeps parses
 * a second time into TransactionResonse. Filled by Gson, so field names are the JSON keys.
 */
package com.beltetor.Model;

public class SkipReceiptData {
    private String data;
    private String transactionAmount;
    private String clientRefId;

    public String getData() {
        return data;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getClientRefId() {
        return clientRefId;
    }

    @Override
    public String toString() {
        return "SkipReceiptData{transactionAmount=" + transactionAmount
                + ", clientRefId=" + clientRefId
                + ", data=" + data + "}";
    }
}
