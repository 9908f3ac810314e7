/*
 * Read-only mapping of one Interface element. Both attributes take their XML names from the
 * fields, and either one is null when the element omits it.
 */
package com.torletec.rdlibrary.response;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * <Interface id="CAPTURE" path=".."/> of an RDService reply.
 */
@Root(name = "Interface")
public class RDInterface {

    @Attribute(required = false)
    private String id;
    @Attribute(required = false)
    private String path;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
