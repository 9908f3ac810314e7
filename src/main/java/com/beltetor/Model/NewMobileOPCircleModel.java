/*
 * One telecom circle of the prepaid circle picker. Filled key by key through its setters from the
 * server's JSON; the field names follow those keys.
 */
package com.beltetor.Model;

public class NewMobileOPCircleModel {
    private String circle_name;
    private String circle_code;

    public String getCircle_name() {
        return circle_name;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public String getCircle_code() {
        return circle_code;
    }

    public void setCircle_code(String circle_code) {
        this.circle_code = circle_code;
    }
}
