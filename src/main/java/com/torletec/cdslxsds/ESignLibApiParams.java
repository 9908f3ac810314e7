/*
 * Plain Serializable holder for an eSign call's request XML, logo URL and environment name; it has
 * no XML annotations, so it travels as an object rather than being written by XMLUtilities.
 */
package com.torletec.cdslxsds;

import java.io.Serializable;

public class ESignLibApiParams implements Serializable {

    private String RequestXML;
    private String logoUrl;
    private String environment;

    public String getEnvironment() {
        return environment;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getRequestXML() {
        return RequestXML;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setRequestXML(String requestXML) {
        RequestXML = requestXML;
    }
}
