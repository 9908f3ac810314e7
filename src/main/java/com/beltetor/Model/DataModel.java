/*
 * The launch data that NewAeps hands to the AePS service app. The setters fill one field each;
 * toBase64 writes the whole object as JSON with Gson (field names are the keys) and encodes the
 * UTF-8 bytes as Base64 without line breaks, the form the app receives in "dataToAepsSdk".
 */
package com.beltetor.Model;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

public class DataModel {
    private String clientRefID;
    private String paramB;
    private String paramC;
    private String applicationType;
    private String transactionAmount;
    private String bankCode;
    private String transactionType;
    private String userName;
    private String apiUserName;
    private String shopName;
    private String brandName;
    private String location;
    private String agent;
    private String passKey;
    private String headerSecrets;
    private boolean skipReceipt;

    public void setClientRefID(String clientRefID) {
        this.clientRefID = clientRefID;
    }

    public void setParamB(String paramB) {
        this.paramB = paramB;
    }

    public void setParamC(String paramC) {
        this.paramC = paramC;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setApiUserName(String apiUserName) {
        this.apiUserName = apiUserName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setPassKey(String passKey) {
        this.passKey = passKey;
    }

    public void setHeaderSecrets(String headerSecrets) {
        this.headerSecrets = headerSecrets;
    }

    public void setSkipReceipt(boolean skipReceipt) {
        this.skipReceipt = skipReceipt;
    }

    public String toBase64() {
        String json = new Gson().toJson(this);
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
