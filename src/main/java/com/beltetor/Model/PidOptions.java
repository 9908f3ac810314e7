/*
 * The PID_OPTIONS document sent to an RD (fingerprint) service: <PidOptions ver="..."><Opts .../>
 * </PidOptions>. The screens fill the public fields and write the object with Simple XML's
 * Persister; fields left null are left out of the XML.
 */
package com.beltetor.Model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PidOptions")
public class PidOptions {

    @Attribute(name = "ver", required = false)
    public String ver;

    @Element(name = "Opts", required = false)
    public Opts Opts;
}
