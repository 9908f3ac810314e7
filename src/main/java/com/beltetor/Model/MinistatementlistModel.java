/*
 * One line of an AEPS mini statement: date, debit/credit type, amount and narration, as the
 * mini_stm_list row shows them. Filled by Gson from the server's JSON, so each field name is the
 * JSON key it reads; a key the server leaves out reads back as null.
 */
package com.beltetor.Model;

public class MinistatementlistModel {
    private String date;
    private String txnType;
    private String amount;
    private String narration;

    public String getDate() {
        return date;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getAmount() {
        return amount;
    }

    public String getNarration() {
        return narration;
    }
}
