package com.torletec.rdlibrary.response;

import com.torletec.rdlibrary.request.CustOpts;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The RD service's capture reply, <PidData><Resp/>...<CustOpts/></PidData>. Only Resp and CustOpts
 * are read; DeviceInfo, Skey, Hmac and Data are skipped in non-strict parsing.
 */
@Root(name = "PidData", strict = false)
public class PidData {

    @Element(name = "Resp", required = false)
    private Resp resp;
    @Element(name = "CustOpts", required = false)
    private CustOpts custOpts;

    public Resp getResp() {
        return resp;
    }

    public CustOpts getCustOpts() {
        return custOpts;
    }
}
