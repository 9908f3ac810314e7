/*
 * One AEPS (or cash-deposit) report row from the "data" array of the AEPS report. Filled by Gson
 * from the server's JSON, so each field name is the JSON key it reads; a key the server leaves out
 * reads back as null. The row and its receipt read every field.
 */
package com.beltetor.Model;

public class AepsReportModel {
    private String id;
    private String user_id;
    private String user_name;
    private String user_mobile;
    private String firm_name;
    private String mobile;
    private String aadhar;
    private String bank;
    private String amount;
    private String type;
    private String api;
    private String ackno;
    private String ref;
    private String res_msg;
    private String status;
    private String date;

    public String getId() {
        return id;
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

    public String getFirm_name() {
        return firm_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAadhar() {
        return aadhar;
    }

    public String getBank() {
        return bank;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getApi() {
        return api;
    }

    public String getAckno() {
        return ackno;
    }

    public String getRef() {
        return ref;
    }

    public String getRes_msg() {
        return res_msg;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }
}
