/*
 * One micro-ATM report row. Filled by Gson from the server's JSON, so each field name is the JSON
 * key it reads; a key the server leaves out reads back as null.
 */
package com.beltetor.Model;

public class MicroAtmReportModel {
    private String ref;
    private String user_name;
    private String amount;
    private String status;
    private String date;
    private String txn_type;
    private String bankrrn;
    private String cardno;

    public String getRef() {
        return ref;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getTxn_type() {
        return txn_type;
    }

    public String getBankrrn() {
        return bankrrn;
    }

    public String getCardno() {
        return cardno;
    }
}
