/*
 * One beneficiary of the K-Transfer flows. Filled key by key through its setters from the server's
 * JSON; the field names follow those keys.
 */
package com.beltetor.Model;

/**
 * All seven fields start null until their setters run; no setter checks, trims or converts, so a
 * getter hands back the last value set, null or empty text included.
 */
public class KTransferBeneModel {
    private String bene_id;
    private String bankid;
    private String name;
    private String bank_name;
    /**
     * accno and mobile are held as text, so leading zeros survive and no parsing or range check
     * happens here.
     */
    private String accno;
    private String ifsc;
    private String mobile;

    public String getBene_id() {
        return bene_id;
    }

    /**
     * A second call replaces the earlier value, and nothing here checks bene_id against the other
     * fields.
     */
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

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getAccno() {
        return accno;
    }

    public void setAccno(String accno) {
        this.accno = accno;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
