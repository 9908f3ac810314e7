/*
 * Drives ESignActivity from launch to result under Robolectric. start wraps the request XML in the
 * launch intent, the activity sends it to the shared StandInServer, and the tests wait on the main
 * looper for the screen's reaction. The face test checks how consent depends on the Aadhaar number
 * and plays the capture step by taking a PID block from RdServiceApp and returning it as PID_DATA.
 * It then checks the activity result and the KYC request the server recorded. The error test needs
 * no user input, because the screen finishes on the service's refusal.
 */
package com.torletec.dbsekycapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.beltetor.Await;
import com.torletec.cdslxsds.ESignLibApiParams;
import com.torletec.rdlibrary.ECSBioCaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;

import standin.devices.RdServiceApp;
import standin.server.EsignEndpoints;
import standin.server.StandInServer;

/**
 * Biometric eSign as EsignBiometricActivity starts it for the "cvl" provider: API_PARAMS with the
 * eSign request XML; the face RD service stand-in captures; the stand-in eSign server signs.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricEsignTest {
    /**
     * StandInServer.shared() returns one instance for every test class, and SERVER.last reads the
     * most recent request recorded on it for a given path.
     */
    private static final StandInServer SERVER = StandInServer.shared();
    private static final EsignEndpoints ESIGN = new EsignEndpoints();

    static {
        // The static block runs once when the class loads, before any test, so the eSign routes
        // exist when the first ESignActivity sends its request.
        ESIGN.register(SERVER);
    }

    /**
     * Passes the XML inside ESignLibApiParams under API_PARAMS with environment UAT; setup() takes
     * the activity through create, start and resume before returning it.
     */
    private static ESignActivity start(String requestXml) {
        ESignLibApiParams params = new ESignLibApiParams();
        params.setRequestXML(requestXml);
        params.setEnvironment("UAT");
        Intent intent = new Intent().putExtra("API_PARAMS", params);
        return Robolectric.buildActivity(ESignActivity.class, intent).setup().get();
    }

    @Test
    public void faceCaptureIsSignedAndTheSignedXmlGoesBack() throws Exception {
        RdServiceApp faceRd = new RdServiceApp("in.gov.uidai.facerd", "AadhaarFaceRD", "face");
        // nanoTime makes each run's txn unique, so the txn asserts cannot match a response left on
        // the shared server by an earlier test.
        String txn = "TXN-" + System.nanoTime();
        ESignActivity screen = start("<Esign ver=\"2.1\" ts=\"2024-01-14T10:20:30\" txn=\"" + txn
                + "\" aspId=\"ASP-STANDIN\" AuthMode=\"4\"><Docs><InputHash id=\"1\" hashAlgorithm=\"SHA256\""
                + " docInfo=\"Agreement\">3f79bb7b435b05321651daefd374cdc681dc06faa65e374e38337b88ca046dea</InputHash></Docs></Esign>");
        faceRd.install(screen);
        // The txnId view shows the transaction once the service has taken the request, so the
        // Aadhaar and consent inputs are driven only after that point.
        Await.untilClockMoves("the eSign service to accept the request", () -> ((TextView) screen.findViewById(R.id.txnId)).getText().toString().contains(txn));

        EditText aadhaar = screen.findViewById(R.id.edAadhaarNo);
        CheckBox consent = screen.findViewById(R.id.cbConsent);
        aadhaar.setText("23456789012");
        consent.setChecked(true);
        // Consent is set on an 11-digit number, and the append makes it 12 digits; the test
        // expects the tick to stay.
        aadhaar.append("4");
        assertTrue("consent stays for a complete number", consent.isChecked());
        // Deleting the range 11 to 12 removes the last digit, and the screen is expected to clear
        // consent as soon as the number falls below 12 digits.
        aadhaar.getText().delete(11, 12);
        assertTrue("consent is cleared for an incomplete number", !consent.isChecked());
        aadhaar.append("4");
        consent.setChecked(true);
        screen.findViewById(R.id.btnCapture).performClick();

        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("capture started", capture);
        assertEquals(ECSBioCaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        // The test expects the face device type for this request and the PP environment for the
        // UAT setting made in start.
        assertEquals("FACE", capture.intent.getStringExtra("DEVICETYPE"));
        assertEquals("PP", capture.intent.getStringExtra("UIDAIENVIRONMENT"));

        // The RD capture library's string table was stripped, so it cannot load (see RdCaptureTest). Its
        // part, asking the face RD app for PID data and passing the PID on as PID_DATA, is played here.
        Intent rdRequest = new Intent(faceRd.captureAction()).putExtra("request",
                "<PidOptions ver=\"1.0\" env=\"PP\"><Opts pCount=\"1\" format=\"0\" pidVer=\"2.0\"/>"
                        + "<CustOpts><Param name=\"txnId\" value=\"" + txn + "\"/></CustOpts></PidOptions>");
        // The PidOptions carry the txn as a custom parameter; the RD app's reply holds the PID XML
        // under response, and the errCode check rules out an error reply.
        String pid = faceRd.answer(rdRequest).getStringExtra("response");
        assertTrue(pid.contains("errCode=\"0\""));
        // The PID is handed back under PID_DATA, the key ESignActivity reads from the capture
        // result, so the screen goes on to the KYC call.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("PID_DATA", pid));

        // Finishing marks the end of the signing round trip; untilClockMoves keeps advancing the
        // looper until the screen finishes.
        Await.untilClockMoves("the signed response", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The ERROR flag is set and the XML sits under ESIGN_ERROR_XML even for a status 1
        // response with a DocSignature, so the extras are checked as the activity sets them, not
        // by their names.
        assertTrue(result.getBooleanExtra("ERROR", false));
        String signed = result.getStringExtra("ESIGN_ERROR_XML");
        assertTrue(signed, signed.startsWith("<EsignResp status=\"1\"") && signed.contains("txn=\"" + txn + "\"")
                && signed.contains("<DocSignature"));
        // The KYC request must carry the full 12-digit uid and usesBt FID, the face biometric
        // type.
        String kycRequest = SERVER.last(SERVER.root + "/KycServer/SimpleKycDemoService").body;
        assertTrue(kycRequest.contains("uid=\"234567890124\"") && kycRequest.contains("usesBt=\"FID\""));
        // The substring starts 9 characters past the opening tag, the length of "<PIDData>", and
        // Base64 decoding it must give back the RD app's PID byte for byte.
        String sentPid = kycRequest.substring(kycRequest.indexOf("<PIDData>") + 9, kycRequest.indexOf("</PIDData>"));
        assertEquals(pid, new String(Base64.decode(sentPid, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    @Test
    public void aRequestTheServiceRejectsEndsWithTheErrorXml() {
        String txn = "TXN-" + System.nanoTime();
        // The request has no aspId and no Docs; the test expects a status 0 response with ESP-902,
        // reached without any user input.
        ESignActivity screen = start("<Esign ver=\"2.1\" ts=\"2024-01-14T10:20:30\" txn=\"" + txn + "\" AuthMode=\"2\"></Esign>");
        Await.untilClockMoves("the eSign service's answer", screen::isFinishing);
        Intent result = shadowOf(screen).getResultIntent();
        assertTrue(result.getBooleanExtra("ERROR", false));
        String error = result.getStringExtra("ESIGN_ERROR_XML");
        assertTrue(error, error.startsWith("<EsignResp status=\"0\"") && error.contains("txn=\"" + txn + "\"")
                && error.contains("errCode=\"ESP-902\""));
    }
}
