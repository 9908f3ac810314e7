/*
 * One money-transfer report row. Filled by Gson from the server's JSON, so each field name is the
 * JSON key it reads; a key the server leaves out reads back as null.
 */
package com.beltetor.Model;

public class NewDMTModel {
    private String refid;
    private String user_mobile;
    private String mobile;
    private String rem_name;
    private String tr_name;
    private String account_no;
    private String ifsc;
    private String amount;
    private String amount_with_fee;
    private String tax_amount;
    private String tds;
    private String txntype;
    private String status;
    private String res_msg;
    private String date;

    public String getRefid() {
        return refid;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRem_name() {
        return rem_name;
    }

    public String getTr_name() {
        return tr_name;
    }

    public String getAccount_no() {
        return account_no;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmount_with_fee() {
        return amount_with_fee;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    public String getTds() {
        return tds;
    }

    public String getTxntype() {
        return txntype;
    }

    public String getStatus() {
        return status;
    }

    public String getRes_msg() {
        return res_msg;
    }

    public String getDate() {
        return date;
    }
}
