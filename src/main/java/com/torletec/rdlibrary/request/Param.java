package com.torletec.rdlibrary.request;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One custom option, <Param name=".." value=".."/>. Serializable, because callers pass a
 * List of them as an intent extra.
 */
@Root(name = "Param")
public class Param implements Serializable {

    @Attribute(name = "name", required = false)
    private String name;
    @Attribute(name = "value", required = false)
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
