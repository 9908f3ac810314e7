/*
 * Tests EsignMandateActivity: it reads the UPI package and the mandate link from the extraInputs
 * map, opens that package for result and returns the outcome as JSON under upiFailureObj. screen
 * returns the controller so that a test can recreate the activity; start returns only the
 * activity. result checks the frame every outcome shares (finishing, RESULT_OK, module
 * ESIGN_MANDATE) before the status code is compared.
 */
package com.torvenor.esignMandate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;

import standin.devices.UpiApp;

/**
 * eSign mandate through a UPI app, as the gateway page's openUpiIntent starts it: extraInputs with
 * the UPI app's package and the mandate link. The app's "response" gives the status code.
 */
@RunWith(RobolectricTestRunner.class)
public class EsignMandateTest {

    private static ActivityController<EsignMandateActivity> screen(String packageName) {
        HashMap<String, Object> inputs = new HashMap<>();
        inputs.put("packageName", packageName);
        // The tr value MND-42 is read back later from the data of the started intent.
        inputs.put("intentUrl", "upi://mandate?pa=asp%40standin&pn=ASP&tr=MND-42&am=5000.00&recur=MONTHLY&cu=INR");
        Intent intent = new Intent().putExtra("extraInputs", inputs);
        return Robolectric.buildActivity(EsignMandateActivity.class, intent).setup();
    }

    private static EsignMandateActivity start(String packageName) {
        return screen(packageName).get();
    }

    private static JSONObject result(Activity activity) throws Exception {
        // Every outcome, 1101, 1103 and 1104 alike, comes back with RESULT_OK; only the JSON tells
        // them apart.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals("ESIGN_MANDATE", data.getStringExtra("module"));
        return new JSONObject(data.getStringExtra("upiFailureObj"));
    }

    @Test
    public void approvedInTheUpiAppGives1103AndWithoutTheApp1101() throws Exception {
        // no stand-in bank knows this mandate: a UPI flow test may have pointed the UPI app at one
        System.clearProperty("standin.upi.psp_url");
        UpiApp upi = new UpiApp("com.standin.upi", "Stand-in Pay");
        upi.install(RuntimeEnvironment.getApplication());
        EsignMandateActivity mandate = start("com.standin.upi");
        ShadowActivity.IntentForResult opened = shadowOf(mandate).getNextStartedActivityForResult();
        assertEquals("com.standin.upi", opened.intent.getPackage());
        assertEquals("MND-42", opened.intent.getData().getQueryParameter("tr"));
        // payNext is called after the app is opened and covers one answer only; the second screen
        // gets an unprepared reply, which the test expects as 1104.
        upi.payNext();
        shadowOf(mandate).receiveResult(opened.intent, Activity.RESULT_OK, upi.answer(opened.intent));
        JSONObject ok = result(mandate);
        assertTrue(ok.getBoolean("status"));
        assertEquals(1103, ok.getInt("statusCode"));

        EsignMandateActivity declined = start("com.standin.upi");
        opened = shadowOf(declined).getNextStartedActivityForResult();
        shadowOf(declined).receiveResult(opened.intent, Activity.RESULT_OK, upi.answer(opened.intent));
        assertEquals(1104, result(declined).getInt("statusCode"));

        // No app is installed under this package, so the activity finishes during setup with 1101
        // and never opens an app.
        JSONObject missing = result(start("com.absent.upi"));
        assertEquals(1101, missing.getInt("statusCode"));
    }

    @Test
    public void recreatedWhileTheUpiAppIsOpenItOpensItOnceAndGetsItsAnswer() throws Exception {
        System.clearProperty("standin.upi.psp_url");
        UpiApp upi = new UpiApp("com.standin.upi", "Stand-in Pay");
        upi.install(RuntimeEnvironment.getApplication());
        ActivityController<EsignMandateActivity> screen = screen("com.standin.upi");
        ShadowActivity.IntentForResult opened = shadowOf(screen.get()).getNextStartedActivityForResult();
        // recreate builds a new instance from the saved state, which must remember that the app
        // was already opened, or a second intent would be started.
        screen.recreate();
        assertNull("the UPI app opened again", shadowOf(screen.get()).getNextStartedActivityForResult());
        upi.payNext();
        // The answer to the intent started before recreation reaches the new instance and still
        // gives 1103.
        shadowOf(screen.get()).receiveResult(opened.intent, Activity.RESULT_OK, upi.answer(opened.intent));
        assertEquals(1103, result(screen.get()).getInt("statusCode"));
    }
}
