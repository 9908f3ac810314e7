/*
 * Builds the capture options element of a request. Each setter stores one attribute value, so a
 * caller sets only the options it needs before the object is serialized. There are no getters: the
 * code here only writes values in and never reads them back. The root is not marked non-strict,
 * unlike the reply classes, so parsing an Opts element that carries an unknown attribute would
 * fail.
 */
package com.torletec.rdlibrary.request;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Capture options of a PidOptions request:
 * <Opts fCount fType iCount iType pCount pType format pidVer timeout otp wadh posh env/>.
 * Unset (null) attributes are left out of the XML.
 */
@Root(name = "Opts")
public class Opts {

    /**
     * Counts, types and the timeout are all held as strings. Each value is written into its
     * attribute exactly as passed, with no number check or formatting here.
     */
    @Attribute(name = "fCount", required = false)
    private String fCount;
    @Attribute(name = "fType", required = false)
    private String fType;
    @Attribute(name = "iCount", required = false)
    private String iCount;
    @Attribute(name = "iType", required = false)
    private String iType;
    @Attribute(name = "pCount", required = false)
    private String pCount;
    @Attribute(name = "format", required = false)
    private String format;
    @Attribute(name = "pidVer", required = false)
    private String pidVer;
    @Attribute(name = "timeout", required = false)
    private String timeout;
    @Attribute(name = "otp", required = false)
    private String otp;
    @Attribute(name = "wadh", required = false)
    private String wadh;
    @Attribute(name = "posh", required = false)
    private String posh;
    @Attribute(name = "env", required = false)
    private String env;

    /**
     * The letter after "set" stays lower-case (setfCount, setiCount, setpCount) to follow the
     * attribute name, so callers must use these exact method names.
     */
    public void setfCount(String fCount) {
        this.fCount = fCount;
    }

    public void setfType(String fType) {
        this.fType = fType;
    }

    public void setiCount(String iCount) {
        this.iCount = iCount;
    }

    public void setiType(String iType) {
        this.iType = iType;
    }

    public void setpCount(String pCount) {
        this.pCount = pCount;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setPidVer(String pidVer) {
        this.pidVer = pidVer;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setWadh(String wadh) {
        this.wadh = wadh;
    }

    public void setPosh(String posh) {
        this.posh = posh;
    }

    public void setEnv(String env) {
        this.env = env;
    }
}
