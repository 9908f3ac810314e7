package com.beltetor.account;

import static com.beltetor.account.Screens.RECORDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.AuthDaily2Factor;
import com.beltetor.Fragment.History;
import com.beltetor.Login;
import com.beltetor.MainActivity;
import com.beltetor.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.devices.RdServiceApp;
import standin.server.OnboardingEndpoints;
import standin.server.Request;
import standin.server.Store;

/** The AEPS merchant's daily two-factor authentication, which DashBoard opens when it is due. */
@RunWith(RobolectricTestRunner.class)
public class DailyAuthTest {
    /**
     * The Aadhaar the merchant is registered with; the screen is expected to show it, and one test
     * types a different number to be refused.
     */
    private static final String AADHAAR = "999941057058";

    /** A registered AEPS merchant not yet authenticated today, logged in: DashBoard hands over to AuthDaily2Factor. */
    private static MainActivity dueMerchant(Store.User u, RdServiceApp mantra) {
        // The device app is installed before login, so it is already present when AuthDaily2Factor
        // is shown.
        mantra.install(RuntimeEnvironment.getApplication());
        RECORDS.registerAeps(u, u.mobile, AADHAAR);
        MainActivity main = Screens.logIn(u);
        Screens.shown(main, AuthDaily2Factor.class);
        // Laying out the window and idling the main looper sizes the screen's views and runs its
        // posted work before any click.
        Screens.layout(main.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Ticks the box, presses submit and then capture in the device dialog; returns the capture request. */
    private static ShadowActivity.IntentForResult capture(MainActivity main) {
        ((CheckBox) main.findViewById(R.id.check_btn_active)).setChecked(true);
        main.findViewById(R.id.btn_submit_tr_money).performClick();
        Dialog device = Screens.dialogWith(R.id.btnCapture2);
        device.findViewById(R.id.btnCapture2).performClick();
        // The one-element array lets the lambda hand back the request it found. The wait calls
        // nextCapture repeatedly until a capture request turns up.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        Await.until("the capture request", () -> (found[0] = nextCapture(main)) != null);
        return found[0];
    }

    /** The next capture request this screen started, passing over others (the location permission request). */
    private static ShadowActivity.IntentForResult nextCapture(MainActivity main) {
        // Each getNextStartedActivityForResult call takes the entry off the shadow's list. Intents
        // passed over here, such as the permission request, are therefore gone for later calls.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            if ("in.gov.uidai.rdservice.fp.CAPTURE".equals(r.intent.getAction())) {
                return r;
            }
        }
        return null;
    }

    private static String resultMessage() {
        // The outcome appears in a shown dialog that holds amount_view, and this reads that view's
        // text.
        return ((TextView) Screens.dialogWith(R.id.amount_view).findViewById(R.id.amount_view)).getText().toString();
    }

    @Test
    public void dueAuthenticationCapturesTheFingerprintAndIsRecorded() throws Exception {
        Store.User u = Screens.newUser("6", "0");
        RdServiceApp mantra = new RdServiceApp("com.mantra.rdservice", "Mantra RD Service", "fp");
        MainActivity main = dueMerchant(u, mantra);
        assertEquals(u.mobile, Screens.text(main, R.id.mobile_number));
        assertEquals(AADHAAR, Screens.text(main, R.id.adhar_number));

        ShadowActivity.IntentForResult request = capture(main);
        assertEquals("in.gov.uidai.rdservice.fp.CAPTURE", request.intent.getAction());
        assertTrue(request.intent.getStringExtra("PID_OPTIONS").contains("<PidOptions"));
        // The device app's answer to this exact request comes back as the activity result, the way
        // an RD service returns its PID data.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, mantra.answer(request.intent));

        assertEquals("Daily authentication successful", resultMessage());
        assertNotNull(RECORDS.aepsAuthenticationToday(u));
        // The request must name Mantra as the device, carry 6 as bank, and include the PID XML
        // with errCode 0 from the successful capture.
        Request sent = Screens.received(Config.API_2FACTOR_dAILY_AUTHENTICATIN);
        assertEquals("Mantra", sent.param("device"));
        assertEquals("6", sent.param("bank"));
        assertTrue(sent.param("pid").contains("errCode=\"0\""));
    }

    @Test
    public void authenticationRefusesAnUntickedBoxAFailedCaptureAndAnotherAadhaar() throws Exception {
        Store.User u = Screens.newUser("6", "0");
        RdServiceApp mantra = new RdServiceApp("com.mantra.rdservice", "Mantra RD Service", "fp");
        MainActivity main = dueMerchant(u, mantra);
        // Without the box ticked, submit only shows a toast. assertNull confirms that no capture
        // intent was started.
        main.findViewById(R.id.btn_submit_tr_money).performClick();
        Screens.waitForToast("Please Check on Box");
        assertNull(nextCapture(main));

        // The next capture answers with error code 720 and this text, which the screen reports as
        // a failed capture.
        mantra.failNextCapture("720", "Capture timed out");
        ShadowActivity.IntentForResult request = capture(main);
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, mantra.answer(request.intent));
        Await.until("the failure", () -> "Fingerprint capture failed: Capture timed out".equals(resultMessage()));

        Screens.type(main, R.id.adhar_number, "999941057059");
        request = capture(main);
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, mantra.answer(request.intent));
        Await.until("the refusal", () -> "Aadhaar and mobile number do not match the registered merchant".equals(resultMessage()));
        assertNull(RECORDS.aepsAuthenticationToday(u));
    }

    /** The merchant leaves for History before the server answers: the answer is dropped and no dialog stays. */
    @Test
    public void answerAfterTheMerchantLeftIsDropped() throws Exception {
        Store.User u = Screens.newUser("6", "0");
        RdServiceApp mantra = new RdServiceApp("com.mantra.rdservice", "Mantra RD Service", "fp");
        MainActivity main = dueMerchant(u, mantra);
        ShadowActivity.IntentForResult request = capture(main);
        // The handler holds the authentication answer until the test has moved to History. The 10
        // second limit on await bounds the hold.
        CountDownLatch left = new CountDownLatch(1);
        Screens.SERVER.on(Config.API_2FACTOR_dAILY_AUTHENTICATIN, r -> {
            left.await(10, TimeUnit.SECONDS);
            return new JSONObject().put("status", 200).put("response_code", 1).put("message", "Daily authentication successful");
        });
        try {
            shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, mantra.answer(request.intent));
            main.findViewById(R.id.history).performClick();
            Screens.shown(main, History.class);
        } finally {
            // Releasing the latch in finally lets the held answer go even if the navigation fails.
            // Registering the onboarding endpoints again takes the blocking handler off the shared
            // server.
            left.countDown();
            new OnboardingEndpoints().register(Screens.SERVER);
        }
        // Once everything has settled, no dialog may be showing: the late answer must not raise a
        // result dialog over History.
        Await.settled();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** Due, the merchant taps home and goes on to History before DashBoard's answers come, then home and out of the app. */
    @Test
    public void answersToALeftDashBoardKeepTheScreenMovedToAndWaitForTheReturn() {
        Store.User u = Screens.newUser("6", "0");
        RECORDS.registerAeps(u, u.mobile, AADHAAR);
        Login login = Screens.typeLogin(u.mobile, Screens.PASSWORD);
        login.findViewById(R.id.lyLoginNormal).performClick();
        Await.until("Login to start MainActivity", () -> shadowOf(login).peekNextStartedActivity() != null);
        // MainActivity is built by hand and its ActivityController kept, so the test can later
        // pause, stop, start and resume it.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        MainActivity main = app.get();
        Await.settled();
        main.findViewById(R.id.home).performClick(); // and at once History: the answers find DashBoard gone
        main.getSupportFragmentManager().executePendingTransactions();
        main.findViewById(R.id.history).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        Await.settled();
        Screens.shown(main, History.class);

        main.findViewById(R.id.home).performClick(); // and at once out of the app: the hand-over waits for the return
        main.getSupportFragmentManager().executePendingTransactions();
        // The home tap is followed at once by a stop, before DashBoard's answers come. The test
        // expects the hand-over to wait through the stop and show AuthDaily2Factor only after
        // start and resume.
        app.pause().stop();
        Await.settled();
        app.start().resume();
        Screens.shown(main, AuthDaily2Factor.class);
    }
}
