/*
 * One fund request between a user and the upline it was sent to, from the "data" array of the
 * upline fund report. Filled by Gson from the server's JSON, so each field name is the JSON key it
 * reads; a key the server leaves out reads back as null. upline_id is compared with the logged-in
 * user to decide who may approve; status is Pending, Approved or Rejected.
 */
package com.beltetor.Model;

public class UplineFundDataModel {
    private String id;
    private String user_name;
    private String upline_id;
    private String upline_name;
    private String upline_mobile;
    private String amount;
    private String remark;
    private String date;
    private String status;

    public String getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUpline_id() {
        return upline_id;
    }

    public String getUpline_name() {
        return upline_name;
    }

    public String getUpline_mobile() {
        return upline_mobile;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }
}
