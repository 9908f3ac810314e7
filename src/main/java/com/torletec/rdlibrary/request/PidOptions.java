/*
 * Maps the PidOptions XML element with the Simple XML framework: an optional env attribute, a
 * required ver attribute and required Opts, Demo and CustOpts child elements, each read and
 * written through a plain getter and setter. strict = false makes deserialization skip elements
 * and attributes this class does not declare. The static defaultsDisabled flag is shared by the
 * whole process and is read by the Demo and Pfa getters to decide whether they fill in defaults.
 */
package com.torletec.rdlibrary.request;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Device Specification :
 *
 * PidOptions
 * /
 * |--- opts
 * |
 * |--- Demo
 * |
 * |--- CustOpts
 */
@Root(name = "PidOptions", strict = false)
public class PidOptions {

    /**
     * Environment identifier (PP: Pre-production, S: Staging and P: Production).
     */
    @Attribute(name = "env", required = false)
    private String env;

    /**
     * With required = true on Opts, Demo, CustOpts and ver, deserializing XML that lacks any of
     * them fails instead of leaving the field null.
     */
    @Element(name = "Opts", required = true)
    private Opts opts;

    @Element(name = "Demo", required = true)
    private Demo demo;

    @Element(name = "CustOpts", required = true)
    private CustOpts custOpts;

    @Attribute(name = "ver", required = true)
    private String ver;

    public CustOpts getCustOpts() {
        return custOpts;
    }

    public Demo getDemo() {
        return demo;
    }

    public String getEnv() {
        return env;
    }

    public Opts getOpts() {
        return opts;
    }

    public String getVer() {
        return ver;
    }

    public void setCustOpts(CustOpts custOpts) {
        this.custOpts = custOpts;
    }

    public void setDemo(Demo demo) {
        this.demo = demo;
    }

    public void setEnv(String environment){
        this.env = environment;
    }

    public void setOpts(Opts opts) {
        this.opts = opts;
    }

    public void setVer(String version) {
        this.ver = version;
    }

    /**
     * When set, getters return the raw values without applying defaults.
     */
    public static boolean defaultsDisabled = false;
}
