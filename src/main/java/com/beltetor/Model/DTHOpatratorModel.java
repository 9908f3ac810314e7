/*
 * One DTH operator of the operator grid. Filled by Gson from the server's JSON, so each field name
 * is the JSON key it reads; a key the server leaves out reads back as null. logo is the image file
 * name; planapi is the code the plan lookup takes.
 */
package com.beltetor.Model;

public class DTHOpatratorModel {
    private String operator_id;
    private String operator_name;
    private String logo;
    private String planapi;

    public String getOperator_id() {
        return operator_id;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getPlanapi() {
        return planapi;
    }
}
