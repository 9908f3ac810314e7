package com.ixrotia.egov.esignaar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Common part of the eSign screens: the device security check that every screen runs first, the
 * network check, messages, and the eSign service address that the screens post to.
 */
public class BaseActivity extends Activity {

    /** Address of the eSign service; NsdlEsignActivity sets it from the environment's setting. */
    public static String serviceUrl;

    /** Set together with prefilledAadhaar when the holder's number is already known. */
    public boolean isAadhaarPrefilled = false;
    public String prefilledAadhaar;

    /**
     * Resource values of the screens' intent keys, form fields and reply keys are stored encoded.
     * This build has no decoder for them: the value is passed on as it is, so the keys stay the
     * resource values, whatever they are.
     */
    public String decode(String value) {
        return value;
    }

    /**
     * Runs the device security check. On a rooted, hooked, test-keys or emulated device the screen
     * is refused: a dialog that cannot be dismissed tells so, and its button ends the screen with
     * RESULT_CANCELED. Returns false in that case.
     */
    public boolean initActivity() {
        if (!ProteanSecurityChecker.isDeviceCompromised()) {
            return true;
        }
        setResult(RESULT_CANCELED);
        new AlertDialog.Builder(this)
                .setTitle(R.string.root_title)
                .setMessage(R.string.root_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .show();
        return false;
    }

    public boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    @SuppressWarnings("deprecation")
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
