/*
 * Tests how EsignBiometricActivity routes by provider and maps results. start fills extraInputs
 * with a fixed txn, document id, masked Aadhaar and identifier, and its short form uses FP mode in
 * SANDBOX. The cvl test runs the real ESignActivity against the shared server and feeds its result
 * back to the entry. The nsdl test checks only the started intent, and the face test walks the
 * dialogs shown before signing.
 */
package com.torvenor.esignbiometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.ixrotia.egov.esignaar.NsdlEsignActivity;
import com.torletec.dbsekycapi.ESignActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;

import in.torvenor.sdk.gateway.Sdk;
import in.torvenor.sdk.gateway.enums.TorvenorServiceMode;
import standin.server.EsignEndpoints;
import standin.server.StandInServer;

/**
 * The biometric eSign entry as the gateway page's sendBiometricSigningTriggerEvent starts it
 * (extraInputs): "cvl" goes to ESignActivity, whose answer comes back as signCompletionResponse;
 * "nsdl_v2" goes to the NSDL entry with msg, env and returnUrl.
 */
@RunWith(RobolectricTestRunner.class)
public class EsignBiometricTest {
    private static final StandInServer SERVER = StandInServer.shared();

    static {
        new EsignEndpoints().register(SERVER);
    }

    private static EsignBiometricActivity start(String provider, String xml) {
        // FP in SANDBOX starts the provider screen with no dialog first, unlike FACE in PRODUCTION
        // in the last test.
        return start(provider, xml, TorvenorServiceMode.FP, com.torvenor.digioupi.TorvenorEnvironment.SANDBOX);
    }

    private static EsignBiometricActivity start(String provider, String xml, TorvenorServiceMode mode,
            com.torvenor.digioupi.TorvenorEnvironment environment) {
        HashMap<String, Object> inputs = new HashMap<>();
        inputs.put("txnId", "TXN-9");
        inputs.put("docId", "DOC-9");
        inputs.put("xml", xml);
        inputs.put("aadhaarId", "XXXX-XXXX-0124");
        inputs.put("sign", "sign");
        inputs.put("provider", provider);
        // Mode and environment go into the map as enum objects, and the whole HashMap travels as a
        // single Serializable extra.
        inputs.put("serviceMode", mode);
        inputs.put("environment", environment);
        inputs.put("identifier", "user@example.com");
        return Robolectric.buildActivity(EsignBiometricActivity.class, new Intent().putExtra("extraInputs", inputs)).setup().get();
    }

    @Test
    public void cvlAnswerComesBackAsSignCompletionResponse() throws Exception {
        // aspId is missing, so the eSign service refuses the request and ESignActivity answers with the error XML.
        EsignBiometricActivity entry = start("cvl", "<Esign ver=\"2.1\" ts=\"2024-01-14T10:20:30\" txn=\"TXN-9\" AuthMode=\"2\"></Esign>");
        // The provider activity has already been started for result by the time setup returns, so
        // it can be read from the shadow straight away.
        ShadowActivity.IntentForResult toCvl = shadowOf(entry).getNextStartedActivityForResult();
        assertEquals(ESignActivity.class.getName(), toCvl.intent.getComponent().getClassName());

        ESignActivity cvl = Robolectric.buildActivity(ESignActivity.class, toCvl.intent).setup().get();
        // Polls for up to 15 s of wall-clock time, advancing the looper by 100 ms of fake time
        // each turn. Unlike Await it does not fail on a timeout, so a hang surfaces in the asserts
        // below.
        long end = System.currentTimeMillis() + 15000;
        while (!cvl.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // ESignActivity's own result code and intent are delivered as the system would deliver
        // them, so the entry's mapping of the provider result is what gets tested.
        shadowOf(entry).receiveResult(toCvl.intent, shadowOf(cvl).getResultCode(), shadowOf(cvl).getResultIntent());

        assertTrue(entry.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());
        Intent result = shadowOf(entry).getResultIntent();
        assertEquals("ESIGN_BIOMETRICS", result.getStringExtra("module"));
        // The completion JSON carries docId as documentId, the provider name, and ESignActivity's
        // XML under msg.
        JSONObject completion = new JSONObject(result.getStringExtra("signCompletionResponse"));
        assertEquals("DOC-9", completion.getString("documentId"));
        assertEquals("cvl", completion.getString("provider"));
        assertTrue(completion.getString("msg").contains("errCode=\"ESP-902\""));
    }

    @Test
    public void nsdlProviderStartsTheNsdlEntry() {
        EsignBiometricActivity entry = start("nsdl_v2", "<Esign ver=\"2.1\" txn=\"TXN-9\" AuthMode=\"4\"/>");
        Intent toNsdl = shadowOf(entry).getNextStartedActivityForResult().intent;
        assertEquals(NsdlEsignActivity.class.getName(), toNsdl.getComponent().getClassName());
        assertEquals(EsignConstantsKt.ACTION_ESIGNRESPONSE, toNsdl.getAction());
        // SANDBOX is expected to reach the NSDL entry as env PREPROD.
        assertEquals("PREPROD", toNsdl.getStringExtra("env"));
        assertEquals("com.torvenor.in.esign2sdk", toNsdl.getStringExtra("returnUrl"));
    }

    @Test
    public void backOnTheWaitForTheFaceRdAppEndsWith1002InsteadOfSigning() {
        EsignBiometricActivity entry = start("cvl", "<Esign ver=\"2.1\" txn=\"TXN-9\" AuthMode=\"2\"/>",
                TorvenorServiceMode.FACE, com.torvenor.digioupi.TorvenorEnvironment.PRODUCTION);
        // FACE mode first shows a confirmation dialog; idling lets it appear before its positive
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming brings up a second dialog that waits for the face RD app, and this test
        // installs none.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        // Back on the waiting dialog is expected to end the entry with result code 1002, without
        // starting ESignActivity.
        waiting.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("signing started without the RD app", Sdk.nextStarted(entry, ESignActivity.class));
        assertTrue(entry.isFinishing());
        assertEquals(1002, shadowOf(entry).getResultCode());
    }
}
