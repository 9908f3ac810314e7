/*
 * Holds one KYC request and maps it to a Simple XML document rooted at ECSRDKycRequest. Every
 * field but pidData is written as an attribute, and pidData as a child element.
 * XMLUtilities.getXML turns it into the string that ServerUtil.sendRequest posts.
 */
package com.torletec.cdslxsds;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ECSRDKycRequest")
public class ECSRDKycRequest {

    /**
     * uid and consent are required, so both must be set before serialization; Simple fails on a
     * null required attribute, and sendRequest reports that as XML001.
     */
    @Attribute(name = "uid", required = true)
    protected String uid;
    @Attribute(name = "consent", required = true)
    protected String consent;
    /**
     * The two required flags are primitives, so they always carry a value, false by default.
     */
    @Attribute(name = "usesBio", required = true)
    public boolean usesBio;
    @Attribute(name = "usesOtp", required = true)
    public boolean usesOtp;
    @Attribute(name = "lr", required = false)
    protected boolean lr;
    @Attribute(name = "pfr", required = false)
    protected boolean pfr;
    /**
     * Unlike usesBio and usesOtp, this flag is a String, so it is left out of the XML while null.
     */
    @Attribute(name = "usesBt", required = false)
    public String usesBt;
    /**
     * Holding XML in an attribute means its markup is escaped when written.
     */
    @Attribute(name = "esignXML", required = false)
    protected String esignXML;
    @Attribute(name = "udf1", required = false)
    protected String udf1;
    @Attribute(name = "udf2", required = false)
    protected String udf2;
    @Attribute(name = "udf3", required = false)
    protected String udf3;
    @Attribute(name = "udf4", required = false)
    protected String udf4;
    @Attribute(name = "udf5", required = false)
    protected String udf5;
    @Attribute(name = "udf6", required = false)
    protected String udf6;
    @Attribute(name = "udf7", required = false)
    protected String udf7;
    @Attribute(name = "udf8", required = false)
    protected String udf8;
    @Attribute(name = "udf9", required = false)
    protected String udf9;
    @Attribute(name = "udf10", required = false)
    protected String udf10;
    @Attribute(name = "otpTxn", required = false)
    private String otpTxn;
    /**
     * Written as element text rather than as an attribute; while null, the element is left out.
     */
    @Element(name = "PIDData", required = false)
    protected String pidData;

    public String getOtpTxn() {
        return otpTxn;
    }

    public String getUdf1() {
        return udf1;
    }

    public void setConsent(String consent) {
        this.consent = consent;
    }

    public void setEsignXML(String esignXML) {
        this.esignXML = esignXML;
    }

    public void setLr(boolean lr) {
        this.lr = lr;
    }

    public void setOtpTxn(String otpTxn) {
        this.otpTxn = otpTxn;
    }

    public void setPfr(boolean pfr) {
        this.pfr = pfr;
    }

    public void setPidData(String pidData) {
        this.pidData = pidData;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsesBio(boolean usesBio) {
        this.usesBio = usesBio;
    }

    public void setUsesBt(String usesBt) {
        this.usesBt = usesBt;
    }

    public void setUsesOtp(boolean usesOtp) {
        this.usesOtp = usesOtp;
    }
}
