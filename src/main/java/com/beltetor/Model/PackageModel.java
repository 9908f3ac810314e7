/*
 * One commission slab of the user's package. Filled by Gson from the server's JSON, so each field
 * name is the JSON key it reads; a key the server leaves out reads back as null.
 */
package com.beltetor.Model;

public class PackageModel {
    private String service;
    private String serviceProvider;
    private String commission;
    private String commissionType;

    public String getService() {
        return service;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public String getCommission() {
        return commission;
    }

    public String getCommissionType() {
        return commissionType;
    }
}
