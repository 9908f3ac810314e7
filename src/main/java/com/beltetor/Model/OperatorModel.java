/*
 * One operator (or user) name of a filter spinner. Filled by Gson from the server's JSON, so each
 * field name is the JSON key it reads; a key the server leaves out reads back as null.
 */
package com.beltetor.Model;

public class OperatorModel {
    private String operator_name;

    public String getOperator_name() {
        return operator_name;
    }
}
