/*
 * One saved money-transfer beneficiary of the ActualDMT flow. Filled key by key through its setters
 * from the server's JSON; the field names follow those keys.
 */
package com.beltetor.Model;

public class BeneficiaryAllModel {
    private String bene_id;
    private String bankid;
    private String name;
    private String accno;
    private String ifsccode;

    public String getBene_id() {
        return bene_id;
    }

    public void setBene_id(String bene_id) {
        this.bene_id = bene_id;
    }

    public String getBankid() {
        return bankid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccno() {
        return accno;
    }

    public void setAccno(String accno) {
        this.accno = accno;
    }

    public String getIfsccode() {
        return ifsccode;
    }

    public void setIfsccode(String ifsccode) {
        this.ifsccode = ifsccode;
    }
}
