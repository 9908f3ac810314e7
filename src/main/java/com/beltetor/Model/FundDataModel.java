/*
 * One user's fund summary in the fund request and transfer report. Filled by Gson from the server's
 * JSON, so each field name is the JSON key it reads; a key the server leaves out reads back as
 * null. cr_amount, tr_amount and tt_amount are the credited, transferred and total amounts as text.
 */
package com.beltetor.Model;

public class FundDataModel {
    private String user_id;
    private String user_name;
    private String user_mobile;
    private String user_shop;
    private String cr_amount;
    private String tr_amount;
    private String tt_amount;
    private String date;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getUser_shop() {
        return user_shop;
    }

    public String getCr_amount() {
        return cr_amount;
    }

    public String getTr_amount() {
        return tr_amount;
    }

    public String getTt_amount() {
        return tt_amount;
    }

    public String getDate() {
        return date;
    }
}
