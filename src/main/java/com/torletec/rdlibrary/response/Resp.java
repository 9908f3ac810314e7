package com.torletec.rdlibrary.response;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * <Resp errCode=".." errInfo=".." .../> of a PidData reply; errCode "0" is a good capture. Other
 * attributes are skipped (the reply is parsed in non-strict mode).
 */
@Root(name = "Resp", strict = false)
public class Resp {

    /** Construction counter shared by RDService, RDVersion and Ranks. */
    public static int counter;

    @Attribute(name = "errCode", required = false)
    private String errCode;
    @Attribute(name = "errInfo", required = false)
    private String errInfo;

    public String getErrCode() {
        return errCode;
    }

    public String getErrInfo() {
        return errInfo;
    }
}
