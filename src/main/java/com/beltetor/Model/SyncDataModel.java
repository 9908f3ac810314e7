/*
 * One beneficiary record synced from the provider. Filled by Gson from the server's JSON, so each
 * field name is the JSON key it reads; a key the server leaves out reads back as null.
 */
package com.beltetor.Model;

public class SyncDataModel {
    private String benename;
    private String mobile;
    private String accno;
    private String ifsccode;

    public String getBenename() {
        return benename;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccno() {
        return accno;
    }

    public String getIfsccode() {
        return ifsccode;
    }
}
