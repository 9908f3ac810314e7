/*
 * One city of the sign-up city spinner. Filled key by key through its setters from the server's
 * JSON; the field names follow those keys.
 */
package com.beltetor.Model;

public class cityModel {
    private String city_name;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
