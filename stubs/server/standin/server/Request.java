/*
 * Part of the stand-in server (not the real one): one request as the app sent it, with its parameters
 * merged from the query, a form, a JSON or a multipart body.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    public final String method;
    public final String path;
    /** What follows an onPrefix URL, e.g. the user id appended to Config.WALLET_AMOUNT. */
    public final String rest;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The body as sent, e.g. the XML that the eSign screens post. */
    public String body = "";
    /** Multipart files: part name to file name. */
    public final Map<String, String> files = new LinkedHashMap<>();

    private Request(String method, String path, String rest) {
        this.method = method;
        this.path = path;
        this.rest = rest;
    }

    static Request read(HttpExchange exchange, String rest) throws IOException {
        Request r = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), rest);
        exchange.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        r.form(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = r.headers.getOrDefault("content-type", "");
        String text = new String(body, StandardCharsets.UTF_8);
        r.body = text;
        if (type.startsWith("multipart/")) {
            r.multipart(text, type.substring(type.indexOf("boundary=") + 9));
        } else if (text.trim().startsWith("{")) {
            try {
                JSONObject json = new JSONObject(text);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String k = keys.next();
                    r.params.put(k, json.optString(k));
                }
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
        } else if (!text.trim().startsWith("<")) {
            r.form(text);
        }
        return r;
    }

    /** The first of these parameters that was sent, or "" (servers take several spellings). */
    public String param(String... names) {
        for (String n : names) {
            String v = params.get(n);
            if (v != null) {
                return v;
            }
        }
        return "";
    }

    public String header(String name) {
        return headers.getOrDefault(name.toLowerCase(), "");
    }

    private void form(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    private void multipart(String text, String boundary) {
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                files.put(name, fileName);
            } else {
                params.put(name, value);
            }
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
