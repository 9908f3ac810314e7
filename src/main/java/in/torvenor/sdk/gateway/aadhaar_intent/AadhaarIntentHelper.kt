/*
 * Hands a signed token to the mAadhaar app and reports the outcome through closeCallback. launch
 * stores the token and transaction id, then fires an intent through the caller's launcher. If no
 * app answers, a dialog offers the Play Store listing or reports a cancel. The host must send the
 * mAadhaar launcher's result to handleMAadhaarActivityResult and the Play Store launcher's result
 * to handlePlayStoreResult.
 */
package `in`.torvenor.sdk.gateway.aadhaar_intent

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import `in`.torvenor.sdk.gateway.TorvenorConstants
import `in`.torvenor.sdk.gateway.enums.TorvenorErrorCode

class AadhaarIntentHelper(
    private val activity: Activity,
    private val mAadhaarActivityLauncher: ActivityResultLauncher<Intent>,
    private val playStoreLauncher: ActivityResultLauncher<Intent>,
    private val closeCallback: (code: Int, message: String, errorCode: Int?, txnId: String?) -> Unit
) {
    /**
     * jwtToken and txnId are set only by launch and reused on every retry and callback, so calling
     * handlePlayStoreResult before launch sends null values.
     */
    private var jwtToken: String? = null
    private var txnId: String? = null

    private fun showInstallAppDialog() {
        AlertDialog.Builder(activity).apply {
            setTitle("mAadhaar App Required")
            setMessage("To complete this process, you need to install the mAadhaar app. Would you like to go to the Play Store to install it?")
            // Not cancelable, so the user must tap a button, and Cancel is the path that reports
            // the failure.
            setCancelable(false)
            setPositiveButton("Install") { dialog, _ ->
                val playStoreIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=in.gov.uidai.pehchaan")
                }
                playStoreLauncher.launch(playStoreIntent)
                // Install sends no callback, and the flow resumes only when the Play Store result
                // reaches handlePlayStoreResult.
                dialog.dismiss()
            }
            setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                // Error code 1011 from MAADHAAR_APP_NOT_INSTALLED tells the caller the app is
                // missing.
                closeCallback.invoke(TorvenorConstants.RESPONSE_CODE_CANCEL, "User cancelled mAadhaar flow as app is not installed.", TorvenorErrorCode.MAADHAAR_APP_NOT_INSTALLED.errorCode, txnId)
            }
        }.create().show()
    }

    private fun startMAadhaarFlow() {
        val mAadhaarIntent = Intent("in.gov.uidai.pehchaan.INTENT_REQUEST").apply {
            putExtra("request", jwtToken)
        }
        try {
            mAadhaarActivityLauncher.launch(mAadhaarIntent)
        } catch (e: ActivityNotFoundException) {
            // Thrown when no installed activity handles the action, and this is the only path to
            // the install dialog.
            showInstallAppDialog()
        }
    }

    // Forwards the mAadhaar app's response (or a failure) to the close callback.
    fun handleMAadhaarActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
            // If the extra is absent, toString turns the null into the text "null", and that text
            // is what the callback receives.
            val appResponse = activityResult.data?.getStringExtra("response")
            closeCallback.invoke(Activity.RESULT_OK, appResponse.toString(), null, txnId)
        } else {
            // Handle other cases (cancellation, error, etc.)
            closeCallback.invoke(Activity.RESULT_CANCELED, "Failed to get response from mAadhaar app.", TorvenorConstants.RESPONSE_CODE_CANCEL, txnId)
        }
    }

    /**
     * The Play Store result itself is ignored, so if the app is still absent the launch fails
     * again and the dialog reappears.
     */
    fun handlePlayStoreResult() {
        // Retry the flow after returning from the Play Store.
        startMAadhaarFlow() // This will launch the mAadhaar intent again.


    }

    // Entry point: stores the token and transaction id, then starts the flow.
    fun launch(jwt: String?, transactionId: String?) {
        this.jwtToken = jwt
        this.txnId = transactionId
        startMAadhaarFlow()
    }
}
