/*
 * One retailer of the retailer filter spinner. Filled by Gson from the server's JSON, so each field
 * name is the JSON key it reads; a key the server leaves out reads back as null.
 */
package com.beltetor.Model;

public class RetailerModel {
    private String user_name;

    public String getUser_name() {
        return user_name;
    }
}
