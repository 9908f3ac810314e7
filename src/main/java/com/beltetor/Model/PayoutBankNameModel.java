/*
 * One bank of the payout bank search list. Filled key by key through its setters from the server's
 * JSON; the field names follow those keys.
 */
package com.beltetor.Model;

public class PayoutBankNameModel {
    private String bank_id;
    private String bank_name;
    private String ifsc;

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }
}
