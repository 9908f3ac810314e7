/*
 * Stand-in for a UPI payment app (a separate program on the device). Under Robolectric it is made
 * visible to the app through the package manager as the handler of upi:// links, and it answers a
 * mandate or payment link as a UPI app does: the outcome goes to the bank side of the stand-in server,
 * and the app returns the UPI "response" extra (txnId=..&responseCode=..&Status=..&txnRef=..).
 * By default the payer declines (Status=FAILURE); only a test may, by calling payNext(), have the payer approve.
 */
package standin.devices;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class UpiApp {
    public final String packageName;
    public final String label;
    private boolean payNext;

    public UpiApp(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    /** Installs the app with one activity that takes VIEW intents for upi:// links. */
    public void install(Context context) {
        InstalledApp installed = new InstalledApp(context, packageName, label);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        try {
            installed.activity("PayActivity", filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The payer approves the next request (a test's choice; by default the payer declines). */
    public void payNext() {
        payNext = true;
    }

    /** Answers a VIEW intent for a upi://mandate or upi://pay link. */
    public Intent answer(Intent request) throws Exception {
        Uri link = request.getData();
        String tr = link.getQueryParameter("tr");
        boolean approve = payNext && tr != null && link.getQueryParameter("pa") != null;
        payNext = false;
        String status = approve ? "SUCCESS" : "FAILURE";
        String txnId = "UPI" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        if (tr != null) {
            notifyBank(tr, status, txnId);
        }
        return new Intent().putExtra("response", "txnId=" + txnId + "&responseCode=" + (approve ? "00" : "ZA")
                + "&Status=" + status + "&txnRef=" + (tr == null ? "" : tr));
    }

    private static void notifyBank(String tr, String status, String txnId) throws Exception {
        String psp = System.getProperty("standin.upi.psp_url");
        if (psp == null) {
            return;
        }
        HttpURLConnection c = (HttpURLConnection) new URL(psp).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        byte[] body = ("tr=" + URLEncoder.encode(tr, StandardCharsets.UTF_8) + "&Status=" + status + "&txnId=" + txnId)
                .getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        if (c.getResponseCode() != 200) {
            throw new IllegalStateException("bank refused the outcome of " + tr);
        }
        c.disconnect();
    }
}
