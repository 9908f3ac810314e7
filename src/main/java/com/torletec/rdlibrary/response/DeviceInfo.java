package com.torletec.rdlibrary.response;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The RD service's device information, <DeviceInfo dpId=".." mi=".." .../>; only the provider id
 * and the model id are read.
 */
@Root(name = "DeviceInfo", strict = false)
public class DeviceInfo {

    @Attribute(name = "dpId", required = false)
    private String dpId;
    @Attribute(name = "mi", required = false)
    private String mi;

    public String getDpId() {
        return dpId;
    }

    public String getMi() {
        return mi;
    }
}
