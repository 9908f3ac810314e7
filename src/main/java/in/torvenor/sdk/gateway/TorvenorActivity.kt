/*
 * Hosts one Torvenor flow, chosen by the config's service mode. Webview modes show WebviewFragment
 * under a toolbar; OKYC, UPI and E_KYC_SETU launch a registered module activity for a result; the
 * stateless selfie mode hands a camera-kit module a config and callbacks. Results go through
 * sendIntentResult, which reuses the launching intent, fills in ids, merges the outcome bundle and
 * sets the result code from its response_code; finish() then delivers it to Torvenor's launcher.
 * Toolbar buttons also broadcast clicks to Torvenor's receiver. From onCreate until the first
 * stop, a process-wide uncaught-exception handler turns crashes into a 1004 result.
 */
package `in`.torvenor.sdk.gateway

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import `in`.torvenor.sdk.gateway.enums.TorvenorEnvironment
import `in`.torvenor.sdk.gateway.enums.TorvenorServiceMode
import `in`.torvenor.sdk.gateway.enums.TorvenorStatelessMode
import `in`.torvenor.sdk.gateway.enums.ModuleType
import `in`.torvenor.sdk.gateway.model.TorvenorConfig
import `in`.torvenor.sdk.gateway.providersList.AvailableFeatureRegistrationInterfaces
import `in`.torvenor.sdk.gateway.ui.WebviewFragment
import `in`.torvenor.sdk.gateway.viewmodel.TorvenorViewModel
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads TorvenorConfig from the "config" extra and keeps the per-flow values in TorvenorViewModel,
 * so they survive configuration-change recreation.
 */
class TorvenorActivity : AppCompatActivity(R.layout.torvenor_activity) {

    private var closeButton: ImageView? = null
    private var faqButton: ImageView? = null
    private val viewModel: TorvenorViewModel by viewModels()
    /**
     * Captured when the activity is constructed, before onCreate installs its own handler; onStop
     * and onDestroy put it back.
     */
    private val defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    /**
     * Registered as a property initializer, which meets the rule that result launchers be
     * registered before the activity is STARTED. The module's okycResponse bundle becomes the
     * result, or an empty bundle, giving result code 0, when it is absent.
     */
    private val okyResultListener =
        registerForActivityResult(StartActivityForResult()) { result ->
            val data = result.data
            val oycBundle = data?.getBundleExtra("okycResponse")
            sendIntentResult(oycBundle ?: bundleOf())
            finish()
        }
    /**
     * Same pattern for UPI: the upiResponse bundle, or an empty one, is returned and the activity
     * finishes.
     */
    private val upiResultListener =
        registerForActivityResult(StartActivityForResult()) { result ->
            val data = result.data
            val mandateBundle = data?.getBundleExtra("upiResponse")
            sendIntentResult(mandateBundle ?: bundleOf())
            finish()
        }

    /**
     * E_KYC_SETU results come back under encryptedAadhaar and are passed through unchanged.
     */
    private val ekycSetuResultListener =
        registerForActivityResult(StartActivityForResult()) { result ->
            val data = result.data
            val ekycSetuBundle : Bundle? = data?.getBundleExtra("encryptedAadhaar")
            android.util.Log.e("CheckMode", "ekycSetuResultListener E_KYC_SETU")
            sendIntentResult(ekycSetuBundle ?: bundleOf())
            finish()
        }


    /**
     * Picks the base address by environment. SANDBOX and DEVELOPMENT each get their own host, and
     * any other value, including a null config or environment, gets the third. It is used only for
     * the stateless camera config.
     */
    private fun getUrl(): String =
        when (viewModel.config?.environment) {
            TorvenorEnvironment.SANDBOX -> "https://ext.gateway.example:444/"
            TorvenorEnvironment.DEVELOPMENT -> "https://dev.gateway.example:444/"
            else -> "https://api.gateway.example/v1/"
        }

    /**
     * Shows the toolbar. Each button is shown only when the config supplies a drawable resource
     * for it, and a missing resource hides that button.
     */
    private fun initNavigationButtons() {
        findViewById<View>(R.id.top_tool_bar).visibility = View.VISIBLE

        closeButton = findViewById(R.id.toolbar_close)
        faqButton = findViewById(R.id.toolbar_faq)

        viewModel.config?.faqButton?.let {
            faqButton?.setBackgroundResource(it)
            faqButton?.visibility = View.VISIBLE
            faqButton?.setOnClickListener {
                val i = Intent()
                // Same action string as TorvenorConstants.TOOLBAR_ITEM_CLICK. setPackage keeps the
                // broadcast inside the app, so Torvenor's not-exported receiver gets it.
                i.action = "toolbar_item_click"
                i.putExtra("itemClick", "faq")
                // Torvenor reads this extra back as a Serializable TorvenorStateObject.
                i.putExtra("currentState", viewModel.currentState.get())
                i.setPackage(packageName)
                sendBroadcast(i)
            }
        } ?: run {
            faqButton?.visibility = View.GONE
        }

        viewModel.config?.closeButton?.let {
            closeButton?.setBackgroundResource(it)
            closeButton?.visibility = View.VISIBLE
            closeButton?.setOnClickListener {
                val i = Intent()
                i.action = "toolbar_item_click"
                i.putExtra("itemClick", "close")
                i.putExtra("currentState", viewModel.currentState.get())
                i.setPackage(packageName)
                sendBroadcast(i)
                // Close also ends the flow. The bundle has no response_code, so the result code is
                // 0 (RESULT_CANCELED), and Torvenor reports onFailure with responseCode -1000 and
                // the user_cancel text.
                sendIntentResult(
                    bundleOf(
                        "responseCode" to TorvenorConstants.RESPONSE_CODE_CANCEL,
                        "message" to resources.getString(R.string.user_cancel)
                    )
                )
                finish()
            }
        } ?: run {
            closeButton?.visibility = View.GONE
        }
    }

    /**
     * The returned intent is the launching intent itself, so it still carries the config and any
     * extras set earlier. Each id is written only if the intent does not already hold one; the
     * bundle's entries are then added, replacing same-named extras.
     */
    private fun sendIntentResult(bundle: Bundle) {
        val returningIntent = intent
        val documentId = returningIntent.getStringExtra("document_id")
        returningIntent.putExtra("document_id", documentId ?: viewModel.documentId)
        returningIntent.putExtra("txn_id", viewModel.txnId)
        val customerId = returningIntent.getStringExtra("customer_identifier")
        returningIntent.putExtra("customer_identifier", customerId ?: viewModel.identifier)
        val token = returningIntent.getStringExtra("token_id")
        returningIntent.putExtra("token_id", token ?: viewModel.tokenId)
        val mode = returningIntent.getStringExtra("mode")
        returningIntent.putExtra("mode", mode ?: viewModel.mode)
        returningIntent.putExtras(bundle)
        // The activity result code comes from response_code, and Bundle.getInt returns 0 when the
        // key is absent, which Torvenor treats as a failure. For example, the selfie completion
        // puts Activity.RESULT_OK here and so reaches onSuccess.
        setResult(bundle.getInt("response_code"), returningIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        enterAnimation()

        // Pads the content view by the system-bar insets, so the edge-to-edge layout is not drawn
        // under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Check if the intent contains the config
        val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "config",
                TorvenorConfig::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("config") as? TorvenorConfig
        }

        // Without a config no flow can run; the 1004 result code sends Torvenor to onFailure.
        if (config == null) {
            sendIntentResult(bundleOf("response_code" to 1004, "message" to "Failed to parse config input"))
            finish()
            return
        }

        viewModel.config = config
        // Each copied value defaults to empty, so later reads need no null checks; mode becomes
        // the text "null" when serviceMode is null.
        viewModel.additionalData = viewModel.config?.additionalData ?: HashMap()
        viewModel.company = applicationInfo.packageName
        viewModel.aarVersion = viewModel.config?.aarVersion ?: ""
        viewModel.documentId = viewModel.config?.requestId ?: ""
        viewModel.identifier = viewModel.config?.userIdentifier ?: ""
        viewModel.tokenId = viewModel.config?.gToken ?: ""
        viewModel.mode = viewModel.config?.serviceMode.toString()
        // The config is also stored in SessionInfo.
        SessionInfo.torvenorConfig = viewModel.config

        // This replaces the process-wide handler, so a crash on any thread while this activity is
        // up becomes a 1004 result and finish(); on the main thread the previous handler then runs.
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            val stackTrace = try {
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                e.printStackTrace(pw)
                sw.toString()
            } catch (ex: Exception) {
                ""
            }
            // Runs on the crashing thread. The result is set and finish() is called before the
            // previous handler is given the exception.
            sendIntentResult(
                bundleOf(
                    "response_code" to TorvenorConstants.RESPONSE_CODE_SDK_CRASH,
                    "message" to e.message,
                    "stack_trace" to stackTrace
                )
            )
            finish()
            if (t == Looper.getMainLooper().thread) defaultUncaughtExceptionHandler?.uncaughtException(t, e)
        }

        // Fragments finish the flow by posting "torvenor_result". The cache/torvenor directory is
        // cleared afterwards, and a failed delete is ignored so finish() still runs.
        supportFragmentManager.setFragmentResultListener(
            "torvenor_result", this
        ) { _, bundle ->
            sendIntentResult(bundle)
            try {
                File(cacheDir.path + File.separator + "torvenor").deleteRecursively()
            } catch (_: Exception)
            {

            }
            finish()
        }

        // On recreation the fragment and any module launched for a result are already in place;
        // only the toolbar of a webview mode needs setting up again. The stateless selfie's
        // callbacks stay with the old instance, so it starts again.
        if (savedInstanceState != null && viewModel.config?.serviceMode != TorvenorServiceMode.STATELESS) {
            if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_gateway) != null) {
                initNavigationButtons()
            }
            return
        }

        // OTP, FP, IRIS, FACE, KYC and MANDATE take the same path: set up the toolbar, then place
        // WebviewFragment in the container. Their flow ends through the torvenor_result listener
        // above.
        when (viewModel.config?.serviceMode) {
            // With no service mode, the bundle lacks response_code, so the result code is 0 and
            // Torvenor reports onFailure with this message.
            null -> {
                val bundle = Bundle()
                bundle.putString("message", "Service mode invalid")
                sendIntentResult(bundle)
                finish()
            }

            TorvenorServiceMode.OTP -> {
                initNavigationButtons()
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.nav_host_fragment_container_gateway, WebviewFragment())
                    .commit()
            }

            TorvenorServiceMode.FP -> {
                initNavigationButtons()
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.nav_host_fragment_container_gateway, WebviewFragment())
                    .commit()
            }

            TorvenorServiceMode.IRIS -> {
                initNavigationButtons()
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.nav_host_fragment_container_gateway, WebviewFragment())
                    .commit()
            }

            TorvenorServiceMode.FACE -> {
                initNavigationButtons()
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.nav_host_fragment_container_gateway, WebviewFragment())
                    .commit()
            }

            // OKYC runs in a separate module found through the registry. The launched intent
            // carries the config, and the result arrives in okyResultListener.
            TorvenorServiceMode.OKYC -> {
                val featureInterface =
                    AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.KYC_OFFLINE)
                val intent = featureInterface?.getModuleIntent(this)
                intent?.putExtra("config", viewModel.config)
                if (intent != null) {
                    okyResultListener.launch(intent)
                }
            }

            TorvenorServiceMode.KYC -> {
                initNavigationButtons()
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.nav_host_fragment_container_gateway, WebviewFragment())
                    .commit()
            }

            TorvenorServiceMode.MANDATE -> {
                initNavigationButtons()
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.nav_host_fragment_container_gateway, WebviewFragment())
                    .commit()
            }

            TorvenorServiceMode.UPI -> {
                val featureInterface =
                    AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.UPI)
                val intent = featureInterface?.getModuleIntent(this)
                intent?.apply {
                    putExtra("config", viewModel.config)
                    // nach_id is the config's requestId.
                    putExtra("nach_id", viewModel.config?.requestId)
                    putExtra("logo", viewModel.config?.logo)
                }
                if (intent != null) {
                    upiResultListener.launch(intent)
                }
            }

            TorvenorServiceMode.E_KYC_SETU -> {
                val featureInterface =
                    AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.E_KYC_SETU)
                val intent = featureInterface?.getModuleIntent(this)
                intent?.apply {
                    putExtra("config", viewModel.config)
                    putExtra("nach_id", viewModel.config?.requestId)
                    putExtra("logo", viewModel.config?.logo)
                }
                if (intent != null) {
                    try {
                        ekycSetuResultListener.launch(intent)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }

            //for stateless flow
            TorvenorServiceMode.STATELESS -> {
                // Only SELFIE is handled; other stateless modes start nothing, and a null
                // stateless mode returns the invalid-mode message.
                when (viewModel.config?.statelessMode) {
                    null -> {
                        val bundle = Bundle()
                        bundle.putString("message", "Service mode invalid")
                        sendIntentResult(bundle)
                        finish()
                    }

                    TorvenorStatelessMode.SELFIE -> {
                        startSelfieCapture()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The crash handler is installed only in onCreate, so once the activity has been stopped, the
     * earlier handler stays in place.
     */
    override fun onStop() {
        Thread.setDefaultUncaughtExceptionHandler(defaultUncaughtExceptionHandler)
        super.onStop()
    }

    override fun onDestroy() {
        Thread.setDefaultUncaughtExceptionHandler(defaultUncaughtExceptionHandler)
        super.onDestroy()
    }

    /**
     * Builds the camera-kit config and callback map, then launches the module; each callback ends
     * the activity with a result. It reads viewModel.config, so onCreate has to run first.
     */
    fun startSelfieCapture() {
        val featureInterface =
            AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.CAMERA_KIT)

        if (featureInterface != null) {
            val cameraConfig = viewModel.config?.cameraConfig
            // The camera config is the object inside viewModel.config, so these writes change that
            // config too. With no camera config, setCameraConfig receives null and the module gets
            // "{}".
            if (cameraConfig != null) {
                cameraConfig.baseUrl = getUrl()
                cameraConfig.clientId = viewModel.config?.clientId
                cameraConfig.clientSecret = viewModel.config?.clientSecret
                cameraConfig.clientToken = viewModel.config?.clientToken
                cameraConfig.statelessFlow = true
            }
            val cameraJson = TorvenorConstants.setCameraConfig(cameraConfig)
            android.util.Log.e("Stateless", "startSelfieCapture")
            // The callbacks are passed to the module as Kotlin function values under fixed keys.
            val options = mapOf(
                "mode" to "face",
                "config" to cameraJson,
                "completion" to { image: String?, video: String?, croppedImage: String?, latitude: Double?, longitude: Double?, faceRect: Rect?, statelessResponse: String? ->
                    val jsonArray = JSONArray()
                    // The response is wrapped in a JSON array: {"a":1} gives [{"a":1}], and a null
                    // response gives [].
                    if (statelessResponse != null) {
                        jsonArray.put(JSONObject(statelessResponse))
                    }

                    val statelessResponseJson = jsonArray.toString()

                    // response_code RESULT_OK routes this to Torvenor's onSuccess, which reads
                    // responseCode 1001 from the responseCode key.
                    val bundle = bundleOf(
                        "response_code" to Activity.RESULT_OK,
                        "responseCode" to TorvenorConstants.RESPONSE_CODE_SUCCESS,
                        "image" to image,
                        "video" to video,
                        "croppedImage" to croppedImage,
                        "latitude" to latitude,
                        "longitude" to longitude,
                        "statelessResponse" to statelessResponseJson,
                    )
                    sendIntentResult(bundle)
                    finish()
                },
                "onCancel" to fun() {
                    android.util.Log.e("Stateless", "Camera module onCancel")
                    sendIntentResult(
                        bundleOf(
                            "response_code" to Activity.RESULT_CANCELED,
                            "responseCode" to TorvenorConstants.RESPONSE_CODE_CANCEL,
                            "message" to resources.getString(R.string.user_cancel)
                        )
                    )
                    finish()
                },
                "onCancelWithResult" to fun(documentId : String?) {
                    // The bundle's document_id replaces the one sendIntentResult wrote. A null
                    // documentId leaves the extra null, and Torvenor then falls back to its cached
                    // gateway event.
                    sendIntentResult(
                        bundleOf(
                            "response_code" to Activity.RESULT_CANCELED,
                            "responseCode" to TorvenorConstants.RESPONSE_CODE_CANCEL,
                            "message" to resources.getString(R.string.user_cancel),
                            "document_id" to documentId
                        )
                    )
                    finish()
                }
            )

            // The module handles the capture; this activity stays open until one of the callbacks
            // finishes it.
            featureInterface.launchModule(this, options)
        } else {
            android.util.Log.e("Stateless", "Camera module not available")
        }
    }
}

// overrideActivityTransition is only available from API 34
fun Activity.enterAnimation() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN,
            android.R.anim.fade_in, android.R.anim.fade_out
        )
    } else {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
