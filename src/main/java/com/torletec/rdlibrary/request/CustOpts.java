package com.torletec.rdlibrary.request;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * <CustOpts><Param name value/>...</CustOpts>, in a PidOptions request and in a PidData reply.
 */
@Root(name = "CustOpts", strict = false)
public class CustOpts {

    @ElementList(inline = true, entry = "Param", required = false)
    private List<Param> params;

    public List<Param> getParams() {
        return params;
    }

    public void setParams(List<Param> params) {
        this.params = params;
    }
}
