/*
 * One recipient of the DMR2 money-transfer flow (benf_data.data.recipient_list). Filled key by key
 * through its setters from the server's JSON; the field names follow those keys.
 */
package com.beltetor.Model;

/**
 * All six fields start null and stay null until their setters run; no setter checks, trims or
 * converts its value, so each getter returns exactly the last value set, null or empty text
 * included.
 */
public class DMT2BENILISTMODEL {
    private String recipient_id;
    private String recipient_name;
    private String recipient_mobile;
    private String bank;
    /**
     * account, like recipient_mobile, is kept as text, so a number with leading zeros keeps them
     * and is never parsed or range-checked here.
     */
    private String account;
    private String ifsc;

    public String getRecipient_id() {
        return recipient_id;
    }

    /**
     * Calling a setter again simply replaces the earlier value.
     */
    public void setRecipient_id(String recipient_id) {
        this.recipient_id = recipient_id;
    }

    public String getRecipient_name() {
        return recipient_name;
    }

    public void setRecipient_name(String recipient_name) {
        this.recipient_name = recipient_name;
    }

    public String getRecipient_mobile() {
        return recipient_mobile;
    }

    public void setRecipient_mobile(String recipient_mobile) {
        this.recipient_mobile = recipient_mobile;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }
}
