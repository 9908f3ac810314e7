/*
 * Runs a UPI mandate authorization by deep-linking into a chosen payment app and returning the
 * outcome to the caller as a JSON string in the result Intent. onCreate reads a HashMap from the
 * "extraInputs" extra, checks that "packageName" and "intentUrl" are present, and calls
 * startUpiApp only on first creation. The result of the payment app arrives in
 * upiActivityLauncher, which maps it to a status, message and code. Each outcome, success or
 * failure, ends in handleUPIFailure, which sets the result and finishes the activity.
 */
package com.torvenor.esignMandate

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.torvenor.esignMandate.model.TransactionStatus
import com.torvenor.esignMandate.model.getTransactionDetails
import `in`.torvenor.sdk.gateway.enums.ModuleType
import org.json.JSONObject

class EsignMandateActivity : AppCompatActivity() {
    /**
     * Starts from failure defaults (false, 1104). Only a parsed "response" whose transactionStatus
     * is SUCCESS switches them to true and 1103. Missing data, a missing extra, an exception from
     * getTransactionDetails (swallowed below) or any other status keeps the defaults. For example,
     * if the user leaves the payment app and no data comes back, the caller gets false with 1104.
     */
    private val upiActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        var statusCode = 1104
        var message = "UPI authentication failure"
        var upiFlowStatus = false
        if(it.data != null) {
            val responseString = it?.data?.getStringExtra("response")
            if (responseString != null) {
                try {
                    val txn = getTransactionDetails(responseString)
                    when(txn.transactionStatus) {
                        TransactionStatus.SUCCESS -> {
                            message = "Mandate created successfully"
                            statusCode = 1103
                            upiFlowStatus = true
                        }
                        else -> {}
                    }
                } catch (_: Exception) {

                }

            }
        }
        handleUPIFailure(upiFlowStatus, message, statusCode)
    }

    /**
     * Serializes the outcome as JSON, for example {"status":true,"message":"Mandate created
     * successfully","statusCode":1103}, under "upiFailureObj", and tags it with the ESIGN_MANDATE
     * module name. The result code is RESULT_OK even on failure, so callers must read "status"
     * from the JSON.
     */
    private fun handleUPIFailure(status: Boolean, message: String, statusCode: Int) {
        val errorObj = JSONObject()
        errorObj.put("status", status)
        errorObj.put("message", message)
        errorObj.put("statusCode", statusCode)
        val responseString = errorObj.toString()

        val intent = Intent().apply {
            putExtra("upiFailureObj", responseString)
            putExtra("module", ModuleType.ESIGN_MANDATE.toString())
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * setPackage pins the deep link to the one named app. When no activity in that package
     * resolves the intent, nothing is launched and code 1101 is reported instead.
     */
    private fun startUpiApp(packageName: String, intentUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(intentUrl) // Set the deep link from intent
            setPackage(packageName) // Set the package name (e.g., "com.google.android.apps.nbu.paisa.user")
        }

        if (intent.resolveActivity(packageManager) != null) {
            upiActivityLauncher.launch(intent)
        } else {
            handleUPIFailure(false, "UPI app not install in phone", 1101)
            Toast.makeText(
                this,
                "UPI app not install in phone",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_esign_otp)
        
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        // API 33 and later use the typed overload. Any exception while reading becomes null, which
        // the check below reports as 1104.
        val extraInputs = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra("extraInputs", HashMap::class.java)
            } else {
                intent?.getSerializableExtra("extraInputs")
            }
        } catch (_: Exception) { null }

        if (extraInputs !is HashMap<*, *>) {
            handleUPIFailure(false, "Failed to start upi flow", 1104)
            return
        }
        // Both values are required. A null or blank value for either one ends the flow with 1105
        // before any app is launched.
        val packageName = extraInputs["packageName"] as String?
        val intentUrl = extraInputs["intentUrl"] as String?


        if (packageName.isNullOrBlank() || intentUrl.isNullOrBlank()) {
            handleUPIFailure(false, "Invalid UPI parameters", 1105)
            return
        }

        // On recreation the payment app is already open; its result returns to the launcher.
        if (savedInstanceState == null) {
            startUpiApp(packageName, intentUrl)
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
