/*
 * Runs the mandate and reverse penny drop flows through the public builder up to
 * TorvenorPaymentActivity's result. start lets the builder start from a bare host activity, then
 * builds the intent it started into a real activity. payThroughUpiApp waits for the app list, taps
 * the first row, answers the UPI app's start with UpiApp's reply and waits for the activity to
 * finish. The static block registers the UPI routes, the client key pair used by start and one app
 * entry on the shared server before any test runs.
 */
package com.torvenor.digioupi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenor.digioupi.ui.TorvenorPaymentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.devices.UpiApp;
import standin.server.StandInServer;
import standin.server.UpiEndpoints;

/**
 * UPI mandate and reverse penny drop, started as the README's host example does: the legacy builder
 * with client keys, environment, id and service. The UPI app stand-in is set to approve; the stand-in UPI
 * service is polled for the outcome; the result comes back in "upiResponse".
 */
@RunWith(RobolectricTestRunner.class)
public class UpiFlowsTest {
    private static final StandInServer SERVER = StandInServer.shared();
    private static final UpiEndpoints UPI = new UpiEndpoints();

    static {
        UPI.register(SERVER);
        UPI.addClient("CLIENT-1", "SECRET-1");
        UPI.addApp("com.standin.upi", "Stand-in Pay", true);
    }

    /**
     * Each turn advances the main looper by 200 ms of fake time and sleeps 20 ms of real time so
     * that background threads can post their results. It fails after 30 s of wall-clock time,
     * measured with currentTimeMillis rather than the looper clock.
     */
    private static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static View firstRow(TorvenorPaymentActivity payment) {
        // Either fragment level can still be empty while navigation is loading; returning null
        // lets await try again.
        Fragment host = payment.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        if (host == null || host.getChildFragmentManager().getFragments().isEmpty()) {
            return null;
        }
        Fragment sheet = host.getChildFragmentManager().getFragments().get(0);
        if (sheet.getView() == null) {
            return null;
        }
        // The penny drop sheet keeps its list under a different id, and the sheet is recognised by
        // "Penny" in its class name.
        int listId = sheet.getClass().getSimpleName().contains("Penny") ? R.id.recyclerView_container : R.id.recyclerView;
        RecyclerView list = sheet.requireView().findViewById(listId);
        // Measuring and laying out the list at 1080 by 1920 makes the RecyclerView create its row
        // views; otherwise getChildCount can stay 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    /** The README's host example: returns the payment activity the builder starts. */
    private static TorvenorPaymentActivity start(String id, TorvenorService service) {
        // The host is only the activity the builder starts from; the intent it starts is read from
        // its shadow and built into a real activity below.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // These keys match the pair added to UPI in the static block, and the mandate test's
        // Authorization check depends on the calls made with them.
        new Torvenor.Builder()
                .clientKeys("CLIENT-1", "SECRET-1")
                .environment(TorvenorEnvironment.SANDBOX)
                .setId(id)
                .serviceType(service)
                .build()
                .start(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(TorvenorPaymentActivity.class, started).setup().get();
    }

    private static Bundle payThroughUpiApp(TorvenorPaymentActivity payment, UpiApp upi) throws Exception {
        await("the UPI app list", () -> firstRow(payment) != null);
        View row = firstRow(payment);
        ((ViewGroup) row).getChildAt(0).performClick();
        await("the UPI app to open", () -> shadowOf(payment).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult opened = shadowOf(payment).getNextStartedActivityForResult();
        // The intent must be pinned to the installed UpiApp's package, the same package registered
        // on the server with addApp.
        assertEquals("com.standin.upi", opened.intent.getPackage());
        shadowOf(payment).receiveResult(opened.intent, Activity.RESULT_OK, upi.answer(opened.intent));
        // The result comes only after the outcome has been fetched from the service, so finishing
        // can take several looper turns.
        await("the outcome", payment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        Bundle upiResponse = shadowOf(payment).getResultIntent().getBundleExtra("upiResponse");
        assertNotNull(upiResponse);
        assertEquals("UPI", upiResponse.getString("module"));
        return upiResponse;
    }

    @Test
    public void mandateApprovedInTheUpiAppCompletesWith1103() throws Exception {
        UpiApp upi = new UpiApp("com.standin.upi", "Stand-in Pay");
        upi.install(RuntimeEnvironment.getApplication());
        upi.payNext();
        // addMandate makes NACH-1, the id passed to setId below, known to the server with its
        // amount, description and frequency.
        UPI.addMandate("NACH-1", 5000.0, "Loan EMI", "MONTHLY");

        Bundle result = payThroughUpiApp(start("NACH-1", TorvenorService.MANDATE), upi);
        assertEquals("COMPLETE", result.getString("upiResponseCode"));
        JSONObject message = new JSONObject(result.getString("message"));
        // message is a JSON string; an approved mandate is expected to give statusCode 1103 with
        // status register_success.
        assertEquals(1103, message.getInt("statusCode"));
        assertEquals("register_success", message.getString("status"));
        assertEquals("NACH-1", message.getString("nachId"));
        // The last request to the mandate's path must carry a bearer token, so the SDK's call is
        // checked as authorised.
        assertTrue(SERVER.last(SERVER.root + "/v3/client/public/mandate/upi/NACH-1").header("Authorization").startsWith("Bearer "));
    }

    @Test
    public void reversePennyDropPaidInTheUpiAppCompletesWith1103() throws Exception {
        UpiApp upi = new UpiApp("com.standin.upi", "Stand-in Pay");
        upi.install(RuntimeEnvironment.getApplication());
        upi.payNext();

        // KYC-7 is never registered with the server, yet the flow is expected to complete, with
        // status success rather than register_success.
        Bundle result = payThroughUpiApp(start("KYC-7", TorvenorService.REVERSE_PENNY_DROP), upi);
        assertEquals("COMPLETE", result.getString("upiResponseCode"));
        JSONObject message = new JSONObject(result.getString("message"));
        assertEquals(1103, message.getInt("statusCode"));
        assertEquals("success", message.getString("status"));
    }
}
