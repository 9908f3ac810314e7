/*
 * One beneficiary of the DMT3 provider list. Filled by Gson from the server's JSON, so each field
 * name is the JSON key it reads; a key the server leaves out reads back as null.
 */
package com.beltetor.Model;

public class DMT3MODEL {
    private String name;
    private String account;
    private String bank;
    private String verificationDt;

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getBank() {
        return bank;
    }

    public String getVerificationDt() {
        return verificationDt;
    }
}
