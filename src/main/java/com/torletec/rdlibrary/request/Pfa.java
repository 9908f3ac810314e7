package com.torletec.rdlibrary.request;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 Contains Demographic Full Address information
 <Pfa av="S*" lav="S*" lmv="N*" mv="N*" ms="P*" />
 */
@Root(name = "Pfa")
public class Pfa {

    /**
     * Address Value: E[Matching Strategy] defines full address value
     **/
    @Attribute(name = "av", required = false)
    protected String av;
    /**
     * Local Address Value in Local Language: required if E[MS]=P.
     **/
    @Attribute(name = "lav", required = false)
    protected String lav;
    /**
     * Local Address Match value in Local Language: 0-100, fuzzy match value for local full address
     */
    @Attribute(name = "lmv", required = false)
    protected Integer lmv;
    /**
     * Defines Matching Strategy of address (Optional)
     *
     * Indicates if the corresponding demographic field should use exact or fuzzy match. The valid values are:
     * <ul>
     *     <li> E = Exact match. Will only match exact value for the corresponding demographic field
     *     <li> P = use Local Language(values would be specified in lav). In all Indian languages where transliterated strings versions of personal information is required
     * </ul>
     */
    @Attribute(name = "ms", required = false)
    protected MatchingStrategy ms;
    /**
     * Match value: 0-100, fuzzy match value for full address
     */
    @Attribute(name = "mv", required = false)
    protected Integer mv;

    /**
     * Address Value: E[Matching Strategy] defines full address value
     * @return  possible object is {@link String }
     */
    public String getAv() {
        return av;
    }
    /**
     * Local Address Value in Local Language: required if E[MS]=P.
     * @return  possible object is {@link String }
     */
    public String getLav() {
        return lav;
    }
    /**
     * Local Address Match value in Local Language: 0-100, fuzzy match value for local full address
     * @return  possible object is {@link Integer }
     */
    public Integer getLmv() {
        return lmv;
    }

    /**
     * Defines Matching Strategy of address (Optional)
     *
     * Indicates if the corresponding demographic field should use exact or fuzzy match. The valid values are:
     * <ul>
     *     <li> E (or) P = use Local Language(values would be specified in lav). In all Indian languages where transliterated strings versions of personal information is required
     * </ul>
     *
     * @return  Default: When not specified the default value will be used which is "E".
     */
    public MatchingStrategy getMs() {
        if (PidOptions.defaultsDisabled)
        return ms;
        if (ms == null) return MatchingStrategy.E;
        return ms;
    }
    /**
     * Match value: 0-100, fuzzy match value for full address
     * @return  possible object is {@link Integer } Default: 100
     */
    public Integer getMv() {
        if (PidOptions.defaultsDisabled) return mv;
        if (mv == null) return 100;
        return mv;
    }
    /**
     * Address Value: E[Matching Strategy] defines full address value
     * @param value allowed object is {@link String}
     */
    public void setAv(String value) {
        this.av = value;
    }
    /**
     * Local Address Value in Local Language: required if E[MS]=P.
     * @param value allowed object is {@link String}
     */
    public void setLav(String value) {
        this.lav = value;
    }
    /**
     * Local Address Match value in Local Language: 0-100, fuzzy match value for local full address
     * @param value allowed object is {@link Integer }
     */
    public void setLmv(Integer value) {
        this.lmv = value;
    }
    /**
     * Defines Matching Strategy of address (Optional)
     *
     * Indicates if the corresponding demographic field should use exact or fuzzy match. The valid values are:
     * <ul>
     *     <li> (E or)P = use Local Language(values would be specified in lav). In all Indian languages where transliterated strings versions of personal information is required
     * </ul>
     *
     * @param value allowed object is {@link MatchingStrategy }
     */
    public void setMs(MatchingStrategy value) {
        this.ms = value;
    }
    /**
     * @param value allowed object is {@link Integer}
     */
    public void setMv(Integer value) {
        this.mv = value;
    }
}
