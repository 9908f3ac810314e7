/*
 * One BBPS category of the provider-2/3 category list ("category" array). Filled by Gson from the
 * server's JSON, so each field name is the JSON key it reads; a key the server leaves out reads
 * back as null. name is shown and sent by BBPS2, code by BBPS3.
 */
package com.beltetor.Model;

public class BBPSCategory2Model {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
