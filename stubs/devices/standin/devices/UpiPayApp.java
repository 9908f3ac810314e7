/*
 * Stand-in for a UPI payment app on the device (BHIM, Google Pay, PhonePe, Paytm: separate programs). Under
 * Robolectric it is made visible to the app through the package manager, and it answers an upi://pay intent
 * as such an app does, with a "response" extra of the form txnId=..&responseCode=..&Status=..&txnRef=.. .
 * By default the user does not pay (Status=FAILURE) and nothing reaches the payment network; only a test may,
 * by calling payNext(), have it pay, and then the payment is recorded in standin.server.PaymentNetwork.
 */
package standin.devices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicLong;

import standin.server.PaymentNetwork;

public final class UpiPayApp {
    public static final UpiPayApp BHIM = new UpiPayApp("in.org.npci.upiapp", "BHIM");
    public static final UpiPayApp GOOGLE_PAY = new UpiPayApp("com.google.android.apps.nbu.paisa.user", "Google Pay");
    public static final UpiPayApp PHONEPE = new UpiPayApp("com.phonepe.app", "PhonePe");
    public static final UpiPayApp PAYTM = new UpiPayApp("net.one97.paytm", "Paytm");
    private static final AtomicLong TXN = new AtomicLong(System.currentTimeMillis() % 1_000_000_000L);

    public final String packageName;
    public final String label;
    private boolean payNext;

    public UpiPayApp(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    /** Installs the app with an activity for upi://pay. */
    public void install(Context context) {
        Intent pay = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")).setPackage(packageName);
        new InstalledApp(context, packageName, label).resolves(pay, "PayActivity", label);
    }

    /** The user pays the next request (a test's choice; by default nobody pays). */
    public void payNext() {
        payNext = true;
    }

    /** Whether this intent is a payment request addressed to this app. */
    public boolean handles(Intent request) {
        String target = request.getPackage() != null ? request.getPackage()
                : request.getComponent() != null ? request.getComponent().getPackageName() : null;
        return request.getData() != null && "upi".equals(request.getData().getScheme()) && packageName.equals(target);
    }

    /** The app's answer to a payment request: pays when told to, else the user backed out. */
    public Intent answer(Intent request) {
        Uri uri = request.getData();
        String payee = uri.getQueryParameter("pa");
        String amount = uri.getQueryParameter("am");
        String ref = uri.getQueryParameter("tr");
        String response;
        if (payNext && payee != null && !payee.isEmpty() && amount != null) {
            payNext = false;
            String txnId = "UPI" + TXN.incrementAndGet();
            PaymentNetwork.paid(txnId, payee, new BigDecimal(amount), ref);
            response = "txnId=" + txnId + "&responseCode=00&Status=SUCCESS&txnRef=" + ref;
        } else {
            response = "txnId=&responseCode=ZD&Status=FAILURE&txnRef=" + ref;
        }
        return new Intent().putExtra("response", response);
    }

    /** Answers the activity's latest payment request addressed to this app, as the app returning to it does. */
    public void answerLatest(Activity activity) {
        Intent request = null;
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (handles(started)) {
                request = started;
            }
        }
        if (request == null) {
            throw new AssertionError(label + " was not asked to pay");
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer(request));
    }
}
