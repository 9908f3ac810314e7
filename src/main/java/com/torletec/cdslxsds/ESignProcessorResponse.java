package com.torletec.cdslxsds;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply of ESignBioRequestProcessor to the raw eSign request XML. Parsed in non-strict mode, so
 * other elements of the reply are skipped.
 */
@Root(name = "ESignProcessorResponse", strict = false)
public class ESignProcessorResponse implements Serializable {

    /**
     * Required: a reply lacking <err> fails to parse, and sendRequest then reports XML002.
     */
    @Element(name = "err", required = true)
    private boolean err;
    @Element(name = "errCode", required = false)
    private String errCode;
    @Element(name = "errMsg", required = false)
    private String errMsg;

    public boolean isErr() {
        return err;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
