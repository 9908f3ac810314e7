/*
 * Collects request and user settings as Strings and Booleans, each set one at a time through its
 * setter. It implements Serializable, so a filled instance can be passed whole in an Android
 * Intent or Bundle extra. Fields hold whatever the caller sets and have no defaults beyond null,
 * and paramB can also be read back through its own getter.
 */
package com.beltetor.Model;

import java.io.Serializable;

public class CommonDataModel implements Serializable {

    /**
     * Each setter is written above its field; Java resolves field names inside method bodies
     * regardless of declaration order, so this layout compiles and behaves the same as the usual
     * one.
     */
    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    private String clientID;

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    private String clientSecret;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userName;

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    private String transactionType;

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    private String transactionAmount;

    public void setUser_mobile_number(String user_mobile_number) {
        this.user_mobile_number = user_mobile_number;
    }

    private String user_mobile_number;

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    private String device_name;

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    private String device_type;

    public void setHeaderSecrets(String headerSecrets) {
        this.headerSecrets = headerSecrets;
    }

    private String headerSecrets;

    public void setClientRefID(String clientRefID) {
        this.clientRefID = clientRefID;
    }

    private String clientRefID;

    public void setApiUserName(String apiUserName) {
        this.apiUserName = apiUserName;
    }

    private String apiUserName;

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    private String loginID;

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    private String shop_name;

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    private String brand_name;

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    private String user_email;


    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    private String applicationType;

    /**
     * paramB, paramC and the Boolean fields take part in Java serialization like the other fields,
     * since String and Boolean are both Serializable.
     */
    private String paramB;

    public String getParamB() {
        return paramB;
    }

    public void setParamB(String paramB) {
        this.paramB = paramB;
    }


    public void setParamC(String paramC) {
        this.paramC = paramC;
    }

    private String paramC;

    /**
     * A Boolean wrapper rather than a boolean, so it starts as null and has three states: null
     * when never set, and true or false once set. Unboxing a null into a boolean throws
     * NullPointerException.
     */
    private Boolean skipReceipt;

    private String passKey;

    private String envType;



    public void setSkipReceipt(Boolean skipReceipt) {
        this.skipReceipt = skipReceipt;
    }


    private Boolean is_beta_user;


    public void setPassKey(String passKey) {
        this.passKey = passKey;
    }

    public void setEnvType(String envType) {
        this.envType = envType;
    }
}
