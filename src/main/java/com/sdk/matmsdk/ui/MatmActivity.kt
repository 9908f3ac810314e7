/*
 * Entry of the mATM SDK: one balance enquiry ("0") or cash withdrawal ("1") per start.
 * In: extra "data" = Base64 of the caller's JSON (clientID, clientSecret, apiUserName, clientRefID, transactionType,
 * transactionAmount, device_type, shop_name, brand_name, skipReceipt, ...), extra "supportEncryption" (then the
 * JSON's headerSecrets is sent along). Steps: check the credentials with the SDK server (auth test), load the
 * transaction screen's config, have the card terminal's service app (by device_type) read the card and PIN,
 * post the transaction, report it to MatmSdkConstants' listener (Base64 JSON of the response; Base64 error text
 * when no transaction was made) and show the result screen unless skipReceipt is set.
 */
package com.sdk.matmsdk.ui

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.isu.printer_library.vriddhi.AEMPrinter
import com.sdk.matmsdk.AemPrinterHolder
import com.sdk.matmsdk.AuthTestDataRes
import com.sdk.matmsdk.CloseClickHandler
import com.sdk.matmsdk.ContextButtonLabel
import com.sdk.matmsdk.FetchUiDataReq
import com.sdk.matmsdk.LoadingIndicatorHolder
import com.sdk.matmsdk.MatmApi
import com.sdk.matmsdk.MessageText
import com.sdk.matmsdk.PrinterDialogState
import com.sdk.matmsdk.PrinterSelectionScreen
import com.sdk.matmsdk.R
import com.sdk.matmsdk.renderScreen
import com.sdk.matmsdk.utils.constants.MatmSdkConstants
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import retrofit2.Response

/**
 * One instance runs one transaction. onCreate validates the request and picks the terminal app.
 * checkCredentialsAndReadCard and readCard hand the transaction to that app, and onCardRead posts
 * it. Every stage reports problems through fail(), and the step field decides what Screen shows.
 */
class MatmActivity : ComponentActivity() {

    /**
     * PROCESSING shows a spinner while the server calls and card reading run. INSTALL offers the
     * store, ERROR shows a message with OK, and RESULT draws the configured result screen.
     */
    private enum class Step { PROCESSING, INSTALL, ERROR, RESULT }

    private val matmApi: MatmApi by inject()
    /**
     * This state is shared with renderScreen and the printer dialog. Its config is set before
     * readCard runs, and its response is set before step becomes RESULT.
     */
    private val dialogState = PrinterDialogState()
    /**
     * Screen reads these mutableStateOf values, so assigning them recomposes the UI.
     */
    private val step = mutableStateOf(Step.PROCESSING)
    private val errorMessage = mutableStateOf("")
    /**
     * The empty placeholder is replaced only after readRequest succeeds. optString on it yields ""
     * for missing keys.
     */
    private var request = JSONObject()
    private var terminalPackage = ""
    /**
     * fail() reports to the listener only while this is false, so a failure after a report is
     * shown but not reported again.
     */
    private var reported = false

    /**
     * Registered at construction, because the Activity Result API needs registration before the
     * activity is started. The result comes back in onCardRead.
     */
    private val terminalLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCardRead(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set first, so the spinner shows at once and any fail() below can show the
        // error screen.
        setContent { MaterialTheme { Screen() } }

        val data = readRequest()
        if (data == null) {
            fail(getString(R.string.require_data_missing))
            return
        }
        request = data
        // optString gives "" when a name is absent. PdfWriter then prints an empty shop line and
        // skips the brand line.
        MatmSdkConstants.SHOP_NAME = data.optString("shop_name")
        MatmSdkConstants.BRAND_NAME = data.optString("brand_name")
        // Cleared so no earlier run's response remains in place during this run.
        MatmSdkConstants.matmTransactionResponse = null

        // device_type is lowercased before lookup, so any letter case of a mapped key matches. An
        // unknown type fails.
        val pkg = TERMINAL_APPS[data.optString("device_type").lowercase()]
        if (pkg == null) {
            fail(getString(R.string.device_type_not_found))
            return
        }
        terminalPackage = pkg
        // A missing terminal app shows the INSTALL dialog. Nothing is reported until the user
        // answers it.
        if (!isInstalled(pkg)) {
            step.value = Step.INSTALL
            return
        }
        checkCredentialsAndReadCard()
    }

    /** The caller's JSON, or null when it is unreadable or lacks a field the transaction needs. */
    private fun readRequest(): JSONObject? {
        val encoded = intent.getStringExtra("data") ?: return null
        val json = try {
            // Base64.decode throws IllegalArgumentException on bad input, and JSONObject throws
            // JSONException on text that is not JSON. Either way the request is rejected.
            JSONObject(String(Base64.decode(encoded, Base64.NO_WRAP), Charsets.UTF_8))
        } catch (e: IllegalArgumentException) {
            return null
        } catch (e: JSONException) {
            return null
        }
        // optString returns "" for an absent key, so a missing required field and an empty one are
        // both rejected.
        if (REQUIRED.any { json.optString(it).isEmpty() }) return null
        val type = json.optString("transactionType")
        // Worked cases: type "1" with "500" gives 500.0 and passes. Type "1" with "0" or "abc" is
        // rejected. Type "0" with "abc" becomes 0.0 and passes, because a balance enquiry ignores
        // the amount. Any other type is rejected.
        val amount = json.optString("transactionAmount").toDoubleOrNull() ?: if (type == TYPE_BALANCE) 0.0 else return null
        return when {
            type == TYPE_BALANCE -> json
            type == TYPE_WITHDRAWAL && amount > 0 -> json
            else -> null
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent.
     */
    private fun isInstalled(pkg: String): Boolean = try {
        packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * The two calls run in order: the config is fetched only after the auth test succeeds, and the
     * card is read only after both succeed.
     */
    private fun checkCredentialsAndReadCard() {
        lifecycleScope.launch {
            try {
                val auth = matmApi.fetchAuthTestData(
                    MatmSdkConstants.BASE_URL + "matm/authTest",
                    request.optString("clientID"), request.optString("clientSecret"), request.optString("apiUserName")
                )
                val authBody = auth.body()
                // Auth fails on an HTTP error, an empty body, or any status other than "success",
                // whatever the letter case.
                if (!auth.isSuccessful || authBody == null || !authBody.status.equals(STATUS_SUCCESS, ignoreCase = true)) {
                    fail(serverMessage(auth, authBody))
                    return@launch
                }
                val config = MatmApi.MatmApiDefaults.fetchUiData(
                    matmApi, FetchUiDataReq(request.optString("clientID"), request.optString("apiUserName"))
                )
                val configBody = config.body()
                // A successful reply whose config lacks the transaction screen's layout still
                // counts as a failure.
                if (!config.isSuccessful || configBody?.data?.config?.transactionScreen?.layout == null) {
                    fail(configBody?.message ?: getString(R.string.unable_to_connect))
                    return@launch
                }
                // Stored before readCard, so the result screen has its config when RESULT is
                // reached.
                dialogState.transactionConfig.value = configBody
                readCard()
            } catch (e: IOException) {
                fail(getString(R.string.unable_to_connect))
            }
        }
    }

    /** Hands the transaction to the terminal's service app, which reads the card and PIN. */
    private fun readCard() {
        // The lookup returns null when the package has no launcher activity.
        val launch = packageManager.getLaunchIntentForPackage(terminalPackage)
        if (launch == null) {
            fail(getString(R.string.app_not_found))
            return
        }
        launch.putExtra("transactionType", request.optString("transactionType"))
        launch.putExtra("transactionAmount", request.optString("transactionAmount"))
        // The amount is passed on as the caller's original string, not the parsed number.
        launch.putExtra("clientRefID", request.optString("clientRefID"))
        terminalLauncher.launch(launch)
    }

    private fun onCardRead(result: ActivityResult) {
        val card = result.data
        val cardNumber = card?.getStringExtra("cardNumber")
        // Card reading fails on a result other than RESULT_OK, on no result data, or on an empty
        // card number. The terminal app's "message" extra is shown when it sends one.
        if (result.resultCode != RESULT_OK || card == null || cardNumber.isNullOrEmpty()) {
            fail(card?.getStringExtra("message") ?: getString(R.string.unable_transaction_try_again))
            return
        }
        val body = mutableMapOf<String, String>()
        // A forwarded key that is absent from the request is sent as "".
        for (key in FORWARDED) {
            body[key] = request.optString(key)
        }
        body["cardNumber"] = cardNumber
        // A missing card extra is sent as an empty string rather than being left out.
        body["cardType"] = card.getStringExtra("cardType") ?: ""
        body["cardHolderName"] = card.getStringExtra("cardHolderName") ?: ""
        body["pinBlock"] = card.getStringExtra("pinBlock") ?: ""
        lifecycleScope.launch {
            try {
                // headerSecrets is sent only when the caller set supportEncryption; otherwise that
                // argument is null.
                val reply = matmApi.doTransaction(
                    MatmSdkConstants.BASE_URL + "matm/transaction",
                    request.optString("clientID"), request.optString("clientSecret"), request.optString("apiUserName"),
                    if (intent.getBooleanExtra("supportEncryption", false)) request.optString("headerSecrets") else null,
                    body
                )
                val response = reply.body()
                // A null body is passed, so serverMessage takes its text from the error body.
                if (!reply.isSuccessful || response == null) {
                    fail(serverMessage(reply, null))
                    return@launch
                }
                // The response is stored globally and in the dialog state before the listener
                // hears of it, so both already hold it during the callback.
                MatmSdkConstants.matmTransactionResponse = response
                dialogState.transactionResponse.value = response
                val encoded = encode(Gson().toJson(response))
                // Set before the callback, so any later fail() does not report a second outcome.
                reported = true
                // The flag picks the success or the failure callback. Both receive the same Base64
                // response JSON.
                if (response.flag.equals(STATUS_SUCCESS, ignoreCase = true)) {
                    MatmSdkConstants.finishListener?.onMatmSDKFinish(encoded)
                } else {
                    MatmSdkConstants.finishListener?.onMatmSDKFailure(encoded)
                }
                // optBoolean is true for true or the string "true" and false when absent. With
                // skipReceipt the activity closes straight after reporting.
                if (request.optBoolean("skipReceipt")) finish() else step.value = Step.RESULT
            } catch (e: IOException) {
                fail(getString(R.string.unable_to_connect))
            }
        }
    }

    /** The server's own message of a failed call (from the body or the error body), else a generic one. */
    private fun serverMessage(response: Response<*>, body: AuthTestDataRes?): String {
        // The given body is used when present. Otherwise the error body is parsed as
        // AuthTestDataRes, and a parse failure (Gson throws RuntimeExceptions) gives null.
        val error = body ?: try {
            response.errorBody()?.charStream()?.use { Gson().fromJson(it, AuthTestDataRes::class.java) }
        } catch (e: RuntimeException) {
            null
        }
        // statusDesc wins over message, and an empty string counts as missing. Example: statusDesc
        // "" with message "Invalid user" yields "Invalid user".
        return error?.statusDesc?.takeIf { it.isNotEmpty() } ?: error?.message?.takeIf { it.isNotEmpty() }
            ?: getString(R.string.unable_transaction_try_again)
    }

    /** Reports the failure to the caller once and shows it; OK closes the SDK. */
    private fun fail(message: String) {
        if (!reported) {
            reported = true
            MatmSdkConstants.finishListener?.onMatmSDKFailure(encode(message))
        }
        // The error screen stays until OK, which finishes the activity.
        errorMessage.value = message
        step.value = Step.ERROR
    }

    private fun openStore() {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=$terminalPackage")
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.app_not_found), Toast.LENGTH_SHORT).show()
        }
        // Whether or not a store app opens, this run ends as a failure.
        fail(getString(R.string.app_not_installed))
    }

    @Composable
    private fun Screen() {
        when (step.value) {
            Step.PROCESSING -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    LoadingIndicatorHolder.loadingIndicator()
                    Spacer(Modifier.height(12.dp))
                    Text(stringResource(R.string.processing_please_wait))
                }
            }

            // Dismissing the dialog and tapping "not now" both end the run through fail().
            Step.INSTALL -> AlertDialog(
                onDismissRequest = { fail(getString(R.string.app_not_installed)) },
                title = { Text(stringResource(R.string.alert)) },
                text = { Text(stringResource(R.string.please_install_app)) },
                confirmButton = {
                    Button(onClick = { openStore() }) {
                        with(ContextButtonLabel(this@MatmActivity)) { Label() }
                    }
                },
                dismissButton = {
                    TextButton(onClick = { fail(getString(R.string.app_not_installed)) }) {
                        Text(stringResource(R.string.not_now))
                    }
                }
            )

            Step.ERROR -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painterResource(id = R.drawable.ic_error), stringResource(R.string.failure), Modifier.size(72.dp))
                Spacer(Modifier.height(16.dp))
                MessageText(errorMessage.value)
                Spacer(Modifier.height(24.dp))
                Button(onClick = { finish() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.ok))
                }
            }

            // renderScreen draws the result from dialogState's config and response.
            Step.RESULT -> renderScreen(dialogState)
        }
    }

    /**
     * Lists the paired Bluetooth devices; the one tapped is connected over RFCOMM (serial port profile) and kept
     * in AemPrinterHolder, then onPrint runs. Bluetooth permission and state were checked before this is shown.
     */
    @SuppressLint("MissingPermission")
    @Composable
    fun PrinterDeviceDialog(
        context: Context,
        viewModel: PrinterDialogState,
        showDialog: MutableState<Boolean>,
        onPrint: () -> Unit
    ) {
        // remember with no keys reads the paired devices once while the dialog is shown. With no
        // adapter, or a null bonded set, the list is empty.
        val devices: List<BluetoothDevice> = remember {
            context.getSystemService(BluetoothManager::class.java)?.adapter?.bondedDevices?.toList() ?: emptyList()
        }
        // Each label is the device name, or the address when the name is null. Labels are both
        // shown and used to find the tapped device.
        val names = remember(devices) { ArrayList(devices.map { it.name ?: it.address }) }
        val scope = rememberCoroutineScope()
        Dialog(onDismissRequest = { CloseClickHandler(viewModel, showDialog) }) {
            Card(shape = RoundedCornerShape(8.dp), elevation = 5.dp) {
                PrinterSelectionScreen(viewModel, showDialog, names) { name ->
                    val device = devices.firstOrNull { (it.name ?: it.address) == name }
                    if (device != null) {
                        scope.launch {
                            // connect() blocks, so it runs on the IO dispatcher. The result
                            // returns to the composition's scope for the Toast and onPrint.
                            val printer = withContext(Dispatchers.IO) {
                                var socket: BluetoothSocket? = null
                                try {
                                    socket = device.createRfcommSocketToServiceRecord(SPP_UUID)
                                    socket.connect()
                                    AEMPrinter(socket.outputStream)
                                } catch (e: IOException) {
                                    // On a connect failure the socket is closed, errors from close
                                    // are ignored, and null signals failure.
                                    try {
                                        socket?.close()
                                    } catch (ignored: IOException) {
                                    }
                                    null
                                }
                            }
                            if (printer == null) {
                                Toast.makeText(context, context.getString(R.string.unable_to_connect), Toast.LENGTH_SHORT).show()
                            } else {
                                // The holder is set before onPrint so the printing code finds the
                                // connected printer.
                                AemPrinterHolder.printer = printer
                                onPrint()
                            }
                        }
                    }
                }
            }
        }
    }

    private companion object {
        const val TYPE_BALANCE = "0"
        const val TYPE_WITHDRAWAL = "1"
        const val STATUS_SUCCESS = "success"
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

        /** The card terminal's service app for each device type. */
        val TERMINAL_APPS = mapOf("morefun" to "com.sdk.matmsdk.terminal.morefun")

        /**
         * Each of these must be a non-empty string in the caller's JSON.
         */
        val REQUIRED = listOf("clientID", "clientSecret", "apiUserName", "clientRefID", "transactionType", "device_type")

        /** Fields of the caller's JSON that go with the card data to the transaction call. */
        val FORWARDED = listOf(
            "clientRefID", "transactionType", "transactionAmount", "userName", "loginID", "user_mobile_number",
            "passKey", "device_name", "device_type", "paramB", "paramC"
        )

        /**
         * NO_WRAP keeps the Base64 on one line, with no line breaks added.
         */
        fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
