/*
 * One CMS (cash management) report row. Filled by Gson from the server's JSON, so each field name
 * is the JSON key it reads; a key the server leaves out reads back as null.
 */
package com.beltetor.Model;

public class CMSMODEL {
    private String txn_id;
    private String ackno;
    private String user_id;
    private String user_name;
    private String user_mobile;
    private String billerName;
    private String amount;
    private String status;
    private String message;
    private String date;

    public String getTxn_id() {
        return txn_id;
    }

    public String getAckno() {
        return ackno;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getBillerName() {
        return billerName;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }
}
