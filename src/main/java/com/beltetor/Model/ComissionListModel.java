/*
 * One commission ledger row. Filled by Gson from the server's JSON, so each field name is the JSON
 * key it reads; a key the server leaves out reads back as null. The row's date comes in the key
 * "data".
 */
package com.beltetor.Model;

public class ComissionListModel {
    private String type;
    private String remark;
    private String amount;
    private String retailer;
    private String retailer_id;
    private String retailer_mobile;
    private String data;

    public String getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public String getAmount() {
        return amount;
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

    public String getData() {
        return data;
    }
}
