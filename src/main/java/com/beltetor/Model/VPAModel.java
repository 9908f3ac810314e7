/*
 * One UPI beneficiary (VPA). Filled key by key through its setters from the server's JSON; the
 * field names follow those keys.
 */
package com.beltetor.Model;

public class VPAModel {
    private String name;
    private String upi;
    private String upi_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpi() {
        return upi;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }

    public String getUpi_name() {
        return upi_name;
    }

    public void setUpi_name(String upi_name) {
        this.upi_name = upi_name;
    }
}
