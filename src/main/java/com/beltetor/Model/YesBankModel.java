/*
 * Pairs an int image value with a service name, both set by the constructor and replaceable
 * through setters; the class has no other logic.
 */
package com.beltetor.Model;

public class YesBankModel {
    private int bank_img;
    private  String Service_name;
    public YesBankModel(int bank_img, String Service_name) {
        this.bank_img= bank_img;
        this.Service_name = Service_name;
    }

    public int getBank_img() {
        return bank_img;
    }

    public void setBank_img(int bank_img) {
        this.bank_img = bank_img;
    }

    public String getService_name() {
        return Service_name;
    }

    /**
     * The parameter is service_name but the field is Service_name, so the assignment writes the
     * field without this.
     */
    public void setService_name(String service_name) {
        Service_name = service_name;
    }


}
