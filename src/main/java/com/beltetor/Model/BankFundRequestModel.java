/*
 * One bank deposit behind a fund request, as the fund-request bank list shows it. Filled by Gson
 * from the server's JSON, so each field name is the JSON key it reads; a key the server leaves out
 * reads back as null.
 */
package com.beltetor.Model;

public class BankFundRequestModel {
    private String user_name;
    private String user_mobile;
    private String firm_name;
    private String amount;
    private String payment_mode;
    private String deposit_date;
    private String receipt_no;
    private String acno;
    private String ac_holder;
    private String status;

    public String getUser_name() {
        return user_name;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getFirm_name() {
        return firm_name;
    }

    public String getAmount() {
        return amount;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public String getDeposit_date() {
        return deposit_date;
    }

    public String getReceipt_no() {
        return receipt_no;
    }

    public String getAcno() {
        return acno;
    }

    public String getAc_holder() {
        return ac_holder;
    }

    public String getStatus() {
        return status;
    }
}
