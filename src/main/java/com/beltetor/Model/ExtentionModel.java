/*
 * Wraps a single text value with a getter and setter; the field stays null until setUpi_extension
 * is called.
 */
package com.beltetor.Model;

public class ExtentionModel {
    private String upi_extension;

    public String getUpi_extension() {
        return upi_extension;
    }

    public void setUpi_extension(String upi_extension) {
        this.upi_extension = upi_extension;
    }
}
