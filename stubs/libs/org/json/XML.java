/*
 * Stand-in for org.json's XML class (Android's built-in org.json has no XML converter, and the
 * org.json artifact would clash with the platform's own JSONObject). Only toJSONObject(String),
 * the one member the eSign face screen calls.
 */
package org.json;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

public final class XML {
    private XML() {
    }

    /**
     * Converts XML text to JSON: each element becomes a key holding an object of its attributes
     * and child elements (repeated children become an array), its text goes under "content", and
     * an element with only text becomes that text. Values stay strings.
     */
    public static JSONObject toJSONObject(String string) throws JSONException {
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setExpandEntityReferences(false);
            document = factory.newDocumentBuilder()
                    .parse(new ByteArrayInputStream(string.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new JSONException("Not XML: " + e.getMessage());
        }
        JSONObject result = new JSONObject();
        Element root = document.getDocumentElement();
        result.put(root.getTagName(), convert(root));
        return result;
    }

    private static Object convert(Element element) throws JSONException {
        JSONObject json = new JSONObject();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            json.put(attribute.getNodeName(), attribute.getNodeValue());
        }
        StringBuilder text = new StringBuilder();
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                String name = child.getNodeName();
                Object value = convert((Element) child);
                Object existing = json.opt(name);
                if (existing == null) {
                    json.put(name, value);
                } else if (existing instanceof JSONArray) {
                    ((JSONArray) existing).put(value);
                } else {
                    json.put(name, new JSONArray().put(existing).put(value));
                }
            } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        String content = text.toString().trim();
        if (json.length() == 0) {
            return content;
        }
        if (!content.isEmpty()) {
            json.put("content", content);
        }
        return json;
    }
}
