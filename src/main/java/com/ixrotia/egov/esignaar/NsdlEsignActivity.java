package com.ixrotia.egov.esignaar;

import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

/**
 * Entry of the eSign library. It takes the eSign request XML ("msg"), the environment ("env":
 * "PROD" or "PREPROD") and the caller's "returnUrl", runs the device security check, and hands a
 * face request (AuthMode "4") to FaceAuthenticationActivity. The face screen's answer (result code
 * 5000) goes back as RESULT_OK with "signedResponse"; everything else ends with RESULT_CANCELED.
 * The library holds no screen for the other auth modes, so they are refused with
 * authmode_fail_message.
 */
public class NsdlEsignActivity extends BaseActivity {

    private static final int REQUEST_FACE_AUTH = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.esignnsdlactivity);
        if (!initActivity()) {
            return;
        }
        String msg = getIntent().getStringExtra("msg");
        String env = getIntent().getStringExtra("env");
        String returnUrl = getIntent().getStringExtra("returnUrl");

        // The service address of each environment comes from a setting; no default is known.
        serviceUrl = "PROD".equalsIgnoreCase(env)
                ? System.getProperty("esignaar.service_url")
                : System.getProperty("esignaar.preprod_service_url");
        if (isEmpty(msg) || isEmpty(serviceUrl)) {
            refuse(getString(R.string.request_fail_message));
            return;
        }
        if (!"4".equals(attribute(msg, "AuthMode"))) {
            refuse(getString(R.string.authmode_fail_message));
            return;
        }

        // The face screen's keys are the (encoded) resource values it reads them under.
        Intent face = new Intent(this, FaceAuthenticationActivity.class);
        face.putExtra(decode(getString(R.string.n0fb405858a246a14e79e325ec52bd6bf5d6cbee1b0b6dab4e949db563554cff9)), msg);
        face.putExtra(decode(getString(R.string.n4a761a8a5ed458635e70b25419c97627)), env);
        face.putExtra(decode(getString(R.string.nd961c5428e915e5a83ca5401f8f953f2)), returnUrl);
        face.putExtra(decode(getString(R.string.n0fdcd355f1e769b60910fc8fb72f5ce1)), getString(R.string.accepttermandconditions));
        face.putExtra(decode(getString(R.string.n39a642b94c3cb81529a43b45c5d4147f)), msg);
        face.putExtra(decode(getString(R.string.n8b296e11dfa2587332551af1eff3d9e4)), UUID.randomUUID().toString());
        startActivityForResult(face, REQUEST_FACE_AUTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_FACE_AUTH) {
            return;
        }
        String reply = data == null ? null
                : data.getStringExtra(decode(getString(R.string.n262f6be2018ae99d5125822e2c4241fe3c5e5d5179e1b355ebc98154bdd95ef0)));
        if (resultCode == 5000 && reply != null) {
            setResult(RESULT_OK, new Intent().putExtra("signedResponse", reply));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void refuse(String message) {
        showMessage(message);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** The quoted value of name="..." in the request XML, or "" when absent. */
    private static String attribute(String xml, String name) {
        String key = name + "=\"";
        int start = xml.indexOf(key);
        if (start < 0) {
            return "";
        }
        start += key.length();
        int end = xml.indexOf('"', start);
        return end < 0 ? "" : xml.substring(start, end);
    }
}
