/*
 * One AEPS bank in the bank search list: the display name and the IIN the transaction is routed by.
 * Filled key by key through its setters from the server's JSON; the field names follow those keys.
 */
package com.beltetor.Model;

public class AepsBankModel {
    private String bankName;
    private String iinno;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getIinno() {
        return iinno;
    }

    public void setIinno(String iinno) {
        this.iinno = iinno;
    }
}
