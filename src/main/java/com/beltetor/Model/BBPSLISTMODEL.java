/*
 * One BBPS bill-payment report row. Filled key by key through its setters from the server's JSON;
 * the field names follow those keys.
 */
package com.beltetor.Model;

/**
 * Holds one bill-payment report row as sixteen String fields, each with a plain getter and setter
 * and no validation, conversion or default in either direction. Each setter stores its argument as
 * given, so a null or empty value passed in comes straight back from the matching getter. Amount
 * and date are kept as text, so any arithmetic or sorting on them needs parsing by the reader. An
 * instance holds no shared state and needs no call order; its fields can be filled in any order.
 */
public class BBPSLISTMODEL {
    /**
     * Every field starts as null and stays null until its setter is called, so code reading a
     * partly filled row must expect null from any getter.
     */
    private String DT_RowId;
    private String id;
    private String category;
    private String operator;
    private String canumber;
    private String amount;
    private String ref_id;
    private String mode;
    private String ackno;
    private String user_id;
    private String firm_name;
    private String user_name;
    private String mobile;
    private String status;
    private String response_message;
    private String date;

    public String getDT_RowId() {
        return DT_RowId;
    }

    public void setDT_RowId(String DT_RowId) {
        this.DT_RowId = DT_RowId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCanumber() {
        return canumber;
    }

    public void setCanumber(String canumber) {
        this.canumber = canumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getAckno() {
        return ackno;
    }

    public void setAckno(String ackno) {
        this.ackno = ackno;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFirm_name() {
        return firm_name;
    }

    public void setFirm_name(String firm_name) {
        this.firm_name = firm_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResponse_message() {
        return response_message;
    }

    public void setResponse_message(String response_message) {
        this.response_message = response_message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
