/*
 * Stand-in for the AePS service app "com.isu.aeps.androidsdk_en" (a separate program on the device that runs
 * AEPS transactions for NewAeps). Under Robolectric it is made visible through the package manager with a
 * launcher activity, and it answers NewAeps's launch intent as that app does once the customer at the counter
 * has given Aadhaar number, bank and mobile number (and finger): it reads "dataToAepsSdk" (Base64 of the
 * request JSON, its header secret encrypted with the key NewAeps was given), sends the request and the customer
 * to the AePS service's transaction API (standin.server.AepsEndpoints.PROVIDER_PATH), and returns RESULT_OK with
 * "encodedSkipReceiptData": Base64 of {data: the service's transaction result as JSON text, transactionAmount,
 * clientRefId}. With no customer at the counter it returns RESULT_CANCELED.
 */
package standin.devices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class AepsServiceApp {
    public static final String PACKAGE = "com.isu.aeps.androidsdk_en";

    private final String serviceUrl;
    private String aadhaar;
    private String bankIin;
    private String mobile;

    /** The app, talking to the AePS service at this URL. */
    public AepsServiceApp(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    /** Installs the app: its package and its launcher activity. */
    public void install(Context context) {
        new InstalledApp(context, PACKAGE, "AePS Service").activity("MainActivity", InstalledApp.launcher());
    }

    /** The customer the next answer serves: Aadhaar number, bank IIN and mobile number as typed into the app. */
    public void customer(String aadhaar, String bankIin, String mobile) {
        this.aadhaar = aadhaar;
        this.bankIin = bankIin;
        this.mobile = mobile;
    }

    /** Answers the launch intent the activity (or its fragment) started for a result, by delivering the app's result. */
    public void answer(Activity activity, Intent request) throws Exception {
        if (request.getComponent() == null || !PACKAGE.equals(request.getComponent().getPackageName())) {
            throw new IllegalArgumentException("not an intent for " + PACKAGE + ": " + request);
        }
        String encoded = request.getStringExtra("dataToAepsSdk");
        if (aadhaar == null || encoded == null) {
            shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, new Intent());
            return;
        }
        JSONObject sent = new JSONObject(new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8));
        JSONObject body = new JSONObject().put("data", encoded).put("aadhaar", aadhaar).put("bank", bankIin)
                .put("mobile", mobile);
        aadhaar = null;
        String result = post(body.toString());
        JSONObject receipt = new JSONObject().put("data", result)
                .put("transactionAmount", sent.optString("transactionAmount"))
                .put("clientRefId", sent.optString("clientRefID"));
        Intent data = new Intent().putExtra("encodedSkipReceiptData",
                Base64.getEncoder().encodeToString(receipt.toString().getBytes(StandardCharsets.UTF_8)));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
    }

    private String post(String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(serviceUrl).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
