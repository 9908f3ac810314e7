/*
 * One downline user of the user list. Filled by Gson from the server's JSON, so each field name is
 * the JSON key it reads; a key the server leaves out reads back as null. The e-mail arrives as
 * "email_id" (or "email").
 */
package com.beltetor.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Both Gson and the setters write the same private fields; no setter checks or converts its value,
 * and every field, balances and dates included, is plain text.
 */
public class ViewUserModel {
    private String name;
    private String firm_name;
    private String mobile;
    /**
     * Gson reads this field from either key; if one object carries both, the one appearing later
     * in the JSON wins, so {"email":"a","email_id":"b"} gives b. When Gson writes the object, only
     * email_id is used.
     */
    @SerializedName(value = "email_id", alternate = {"email"})
    private String email;
    private String utype;
    private String address;
    private String pincode;
    private String city;
    /**
     * dob is stored as received, with no date parsing, so its format is whatever the server sends.
     */
    private String dob;
    private String gender;
    /**
     * The PAN and Aadhaar numbers are kept as text, so every character arrives unchanged, and
     * nothing here checks their length or checksum.
     */
    private String pan_no;
    private String aadhar_no;
    private String plan;
    /**
     * user_balance and user_recharge_balance are two separate balances, both text; a caller doing
     * arithmetic must parse them and handle a null or non-numeric value.
     */
    private String user_balance;
    private String user_recharge_balance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirm_name() {
        return firm_name;
    }

    public void setFirm_name(String firm_name) {
        this.firm_name = firm_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Sets the same field that Gson fills from email_id or email.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getUtype() {
        return utype;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPan_no() {
        return pan_no;
    }

    public void setPan_no(String pan_no) {
        this.pan_no = pan_no;
    }

    public String getAadhar_no() {
        return aadhar_no;
    }

    public void setAadhar_no(String aadhar_no) {
        this.aadhar_no = aadhar_no;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }

    public String getUser_recharge_balance() {
        return user_recharge_balance;
    }

    public void setUser_recharge_balance(String user_recharge_balance) {
        this.user_recharge_balance = user_recharge_balance;
    }
}
