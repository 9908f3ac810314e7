/*
 * Part of the stand-in server (not the real one): the verification gateway's web page and the camera
 * kit's selfie liveness check (in.torvenor.api.TorvenorApiClient). Registering it points the SDK at
 * this server through the system properties the SDK reads (torvenor.gateway.url, torvenor.api.url).
 * The liveness answer is worked out from what was sent: no credentials give 401, no "faceImage" part
 * 400, and a face image too small to hold a face fails the blur check.
 */
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TorvenorEndpoints implements StandInServer.Endpoints {
    public static final String GATEWAY_PATH = "/gateway/";
    public static final String API_PATH = "/torvenor/api/";
    public static final String LIVENESS_PATH = API_PATH + "client/kyc/v4/selfie/liveness";
    /** Below this many bytes the multipart body cannot hold a usable selfie. */
    static final int MIN_IMAGE_BYTES = 2048;

    @Override
    public void register(StandInServer server) {
        System.setProperty("torvenor.gateway.url", server.root + GATEWAY_PATH);
        System.setProperty("torvenor.api.url", server.root + API_PATH);
        server.onPrefix(server.root + GATEWAY_PATH, request ->
                "<!doctype html><html><head><title>Verification</title></head><body>"
                        + "<h1>Verification gateway</h1><p>document " + escape(request.param("document_id"))
                        + "</p></body></html>");
        server.on(server.root + LIVENESS_PATH, TorvenorEndpoints::liveness);
    }

    private static Object liveness(Request request) throws Exception {
        String authorization = request.header("Authorization");
        if (authorization.isEmpty()) {
            return new JSONObject().put("success", false).put("message", "Unauthorized");
        }
        if (!request.files.containsKey("faceImage")) {
            return new JSONObject().put("success", false).put("overall_passed", false)
                    .put("message", "faceImage is required");
        }
        boolean sharpEnough = request.body.length() >= MIN_IMAGE_BYTES;
        JSONObject groups = new JSONObject()
                .put("IMAGE_QUALITY", group(sharpEnough, check("BLUR_CHECK", sharpEnough, sharpEnough ? 0.92 : 0.05)))
                .put("LIVENESS", group(true, check("LIVELINESS_CHECK", true, 0.97)))
                .put("FACE", group(true, check("MULTI_FACE_CHECK", true, 1.0)));
        return new JSONObject()
                .put("success", true)
                .put("overall_passed", sharpEnough)
                .put("image_name", request.files.get("faceImage"))
                .put("check_groups", groups);
    }

    private static JSONObject group(boolean passed, JSONObject... checks) throws org.json.JSONException {
        JSONArray array = new JSONArray();
        for (JSONObject c : checks) {
            array.put(c);
        }
        return new JSONObject().put("result", passed ? "PASS" : "FAIL").put("checks", array);
    }

    private static JSONObject check(String type, boolean passed, double score) throws org.json.JSONException {
        return new JSONObject().put("type", type).put("result", passed ? "PASS" : "FAIL").put("score", score);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
