package com.ixrotia.egov.esignaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.beltetor.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.devices.RdServiceApp;
import standin.server.EsignEndpoints;
import standin.server.Request;
import standin.server.StandInServer;

/**
 * Face eSign through the NSDL entry, as EsignBiometricActivity starts it: the device security check
 * (which finds nothing on this host), Aadhaar number and consent, the face capture by the UIDAI face
 * RD app stand-in, and the submission to the eSign service address of the setting. The service's
 * form field names and reply keys are hidden in the app (encoded resource values), so the stand-in
 * server only records the form and the screen ends with its "something went wrong" answer.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceAuthenticationTest {
    private static final StandInServer SERVER = StandInServer.shared();

    static {
        new EsignEndpoints().register(SERVER);
    }

    @Test
    public void faceEsignRunsUpToTheHiddenServiceFields() throws Exception {
        assertFalse("this host is not flagged by the security check", ProteanSecurityChecker.isDeviceCompromised());
        RdServiceApp faceRd = new RdServiceApp("in.gov.uidai.facerd", "AadhaarFaceRD", "face");
        faceRd.install(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        NsdlEsignActivity nsdl = nsdlEntry();
        ShadowActivity.IntentForResult toFace = shadowOf(nsdl).getNextStartedActivityForResult();
        assertEquals(FaceAuthenticationActivity.class.getName(), toFace.intent.getComponent().getClassName());

        FaceAuthenticationActivity face = Robolectric.buildActivity(FaceAuthenticationActivity.class, toFace.intent).setup().get();
        ((EditText) face.findViewById(R.id.otp_aadhaar)).setText("234567890124");
        ((CheckBox) face.findViewById(R.id.checkbox_consentIris)).setChecked(true);
        assertTrue(face.authButton.isEnabled());
        face.authButton.performClick();

        ShadowActivity.IntentForResult capture = shadowOf(face).getNextStartedActivityForResult();
        assertEquals("in.gov.uidai.rdservice.face.CAPTURE", capture.intent.getAction());
        assertTrue(capture.intent.getStringExtra("request").contains("env=\"PP\""));
        Intent pid = faceRd.answer(capture.intent);
        shadowOf(face).receiveResult(capture.intent, Activity.RESULT_OK, pid);
        assertTrue(face.submitButton.isEnabled());

        face.submitButton.performClick();
        Await.untilClockMoves("the eSign service's answer", face::isFinishing);
        assertEquals(5000, shadowOf(face).getResultCode());
        Request form = SERVER.last(SERVER.root + "/esignaar/service");
        assertNotNull(form);
        assertTrue(form.params.containsValue("234567890124"));
        assertTrue(form.params.containsValue(pid.getStringExtra("response")));

        shadowOf(nsdl).receiveResult(toFace.intent, 5000, shadowOf(face).getResultIntent());
        assertTrue(nsdl.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(nsdl).getResultCode());
        assertEquals(face.getString(R.string.Somethingwentwrong), shadowOf(nsdl).getResultIntent().getStringExtra("signedResponse"));
    }

    /** The system ends the camera permission request with no answer (e.g. the dialog is interrupted): the screen stays. */
    @Test
    public void anInterruptedCameraPermissionRequestLeavesTheScreenOpen() {
        NsdlEsignActivity nsdl = nsdlEntry();
        Intent toFace = shadowOf(nsdl).getNextStartedActivityForResult().intent;
        FaceAuthenticationActivity face = Robolectric.buildActivity(FaceAuthenticationActivity.class, toFace).setup().get();
        face.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertFalse(face.isFinishing());
    }

    /** The NSDL entry as EsignBiometricActivity opens it for a face eSign. */
    private static NsdlEsignActivity nsdlEntry() {
        Intent entry = new Intent("com.torvenor.esignbiometric.ACTION_ESIGNRESPONSE")
                .putExtra("msg", "<Esign ver=\"2.1\" txn=\"TXN-FACE\" aspId=\"ASP-STANDIN\" AuthMode=\"4\"/>")
                .putExtra("env", "PREPROD").putExtra("returnUrl", "com.torvenor.in.esign2sdk");
        return Robolectric.buildActivity(NsdlEsignActivity.class, entry).setup().get();
    }
}
