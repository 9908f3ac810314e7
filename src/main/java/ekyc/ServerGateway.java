package ekyc;

import app.ekyc.capture.SessionCookieJar;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP transport of the eSign screens. One client with one SessionCookieJar serves every call, so
 * the session cookie the eSign server sets on the first request goes with the later ones.
 */
public final class ServerGateway {
    private ServerGateway() {
    }

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .cookieJar(new SessionCookieJar())
            .readTimeout(120, TimeUnit.SECONDS)
            .build();

    /**
     * POSTs body with the given content type and returns the reply text. Throws IOException when
     * the server cannot be reached or answers with a status outside 2xx.
     */
    public static String postXml(String url, String contentType, String body) throws Exception {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(body, MediaType.parse(contentType)))
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            return response.body() != null ? response.body().string() : "";
        }
    }
}
