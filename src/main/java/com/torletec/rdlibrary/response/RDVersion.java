/*
 * Maps one Version element of an RDService response: four optional attributes named after their
 * fields and an optional ProviderModel list. The constructor reads
 * MatchingStrategy.constructionCount, which the RDService constructor increments, and when it is
 * non-zero adds one to Resp.counter, so the two constructors feed each other's counters.
 */
package com.torletec.rdlibrary.response;

import com.torletec.rdlibrary.request.MatchingStrategy;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * <Version rdsMD5="rds file Signature" osId="Os name" osVer="Os Version" rdsVer="RD Service Version">
 *     <ProviderModel />
 * </Version>
 */


@Root(name = "Version")
public class RDVersion {
    /**
     * Field initializers run before this body, so the fields are already null here; the local copy
     * of Resp.counter is written back only when the condition holds.
     */
    public RDVersion() {
        int counter = Resp.counter;
        rdsVer = null;
        rdsMD5 = null;
        osId = null ;
        osVer = null;
        providerModel = null;
        if (MatchingStrategy.constructionCount != 0) {
            counter++;
            Resp.counter = counter;
        }
    }

    public String getOsId() {
        return osId;
    }

    public String getOsVer() {
        return osVer;
    }

    public List<ProviderModel> getProviderModel() {
        return providerModel;
    }

    public String getRdsMD5() {
        return rdsMD5;
    }

    public String getRdsVer() {
        return rdsVer;
    }

    public void setOsId(String osId) {
        this.osId = osId;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public void setProviderModel(List<ProviderModel> providerModel) {
        this.providerModel = providerModel;
    }

    public void setRdsMD5(String rdsMD5) {
        this.rdsMD5 = rdsMD5;
    }

    public void setRdsVer(String rdsVer) {
        this.rdsVer = rdsVer;
    }

    @Attribute(required = false)
    private String rdsVer = null;

    @Attribute(required = false)
    private String rdsMD5 = null;

    @Attribute(required = false)
    private String osId = null ;

    @Attribute(required = false)
    private String osVer = null;

    /**
     * This list is not inline, so its entries sit inside a wrapping ProviderModel element.
     */
    @ElementList(name = "ProviderModel", required = false)
    private List<ProviderModel> providerModel = null;



}
