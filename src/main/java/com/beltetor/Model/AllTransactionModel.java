/*
 * One ledger row of the all-transaction report ("data" array). Filled by Gson from the server's
 * JSON, so each field name is the JSON key it reads; a key the server leaves out reads back as
 * null. type is "Credit" or "Debit"; the balances are the wallet before and after the entry, as
 * text.
 */
package com.beltetor.Model;

public class AllTransactionModel {
    private String txno;
    private String sname;
    private String type;
    private String remark;
    private String amount;
    private String before_balance;
    private String update_balance;
    private String retailer;
    private String retailer_id;
    private String retailer_mobile;
    private String date;

    public String getTxno() {
        return txno;
    }

    public String getSname() {
        return sname;
    }

    public String getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public String getAmount() {
        return amount;
    }

    public String getBefore_balance() {
        return before_balance;
    }

    public String getUpdate_balance() {
        return update_balance;
    }

    public String getRetailer() {
        return retailer;
    }

    public String getRetailer_id() {
        return retailer_id;
    }

    public String getRetailer_mobile() {
        return retailer_mobile;
    }

    public String getDate() {
        return date;
    }
}
