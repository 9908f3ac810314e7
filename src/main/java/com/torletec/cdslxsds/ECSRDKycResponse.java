/*
 * Receives a KYC reply parsed by XMLUtilities.parseXML, with each field read from a child element
 * of ECSRDKycResponse. Parsing is non-strict, so extra elements in the reply are skipped.
 * Serializable lets an instance be put into an Intent or Bundle as an extra.
 */
package com.torletec.cdslxsds;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ECSRDKycResponse")
public class ECSRDKycResponse implements Serializable {

    /**
     * This is the only required element: a reply without error fails to parse, and sendRequest
     * reports that as XML002.
     */
    @Element(name = "error", required = true)
    private boolean error;
    @Element(name = "ESIGN_XML", required = false)
    private String ESIGN_XML;
    @Element(name = "aadhaarNo", required = false)
    private String aadhaarNo;
    @Element(name = "auaRefNo", required = false)
    private String auaRefNo;
    @Element(name = "cidrTs", required = false)
    private String cidrTs;
    @Element(name = "dist", required = false)
    private String dist;
    @Element(name = "dob", required = false)
    private String dob;
    /**
     * Held as plain text, so any XML inside is not parsed into fields.
     */
    @Element(name = "errXML", required = false)
    private String errXML;
    @Element(name = "gender", required = false)
    private String gender;
    @Element(name = "house", required = false)
    private String house;
    @Element(name = "landmark", required = false)
    private String landmark;
    @Element(name = "locality", required = false)
    private String locality;
    @Element(name = "name", required = false)
    private String name;
    @Element(name = "photo", required = false)
    private String photo;
    @Element(name = "pincode", required = false)
    private String pincode;
    @Element(name = "postOffice", required = false)
    private String postOffice;
    /**
     * The XML element is named resCode but is stored as responseCode.
     */
    @Element(name = "resCode", required = false)
    private String responseCode;
    @Element(name = "so", required = false)
    private String so;
    @Element(name = "statusCode", required = false)
    private String statusCode;
    @Element(name = "statusDescription", required = false)
    private String statusDescription;
    @Element(name = "transactionId", required = false)
    private String transactionId;
    @Element(name = "uidData", required = false)
    private String uidData;

    public String getESIGN_XML() {
        return ESIGN_XML;
    }

    public String getErrXML() {
        return errXML;
    }

    public String getName() {
        return name;
    }

    /**
     * Check this before reading other fields; optional elements missing from the reply leave their
     * fields null.
     */
    public boolean isError() {
        return error;
    }

    public void setESIGN_XML(String esignXml) {
        this.ESIGN_XML = esignXml;
    }

    public void setErrXML(String errXML) {
        this.errXML = errXML;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setName(String name) {
        this.name = name;
    }
}
