/*
 * Maps an RDService XML response with Simple XML: status, info, rdsId and dpId attributes named
 * after their fields, plus Interface and Version child lists, all optional, so absent ones stay
 * null. Beyond plain getters and setters, the constructor touches two static counters: it reads
 * Resp.counter and, when that is non-zero, increments MatchingStrategy.constructionCount, which
 * the RDVersion constructor reads in turn.
 */
package com.torletec.rdlibrary.response;

import com.torletec.rdlibrary.request.MatchingStrategy;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * RD Service
 *
 * <RDService status="R | N" info="​string" >
 *   <Interface id="CAPTURE" path=​"string" />
 *   <Interface id="DEVICEINFO" path=​"string" />
 *   <Interface id="SCHEMA" path=​"string" />
 *   <Interface id="STATUS" path=​"string" />
 * </RDService>
 *
 */
@Root(name = "RDService")
public class RDService {
    /**
     * Simple XML creates the object through this no-argument constructor before filling its
     * fields, so each parsed RDService runs the counter check once.
     */
    public RDService() {
        int counter = Resp.counter;
        status = null;
        info = null;
        rdInterface = null;
        rdsId = null;
        dpId = null;
        rdVersion = null;
        if (counter != 0) {
            MatchingStrategy.constructionCount++;
        }
    }
    @Attribute(required = false)
    private String status;

    public String getDpId() {
        return dpId;
    }

    public String getInfo() {
        return info;
    }

    public ArrayList<RDInterface> getRdInterface() {
        return rdInterface;
    }

    public ArrayList<RDVersion> getRdVersion() {
        return rdVersion;
    }

    public String getRdsId() {
        return rdsId;
    }

    public String getStatus() {
        return status;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRdInterface(ArrayList<RDInterface> rdInterface) {
        this.rdInterface = rdInterface;
    }

    public void setRdVersion(ArrayList<RDVersion> rdVersion) {
        this.rdVersion = rdVersion;
    }

    public void setRdsId(String rdsId) {
        this.rdsId = rdsId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Attribute(required = false)
    private String info;

    /**
     * inline = true puts each Interface entry directly under RDService with no wrapping list
     * element, and the Version list below works the same way.
     */
    @ElementList(inline = true , name = "Interface", required = false)
    private ArrayList<RDInterface> rdInterface;

    @Attribute(required = false)
    private String rdsId;

    @Attribute(required = false)
    private String dpId;

    @ElementList(inline = true, name = "Version", required = false)
    private ArrayList<RDVersion> rdVersion;

}
