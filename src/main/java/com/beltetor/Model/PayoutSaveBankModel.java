/*
 * One saved payout bank account ("my_banks" array). Filled by Gson from the server's JSON, so each
 * field name is the JSON key it reads; a key the server leaves out reads back as null. id is the
 * beneficiary id a payout sends.
 */
package com.beltetor.Model;

public class PayoutSaveBankModel {
    private String id;
    private String bank;
    private String account_no;
    private String ifsc;
    private String holder_name;
    private String remark;

    public String getId() {
        return id;
    }

    public String getBank() {
        return bank;
    }

    public String getAccount_no() {
        return account_no;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getHolder_name() {
        return holder_name;
    }

    public String getRemark() {
        return remark;
    }
}
