/*
 * Holds an OTP reply parsed from an ECSRDOtpResponse document, with every field coming from a
 * child element. Only error is required, and the other elements may be absent. Getters and setters
 * cover every field, and Serializable lets instances be passed as Intent extras.
 */
package com.torletec.cdslxsds;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ECSRDOtpResponse")
public class ECSRDOtpResponse implements Serializable {

    /**
     * A reply lacking the error element fails parsing, and sendRequest reports that as XML002;
     * read it through isError before relying on other fields.
     */
    @Element(name = "error", required = true)
    private boolean error;
    @Element(name = "cidrTs", required = false)
    private String cidrTs;
    /**
     * These element names are capitalized, unlike the rest, and must match the reply exactly.
     */
    @Element(name = "MaskedEmail", required = false)
    private String maskedEmail;
    @Element(name = "MaskedMobile", required = false)
    private String maskedMobile;
    /**
     * Mapped from the element resCode, not responseCode.
     */
    @Element(name = "resCode", required = false)
    private String responseCode;
    @Element(name = "statusCode", required = false)
    private String statusCode;
    @Element(name = "statusDescription", required = false)
    private String statusDescription;
    @Element(name = "transactionId", required = false)
    private String transactionId;
    @Element(name = "uidData", required = false)
    private String uidData;

    /**
     * Optional elements absent from the reply leave their fields null, so any getter here may
     * return null.
     */
    public String getCidrTs() {
        return cidrTs;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public String getMaskedMobile() {
        return maskedMobile;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUidData() {
        return uidData;
    }

    public boolean isError() {
        return error;
    }

    public void setCidrTs(String cidrTs) {
        this.cidrTs = cidrTs;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMaskedEmail(String maskedEmail) {
        this.maskedEmail = maskedEmail;
    }

    public void setMaskedMobile(String maskedMobile) {
        this.maskedMobile = maskedMobile;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUidData(String uidData) {
        this.uidData = uidData;
    }
}
