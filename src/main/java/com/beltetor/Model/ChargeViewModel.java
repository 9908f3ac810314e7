/*
 * Holds six charge-related values as Strings, each set and read directly. finalAmount is stored,
 * not computed from Amount, tds, commission_amt, gst_charge or total_charge, so callers must keep
 * these values consistent themselves.
 */
package com.beltetor.Model;

public class ChargeViewModel {

    private String Amount;

    private String tds;

    private String commission_amt;

    private String finalAmount;

    private String gst_charge;

    private String total_charge;

    public String getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
    }

    public String getGst_charge() {
        return gst_charge;
    }

    public void setGst_charge(String gst_charge) {
        this.gst_charge = gst_charge;
    }

    public String getTotal_charge() {
        return total_charge;
    }

    public void setTotal_charge(String total_charge) {
        this.total_charge = total_charge;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        // The capitalised field Amount is assigned without this. because Java treats the parameter
        // amount as a different name.
        Amount = amount;
    }

    public String getTds() {
        return tds;
    }

    public void setTds(String tds) {
        this.tds = tds;
    }

    public String getCommission_amt() {
        return commission_amt;
    }

    public void setCommission_amt(String commission_amt) {
        this.commission_amt = commission_amt;
    }
}
