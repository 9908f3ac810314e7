package com.torletec.rdlibrary.request;

import org.simpleframework.xml.Root;

/**
 * Attribute for Matching Strategy:
 * <ul>
 * <li> E
 * <li> P
 * <li> F
 * </ul>
 * @see E
 * @see P
 * @see F
 */
@Root(name = "matchingStrategy")
public enum MatchingStrategy {
    E,
    P,
    F;
    public static int constructionCount;
    public static MatchingStrategy fromValue(String value) {
        return MatchingStrategy.valueOf(value);
    }
    public String value() {
        return MatchingStrategy.this.name();
    }

}
