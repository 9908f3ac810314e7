/*
 * Converts between Simple XML annotated objects and strings, and pulls single attribute values out
 * of raw XML.
 */
package com.torletec.cdslxsds;

import java.io.StringReader;
import java.io.StringWriter;

import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.Format;

public class XMLUtilities {
    private XMLUtilities() { }

    /**
     * Failures are printed and rethrown; ServerUtil turns them into XML001.
     */
    public static String getXML(Object object) throws Exception {
        StringWriter stringWriter = new StringWriter();
        Format format = new Format();
        Persister persister = new Persister(format);
        try {
            persister.write(object, stringWriter);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return stringWriter.toString();
    }

    /**
     * Returns the text between key=" and the next quote: for <R txn="42"/> with key txn it returns
     * 42. A missing pattern gives an empty string, and xml must not be null.
     */
    public static String getXMLValue(String xml, String key) {
        if(xml.contains(key)) {
            String[] startsplit = xml.split(key + "=\"");
            if (startsplit.length < 2)
                return "";
            startsplit = startsplit[1].split("\"");
            System.out.println(startsplit[0]);
            return startsplit[0];
        } else
            return "";
    }

    public static Object parseXML(Class<?> clazz, String xmlString) throws Exception {
        Persister serializer = new Persister();
        // The false flag reads non-strictly, so elements or attributes with no matching field are
        // ignored.
        return serializer.read(clazz, new StringReader(xmlString), false);
    }

}
