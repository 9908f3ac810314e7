package com.torletec.rdlibrary.request;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Demo related to Demographic data: language, personal information ({@link Pi}),
 * address information ({@link Pa}) and full address information ({@link Pfa}).
 */

@Root(name = "Demo")
public class Demo {

    /**
     * Language code of the demographic data.
     */
    @Attribute(name = "lang", required = false)
    protected String lang;
    /**
     * Contains Demographic Personal information.
     */
    @Element(name = "Pi", required = false)
    protected Pi pi;
    /**
     * Contains Demographic Address information.
     */
    @Element(name = "Pa", required = false)
    protected Pa pa;
    /**
     * Contains Demographic Full Address information.
     */
    @Element(name = "Pfa", required = false)
    protected Pfa pfa;

    /**
     * Returned by {@link #getLang()} when no language is set.
     */
    private static final String defaultLang = decryptString(prepareChars(""));

    private static char[] prepareChars(String s) {
        char[] chars = s.toCharArray();
        // Strings shorter than two characters get an extra XOR on their first character
        if (chars.length < 2) chars[0] ^= 0x52;
        return chars;
    }

    private static String decryptString(char[] chars) {
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            // Repeating seven-value XOR key
            char k = switch (i % 7) {
                case 0 -> (char) 40;
                case 1 -> (char) 90;
                case 2 -> (char) 61;
                case 3 -> (char) 34;
                case 4 -> (char) 96;
                case 5 -> (char) 15;
                default -> (char) 82;
            };
            chars[i] ^= k;
        }
        return new String(chars).intern();
    }

    /**
     * Gets the value of the lang property, or the default language when it is not set.
     *
     * @return  possible object is {@link String }
     */
    public String getLang() {
        if (PidOptions.defaultsDisabled)
            return lang;
        if (lang == null) return defaultLang;
        return lang;
    }

    /**
     * Gets the value of the pa property.
     *
     * @return possible object is
     * <p> {@link Pa }
     */
    public Pa getPa() {
        return pa;
    }

    /**
     * Gets the value of the pfa property.
     *
     * @return possible object is {@link Pfa }
     */
    public Pfa getPfa() {
        return pfa;
    }

    /**
     * Gets the value of the pi property.
     *
     * @return possible object is {@link Pi }
     */
    public Pi getPi() {
        return pi;
    }

    /**
     * Sets the value of the lang property.
     */
    public void setLang(String value) {
        this.lang = value;
    }

    /**
     * Sets the value of the pa property.
     *
     * @param value allowed object is
     *              <p> {@link Pa }
     */
    public void setPa(Pa value) {
        this.pa = value;
    }

    /**
     * Sets the value of the pfa property.
     *
     * @param value allowed object is {@link Pfa }
     */
    public void setPfa(Pfa value) {
        this.pfa = value;
    }

    /**
     * Sets the value of the pi property.
     *
     * @param value allowed object is {@link Pi }
     */
    public void setPi(Pi value) {
        this.pi = value;
    }

}
