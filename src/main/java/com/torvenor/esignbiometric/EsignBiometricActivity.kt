/*
 * Runs one e-sign request: onCreate reads an "extraInputs" map from the launching intent, stores
 * the request in the view model as an EsignEvent, and then hands off to either the NSDL or the CVL
 * signing activity through activity-result launchers. When the service mode is FACE, it first
 * checks that a face RD service app is installed. In production, if the app is missing, it opens
 * the store, shows a waiting dialog, and polls from onResume until the app appears. Every launch
 * path, and completeEsign, reads the stored EsignEvent, so onEsignEvent must set it before
 * anything is launched. Results leave through completeEsign, which returns RESULT_OK with a JSON
 * string, or through close, which returns the caller-given code with a failure bundle. Progress
 * messages are broadcast to this app's package along the way.
 */
package com.torvenor.esignbiometric

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.torvenor.esignbiometric.model.EsignEvent
import com.torvenor.esignbiometric.viewmodel.EsignViewModel
import com.torletec.cdslxsds.ESignLibApiParams
import com.torletec.cdslxsds.ThemeManager
import com.torletec.dbsekycapi.ESignActivity
import com.ixrotia.egov.esignaar.NsdlEsignActivity
import `in`.torvenor.sdk.gateway.TorvenorConstants
import `in`.torvenor.sdk.gateway.enums.TorvenorEnvironment
import `in`.torvenor.sdk.gateway.enums.TorvenorErrorCode
import `in`.torvenor.sdk.gateway.enums.TorvenorServiceMode
import `in`.torvenor.sdk.gateway.enums.ModuleType
import `in`.torvenor.sdk.gateway.event.model.GatewayEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class EsignBiometricActivity : AppCompatActivity() {

    /**
     * Holds the raw value from the extras and may be null. The FP default is applied only to the
     * argument passed to onEsignEvent, so the log messages that interpolate this field show "null"
     * when the key is absent.
     */
    private var serviceMode: TorvenorServiceMode? = null
    /**
     * Stays null until showInstallProgressDialog sets it, and onResume polls only once it is
     * non-null.
     */
    private var torvenorEnvironment: TorvenorEnvironment? = null
    /**
     * The waiting dialog shown after the store is opened. Dismissing it, whether by the poller or
     * by the user, runs its listener, which re-checks the install and then either continues the
     * flow or closes.
     */
    private var progressDialog: AlertDialog? = null
    private var rdServiceInstallDialog: AlertDialog? = null

    /**
     * The branding fields below are read only by invokeCvlEsign. A null logo leaves the CVL
     * logoUrl unset.
     */
    private var logo: String? = null
    private var primaryColor: String? = null
    private var secondaryColor: String? = null
    private var fontFamily: String? = null
    private var fontUrl: String? = null
    private var language: String? = null
    /**
     * Set to true once the store has been opened and the waiting dialog is showing. The poll sets
     * it back to false after the RD service is detected.
     */
    private var installationAwaiting: Boolean = false
    /**
     * At most one poll runs at a time: onResume cancels any previous job before starting a new
     * one, and onPause cancels it.
     */
    private var rdPollJob: Job? = null
    /**
     * Holds the EsignEvent that the launcher callbacks and completeEsign read after the external
     * signing activity returns.
     */
    private val esignViewModel: EsignViewModel by viewModels()

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * DEPRECATION covers the pre-33 getSerializable overload, and UNCHECKED_CAST covers the casts
     * to HashMap<String, Any?>.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_esign_biometric)
        // With edge-to-edge, content draws behind the system bars, so the root view is padded by
        // their insets. The insets are returned unconsumed so that child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            insets
        }

        // On API 33 and later, the typed getSerializable is used. The older branch casts to a
        // non-null type, so on older devices the extras map must be present.
        val extraInputs: HashMap<String, Any?>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getSerializable("extraInputs", HashMap::class.java) as HashMap<String, Any?>?
        } else {
            intent?.extras?.getSerializable("extraInputs") as HashMap<String, Any?>
        }
        sendUpdateEvent("Starting signing flows")
        // Calling toString on a missing value yields the literal "null", so absent keys reach
        // EsignEvent as that text rather than as null. For example, a missing docId becomes
        // "null".
        val txnId = extraInputs?.get("txnId").toString()
        val docId = extraInputs?.get("docId").toString()
        val xml = extraInputs?.get("xml").toString()
        val aadhaarId = extraInputs?.get("aadhaarId").toString()
        val signTypes = extraInputs?.get("sign").toString()
        val seedDocId = extraInputs?.get("seedDocId").toString()
        val provider = extraInputs?.get("provider").toString()
        // These are casts, not conversions: the map must hold the enum instances themselves or
        // null, otherwise a ClassCastException is thrown.
        serviceMode = extraInputs?.get("serviceMode") as TorvenorServiceMode?

        val environment = extraInputs?.get("environment") as TorvenorEnvironment?
        val identifier = extraInputs?.get("identifier").toString()
        // Absent branding keys other than logo_url become "null" here, so parseColorSafely
        // receives "null" rather than null. A missing logo_url leaves logo null.
        logo = extraInputs?.get("logo_url")?.toString()
        primaryColor = extraInputs?.get("primary_color").toString()
        secondaryColor = extraInputs?.get("secondary_color").toString()
        fontFamily = extraInputs?.get("font_family").toString()
        fontUrl = extraInputs?.get("font_url").toString()
        language = extraInputs?.get("language").toString()
        // The FP and SANDBOX defaults are applied only here, when the keys are absent.
        onEsignEvent(
            txnId,
            docId,
            xml,
            aadhaarId,
            seedDocId,
            provider,
            signTypes,
            serviceMode ?: TorvenorServiceMode.FP,
            environment ?: TorvenorEnvironment.SANDBOX,
            identifier
        )

    }

    override fun onResume() {
        super.onResume()

        if (installationAwaiting) {
            rdPollJob?.cancel()
            // This scope is not tied to the lifecycle, so stopping the poll relies on onPause
            // cancelling rdPollJob.
            rdPollJob = CoroutineScope(Dispatchers.IO).launch {
                if (torvenorEnvironment != null) {
                    // Poll until the face RD service shows up as installed
                    while (isActive && !isFaceRdServiceInstalled(torvenorEnvironment!!)) {
                    }
                    // A cancelled poll leaves installationAwaiting set to true, so the next
                    // onResume starts polling again.
                    if (!isActive) return@launch
                    installationAwaiting = false
                    // Dismissing the dialog triggers its listener, which re-checks the
                    // installation and either calls onInstalled or closes.
                    progressDialog?.dismiss()
                }
            }
        }
    }

    override fun onPause() {
        rdPollJob?.cancel()
        rdPollJob = null
        super.onPause()
    }


    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    private val nsdlActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        sendUpdateEvent("Received response from nsdl with result ${result.resultCode}")
        // Only RESULT_OK and RESULT_CANCELED are handled here. Any other result code leaves this
        // activity open without setting a result.
        if (result.resultCode == Activity.RESULT_OK) {
            val signedData = result.data?.getStringExtra("signedResponse")
            completeEsign(signedData)
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            close(
                TorvenorConstants.RESPONSE_CODE_CANCEL,
                "Signing cancelled",
                -1000,
                "viewModel.getUrl(torvenorViewModel, requireContext())"
            )
        }
    }

    /**
     * Every result code ends in completeEsign. On RESULT_OK, an ERROR extra set to true selects
     * ESIGN_ERROR_XML instead of the response XML, and that error XML is still returned as
     * RESULT_OK. Other codes pass ESIGN_RESPONSE_XML, which may be null.
     */
    private val cvlActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        sendUpdateEvent("Received response from cvl with result ${result.resultCode}")
        if (result.resultCode == Activity.RESULT_OK) {
            var signedData: String? = null
            if (result.data != null && result.data!!.getBooleanExtra(
                    "ERROR",
                    false
                )
            ) {
                signedData = result.data!!.getStringExtra("ESIGN_ERROR_XML")
            } else if (result.data != null) {
                signedData = result.data!!.getStringExtra("ESIGN_RESPONSE_XML")
            }
            completeEsign(signedData)
        } else {
            val signData = result.data?.getStringExtra("ESIGN_RESPONSE_XML")
            completeEsign(signData)
        }
    }

    /**
     * Stores the request first, then routes by provider through the RD service check. The chosen
     * launch runs either right away or after the install flow completes.
     */
    private fun onEsignEvent(
        txnId: String,
        docId: String,
        xml: String,
        aadhaarId: String,
        sdi: String,
        provider: String,
        type: String, serviceMode: TorvenorServiceMode,
        environment: TorvenorEnvironment,
        identifier: String,
    ) {

        // The arguments are positional. type and sdi are passed in that order, which is the
        // reverse of this method's parameter order.
        esignViewModel.esignEvent = EsignEvent(
            txnId,
            docId,
            xml,
            aadhaarId,
            type,
            sdi,
            provider,
            identifier
        )


        // "nsdl_v2" and any unrecognised provider both go to the NSDL flow. The else branch passes
        // an empty provider, which the download dialog also routes to NSDL.
        when (provider) {
            "nsdl_v2" -> {
                runRdServiceInstalledCheck(
                    serviceMode, environment, provider
                ) { newEsignEventHandling(environment) }
            }

            "cvl", "cvl_v2" -> {
                runRdServiceInstalledCheck(
                    serviceMode, environment, provider
                ) { invokeCvlEsign(environment) }
            }

            else -> {
                runRdServiceInstalledCheck(
                    serviceMode, environment, ""
                ) { newEsignEventHandling(environment) }
            }
        }
    }

    /**
     * Builds a JSON object such as {"documentId":…, "seeding":false, "msg":<signed XML>,
     * "identifier":…, "obj":<aadhaarId>, "txnId":…, "method":"FP", "provider":…} and returns it as
     * a string extra with RESULT_OK.
     */
    private fun completeEsign(signedData: String?) {
        var JObject = JSONObject()
        try {
            val documentId: String?

            if (esignViewModel.esignEvent?.type == "seed") {
                documentId = esignViewModel.esignEvent?.sdi

                JObject.apply {
                    put("documentId", documentId)
                    put("seeding", true)
                }
            } else {
                documentId = esignViewModel.esignEvent?.docId
                JObject.apply {
                    put("documentId", documentId)
                    put("seeding", false)
                }
            }

            JObject.apply {
                // JSONObject.put with a null value removes the key, so a null signedData produces
                // no "msg" field at all.
                put("msg", signedData)
                put("identifier", esignViewModel.esignEvent?.identifier)
                put("obj", esignViewModel.esignEvent?.aadhaarId)
                put("txnId", esignViewModel.esignEvent?.txnId)
                put("method", "FP")
                put("provider", esignViewModel.esignEvent?.provider)
            }
            val signedDatas = JObject.toString()

            val intent = Intent().apply {
                putExtra("signCompletionResponse", signedDatas)
                putExtra("module", ModuleType.ESIGN_BIOMETRICS.toString())

            }
            setResult(RESULT_OK, intent)
            finish()
        } catch (e: Exception) {
        }
    }

    /**
     * Maps PRODUCTION to "PROD" and every other environment, including SANDBOX, to "PREPROD".
     */
    private fun newEsignEventHandling(environment: TorvenorEnvironment) {
        try {

            val env = if (environment == TorvenorEnvironment.PRODUCTION) "PROD" else "PREPROD"
            val intent = Intent(
                this,
                NsdlEsignActivity::class.java
            ).apply {
                action = ACTION_ESIGNRESPONSE
                putExtra("msg", esignViewModel.esignEvent?.xml)
                putExtra("env", env)
                putExtra("returnUrl", "com.torvenor.in.esign2sdk")
            }
            sendUpdateEvent("Starting nsdl flow for method $serviceMode")

            // If the launch throws, for example because no handler is found, the user sees a toast
            // and the activity closes with ESP_APP_NOT_INSTALLED.
            nsdlActivityLauncher.launch(intent)
        } catch (e: Exception) {
            sendUpdateEvent("Failed to start nsdl flow for method $serviceMode")

            val error = TorvenorErrorCode.ESP_APP_NOT_INSTALLED
            Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
            close(
                TorvenorConstants.RESPONSE_CODE_FAIL,
                error.message,
                error.errorCode,
                "viewModel.getUrl(torvenorViewModel, requireContext())"
            )
        }

    }

    /**
     * Production checks the production face RD package, and any other environment checks the
     * non-production one. Each call also broadcasts a found or not-found message, including on
     * every poll iteration.
     */
    private fun isFaceRdServiceInstalled(environment: TorvenorEnvironment): Boolean {
        val packageName = if (environment == TorvenorEnvironment.PRODUCTION) {
            "in.gov.uidai.facerd"
        } else {
            "in.gov.uidai.facerd.nonprod"
        }

        // The intent sets only a package, so any activity exported by that package counts. A null
        // list, which happens when no package manager is available, compares unequal to true and
        // is treated as not installed.
        val resolveInfos = resolveInfos(Intent().apply {
            `package` = packageName
        })
        if (resolveInfos?.any() == true) {
            sendUpdateEvent("Face Rd service found")

            return true
        } else {
            sendUpdateEvent("Face Rd service not found. Installing")

            return false
        }

    }

    /**
     * Reached only from the production branch of the download dialog, so the store link always
     * names the production package. installInitiated is cleared again in the waiting dialog's
     * dismiss listener.
     */
    private fun openRdServiceInstallation(
        onInstalled: () -> Unit,
        environment: TorvenorEnvironment
    ) {
        esignViewModel.installInitiated = true

        sendUpdateEvent("Opening playstore for face rd service installation")
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=in.gov.uidai.facerd")
                )
            )
            showInstallProgressDialog(onInstalled, environment)
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=in.gov.uidai.facerd")
                )
            )
            showInstallProgressDialog(onInstalled, environment)
        }
    }

    private fun runRdServiceInstalledCheck(
        serviceMode: TorvenorServiceMode,
        environment: TorvenorEnvironment, provider: String?,
        onInstalled: () -> Unit
    ) {
        // Only FACE mode needs the RD app. Any other mode launches the signing flow directly.
        if (serviceMode == TorvenorServiceMode.FACE) {
            if (!isFaceRdServiceInstalled(environment)) {
                sendUpdateEvent("Checking for rd service installation")
                showDownloadRdServiceDialog(environment, provider, onInstalled)
            } else {
                onInstalled()
            }
        } else {
            onInstalled()
        }
    }


    /**
     * The dialog is built on the main dispatcher. Its dismiss listener decides the outcome: if the
     * RD app is now installed, onInstalled continues the flow; otherwise the activity closes with
     * code 1002.
     */
    private fun showInstallProgressDialog(onInstalled: () -> Unit, environment: TorvenorEnvironment) {
        try {
            CoroutineScope(Dispatchers.Main).launch {
                val builder = AlertDialog.Builder(this@EsignBiometricActivity)
                builder.apply {
                    setView(R.layout.dialog_for_waiting)
                    progressDialog = create()
                    progressDialog?.setOnDismissListener {
                        esignViewModel.installInitiated = false
                        if (isFaceRdServiceInstalled(environment)) {
                            onInstalled()
                        } else {
                            close(TorvenorConstants.RESPONSE_CODE_FAIL, "Please install face rd app and try again", 1002, "")
                        }
                    }
                    progressDialog?.show()

                    // These two fields make onResume start polling for the RD service when the
                    // user comes back from the store; torvenorEnvironment stays null until this
                    // point, so onResume does nothing before it.
                    installationAwaiting = true
                    torvenorEnvironment = environment
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Offers only an OK button. Outside production, OK closes with code 1002 because no store
     * install is offered. In production, OK re-checks the install and either opens the store or
     * starts the signing flow.
     */
    private fun showDownloadRdServiceDialog(
        environment: TorvenorEnvironment,
        provider: String?,
        onInstalled: () -> Unit
    ) {
        sendUpdateEvent("Showing popup for downloading rd service")

        CoroutineScope(Dispatchers.Main).launch {

            val builder = AlertDialog.Builder(this@EsignBiometricActivity)
            builder.apply {

                setTitle(R.string.download_rd)
                setMessage(
                    if (environment == TorvenorEnvironment.PRODUCTION) {
                        R.string.rd_service_msg_prod
                    } else {
                        R.string.rd_service_msg
                    }
                )
                setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                    if (environment == TorvenorEnvironment.PRODUCTION) {
                        if (!isFaceRdServiceInstalled(environment)) {
                            openRdServiceInstallation(onInstalled, environment)

                        } else {
                            // Re-deriving the route from provider reaches the same target that
                            // onInstalled would for that provider.
                            when (provider) {
                                "cvl", "cvl_v2" -> invokeCvlEsign(environment)
                                else -> newEsignEventHandling(environment)
                            }
                        }
                    } else {
                        close(
                            TorvenorConstants.RESPONSE_CODE_FAIL,
                            "Please install face rd app and try again",
                            1002,
                            ""
                        )
                    }
                }
                rdServiceInstallDialog = show()
            }
        }
    }

    private fun isJson(jsonInString: String?): Boolean {
        return try {
            // A null input becomes "", which fails to parse and returns false. Only JSON object
            // text returns true, so an array string also returns false.
            JSONObject(jsonInString ?: "")
            true
        } catch (ex: JSONException) {
            false
        }
    }


    /**
     * responseCode is used both as the activity result code and as response_code inside the
     * bundle, which is returned under "failingBundle".
     */
    private fun close(responseCode: Int, message: String, errorCode: Int, failingUrl: String) {
        val bundle = bundleOf(
            "message" to message,
            "response_code" to responseCode,
            "screen_name" to null,
            "esign_state" to null,
            "error_code" to errorCode,
            "failing_url" to failingUrl
        )
        // A JSON object message is replaced with "Authentication Success", and npci_txn_id is
        // copied over when present. For example, {"npci_txn_id":"x"} gives npci_txn_id "x" and
        // message "Authentication Success". Plain text keeps the message as given.
        if (isJson(message)) {
            try {
                val messageObject = JSONObject(message)
                if (messageObject.has("npci_txn_id"))
                    bundle.putString("npci_txn_id", messageObject.getString("npci_txn_id"))
                bundle.putString("message", "Authentication Success")
            } catch (e: JSONException) {

            }
        } else {
            bundle.putString("message", message)
        }

        val intent = Intent().apply {
            putExtra("module", ModuleType.ESIGN_BIOMETRICS.toString())
            putExtra("failingBundle", bundle)
        }
        setResult(responseCode, intent)
        finish()
    }

    /**
     * Returns the input unchanged if Color.parseColor accepts it, for example "#046dc4" or a named
     * colour. Otherwise it returns null. The literal "null" from a missing key is rejected here.
     */
    private fun parseColorSafely(colorString: String?): String? {
        if (colorString.isNullOrEmpty()) {
            return null
        }
        return try {
            Color.parseColor(colorString)
            colorString
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun invokeCvlEsign(environment: TorvenorEnvironment) {
        try {
            val esignApiParams = ESignLibApiParams()

            logo?.let { esignApiParams.logoUrl = it }
            // These overwrite the fields with the resolved values. For example, a missing
            // primary_color becomes "null", is rejected, and ends up as "#046dc4".
            primaryColor = parseColorSafely(primaryColor) ?: "#046dc4"
            secondaryColor = parseColorSafely(secondaryColor) ?: "#d6d6d6"
            val typeface = Typeface.create(fontFamily, Typeface.NORMAL)
            ThemeManager.init(primaryColor, secondaryColor, typeface, language)
            // Falls back to an empty request XML when no event or XML is stored.
            esignApiParams.requestXML = esignViewModel.esignEvent?.xml ?: ""

            val intent = Intent(this, ESignActivity::class.java)
            // CVL uses "UAT" for every non-production environment, where NSDL uses "PREPROD".
            esignApiParams.environment = if (environment == TorvenorEnvironment.PRODUCTION) {
                "PROD"
            } else {
                "UAT"
            }
            intent.putExtra("API_PARAMS", esignApiParams)

            sendUpdateEvent("Starting cvl flow for method $serviceMode")
            cvlActivityLauncher.launch(intent)
        } catch (e: Exception) {
            sendUpdateEvent("Failed to start cvl flow for method $serviceMode")

            val error = TorvenorErrorCode.ESP_APP_NOT_INSTALLED
            Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
            close(
                TorvenorConstants.RESPONSE_CODE_FAIL,
                error.message,
                error.errorCode,
                "viewModel.getUrl(torvenorViewModel, requireContext())"
            )
        }
    }

    /**
     * API 33 and later use the ResolveInfoFlags overload, and older versions use the deprecated
     * int-flags overload. The result is null only when the context or package manager is null.
     */
    @Suppress("DEPRECATION")
    private fun resolveInfos(intent: Intent): MutableList<ResolveInfo>? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationContext?.packageManager?.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(0)
            )
        } else {
            applicationContext?.packageManager?.queryIntentActivities(intent, 0)
        }
    }

    /**
     * Setting package limits the broadcast to receivers inside this app. The payload is the string
     * form of a GatewayEvent built from {"message": message}.
     */
    private fun sendUpdateEvent(message: String) {
        sendBroadcast(
            Intent().apply {
                action = "in.torvenor.sdk.gateway.event"
                putExtra("updateGatewayEvent", GatewayEvent(JSONObject().also {
                    it.put(
                        "message", message
                    )
                }).toString())
                `package` = packageName
            }
        )
    }
}
