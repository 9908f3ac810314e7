/*
 * One recharge of the recharge history. Filled key by key through its setters from the server's
 * JSON; the field names follow those keys.
 */
package com.beltetor.Model;

/**
 * A plain holder with only the default constructor: each setter stores its argument as is, and a
 * getter whose setter was never called returns null.
 */
public class RechargeHistoryModel {
    private String id;
    private String operator;
    private String ref_id;
    private String canumber;
    /**
     * amount is text, not a number, so anything that sums or compares recharges must parse it and
     * cope with a null or non-numeric value.
     */
    private String amount;
    /**
     * status is stored as received, in whatever wording and case the server uses.
     */
    private String status;
    private String date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
