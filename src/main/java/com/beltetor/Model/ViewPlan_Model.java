/*
 * One recharge plan or offer: price (rs), description, validity and last update. Filled key by key
 * through its setters from the server's JSON; the field names follow those keys.
 */
package com.beltetor.Model;

public class ViewPlan_Model {
    private String rs;
    private String desc;
    private String validity;
    private String last_update;

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getLast_update() {
        return last_update;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }
}
