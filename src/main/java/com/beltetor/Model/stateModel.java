/*
 * One state of the sign-up state spinner. Filled key by key through its setters from the server's
 * JSON; the field names follow those keys.
 */
package com.beltetor.Model;

public class stateModel {
    private String state_name;

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }
}
