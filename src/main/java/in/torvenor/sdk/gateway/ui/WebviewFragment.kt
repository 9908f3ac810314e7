/*
 * Hosts the gateway web flow in a WebView and connects it to native features: file choosing,
 * camera capture, cropping, KYC and eSign modules, location and media permissions, downloads and
 * error screens. Observable fields in WebViewModel drive the screen. Setting url fires
 * loadUrlObservable, which loads the page with the registered JS interfaces, and the loading,
 * message, progress and internet observers hand off to handler functions on the main coroutine.
 * Activity-result launchers, all registered as properties when the fragment is constructed, take
 * native results and return them to the page. They do this either through the stored file-path or
 * permission callback, or through a javascript: call on the WebView. A 40-second CountDownTimer
 * restarts on each load and page start and is cancelled on page finish, so a stalled load turns
 * into the timeout error screen. Ending the session goes through close, which turns off back
 * handling and posts a "torvenor_result" fragment result.
 */
package `in`.torvenor.sdk.gateway.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.torvenor.torvenor_permissions.PermissionsActivity
import com.torvenor.torvenor_permissions.getCurrentLocationNative
import `in`.torvenor.sdk.gateway.TorvenorActivity
import `in`.torvenor.sdk.gateway.TorvenorConstants
import `in`.torvenor.sdk.gateway.R
import `in`.torvenor.sdk.gateway.aadhaar_intent.AadhaarIntentHelper
import `in`.torvenor.sdk.gateway.binding.loadUrl
import `in`.torvenor.sdk.gateway.databinding.TorvenorWebviewBinding
import `in`.torvenor.sdk.gateway.enums.TorvenorErrorCode
import `in`.torvenor.sdk.gateway.enums.ModuleType
import `in`.torvenor.sdk.gateway.event.model.GatewayEvent
import `in`.torvenor.sdk.gateway.interfaces.AndroidSdkListener
import `in`.torvenor.sdk.gateway.interfaces.FeatureEventListenerImpl
import `in`.torvenor.sdk.gateway.interfaces.FeatureRegistrationInterface
import `in`.torvenor.sdk.gateway.interfaces.GatewayEventListener
import `in`.torvenor.sdk.gateway.model.JSInterface
import `in`.torvenor.sdk.gateway.providersList.AvailableFeatureRegistrationInterfaces
import `in`.torvenor.sdk.gateway.util.TorvenorKeyboardInsetsHandler
import `in`.torvenor.sdk.gateway.viewmodel.TorvenorViewModel
import `in`.torvenor.sdk.gateway.viewmodel.WebViewModel
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Implementing WebViewCallback lets the view model's WebView and chrome clients forward page
 * events here, since onCreate stores this fragment as viewModel.webViewCallback. DownloadListener
 * receives downloads from the main WebView once initListeners attaches it.
 */
@SuppressLint("SetJavaScriptEnabled")
internal open class WebviewFragment : BaseFragment(R.layout.torvenor_webview), WebViewCallback,
    DownloadListener {

    companion object {
        /**
         * Log tag used by the load, crop and JavaScript-result log lines below.
         */
        val TAG: String = WebviewFragment::class.java.simpleName
    }

    /**
     * Shared with the host activity through activityViewModels. It supplies the theme config for
     * the error screen and is passed to every getUrl call that rebuilds the gateway URL.
     */
    internal val torvenorViewModel: TorvenorViewModel by activityViewModels()

    /**
     * Fragment-scoped and open so a subclass can supply its own WebViewModel. It holds the pending
     * file-path, permission and geolocation callbacks that the result launchers answer later.
     */
    open val viewModel: WebViewModel by viewModels()

    /**
     * Stays null until onViewCreated binds it. Every access uses safe calls, so UI work that
     * arrives before binding or after teardown does nothing.
     */
    var binding: TorvenorWebviewBinding? = null

    /**
     * Created and registered in onCreate. close sets isEnabled to false, so any later back press
     * goes to the dispatcher's remaining callbacks instead of the cancel dialog.
     */
    var onBackPressedCallback: OnBackPressedCallback? = null

    private var webViewErrorDialog: AlertDialog? = null

    /**
     * Set by onShowFileChooser from the accepted MIME types. croppingFileChooserActivity reads it
     * to decide whether the first picked file goes to the cropper.
     */
    private var isImageFile: Boolean = false

    /**
     * Holds whichever choice dialog is open, either the offline-KYC source dialog or the
     * capture-source dialog. Their button handlers dismiss it through this reference.
     */
    private var storageSelectionDialog: AlertDialog? = null

    private var cancelDialog: AlertDialog? = null

    /**
     * True while PermissionsActivity is open for a geolocation prompt. It stops a second prompt
     * from launching another permission screen, and both result branches clear it.
     */
    private var isAwaitingPermissionsResponse = false

    /**
     * The load-timeout timer in effect. initialiseTimeOutObject cancels and replaces it, and page
     * finish, error display and onDestroy cancel it.
     */
    internal var timeout: CountDownTimer? = null

    /**
     * The delayed error-screen job from onReceivedError. A new error cancels the previous job, so
     * a burst of failures within 2 seconds shows only the last one.
     */
    private var pageLoadErrorJob: Job? = null

    /**
     * The popup WebView built in onCreateWindow. A back press destroys it after it is removed from
     * webViewLayout.
     */
    var webViewPopup: WebView? = null

    private var aadhaarIntentHelper: AadhaarIntentHelper? = null

    /**
     * Built in onViewCreated only when the host is a TorvenorActivity. While it is null, choosing
     * the web option in the offline-KYC dialog counts as not started.
     */
    private var featureEventListenerImpl: FeatureEventListenerImpl? = null

    /**
     * Records the camera feature handed to launchFilePicker, so it is set on every file-picker
     * launch from this fragment.
     */
    var cropperFeature: FeatureRegistrationInterface? = null

    /**
     * Answers the geolocation callback stored by onGeolocationPermissionsShowPrompt. It passes the
     * stored origin, allow true or false, and retain false, so WebView does not remember the
     * decision.
     */
    private val locationPermissionsActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                viewModel.geoLocationPermissionCallback?.invoke(
                    viewModel.geoLocationOrigin,
                    true,
                    false
                )
                // Cleared only after the stored callback is answered, so a prompt that arrives
                // meanwhile cannot start a second permission screen.
                isAwaitingPermissionsResponse = false
            } else {
                viewModel.geoLocationPermissionCallback?.invoke(
                    viewModel.geoLocationOrigin,
                    false,
                    false
                )
                isAwaitingPermissionsResponse = false
                // On denial, after answering the page, handleDeniedLocationPermission runs in the
                // view lifecycle scope, so it is dropped if the view is already gone.
                viewLifecycleOwner.lifecycleScope.launch {
                    handleDeniedLocationPermission(this@WebviewFragment, activityResult)
                }
            }

        }

    /**
     * Receives the result of getGeolocation's permission request. On OK it reads the current
     * location through getCurrentLocationNative with a callback from captureLocationCallback.
     * Otherwise handleDeniedCaptureLocation runs.
     */
    private val captureLocationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                getCurrentLocationNative(requireActivity(), captureLocationCallback(this, activityResult))
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    handleDeniedCaptureLocation(this@WebviewFragment, activityResult)
                }
            }
        }

    /**
     * Completes the PermissionRequest saved by onRequestPermission. It grants exactly the
     * resources the page asked for, or denies the whole request for any other result code.
     */
    private val permissionsActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                viewModel.callbackPermissionRequest?.grant(viewModel.callbackPermissionRequest?.resources)
            } else {
                viewModel.callbackPermissionRequest?.deny()
            }
        }

    /**
     * Passes mAadhaar results to the helper built in startAadhaarFlow. If no flow has started, the
     * helper is null and the result is ignored.
     */
    private val mAadhaarActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            aadhaarIntentHelper?.handleMAadhaarActivityResult(result)
        }


    /**
     * Whatever the result code, returning from the store page is reported to the Aadhaar helper.
     */
    private val playStoreLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        aadhaarIntentHelper?.handlePlayStoreResult()
    }


    /**
     * Registered in createInternetConnectivityObserver and unregistered in onDestroy. The system
     * invokes these methods off the main thread, so each one moves onto Dispatchers.Main within
     * the fragment lifecycle scope before touching UI state.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                handleNetworkAvailable(this@WebviewFragment)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                handleNetworkLost(this@WebviewFragment)
            }
        }
    }

    /**
     * The shared result handler for native modules. It branches on the "module" extra compared
     * with ModuleType.toString(), and a missing or unmatched module string makes the result a
     * no-op.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        val data = activityResult.data
        val responseCode = activityResult.resultCode
        val moduleType = data?.getStringExtra("module")

        if (moduleType == ModuleType.ESIGN_OTP.toString()
            || moduleType == ModuleType.ESIGN_BIOMETRICS.toString()
        ) {
            // Both cancel and success return signCompletionResponse to the page. The string is
            // placed unquoted as a JavaScript argument, so it must be a JS literal such as JSON,
            // and a missing extra becomes androidEsignComplete(null).
            if (responseCode == TorvenorConstants.RESPONSE_CODE_CANCEL || responseCode == Activity.RESULT_OK) {
                val signResultString = data?.getStringExtra("signCompletionResponse")
                Log.e("TestEmudhra", "signCompletionResponse ${signResultString}")
                // Posting queues the JavaScript call as a later main-looper message instead of
                // running it inside the result callback.
                Handler(Looper.getMainLooper()).post {
                    binding?.webView?.loadUrl("javascript:androidEsignComplete(${signResultString})")

                }
            } else {
                // Any other result code requires result data, because the !! throws without it.
                // Failure details come from the "failingBundle" extra, not from "bundle".
                val bundle = data!!.getBundleExtra("failingBundle")
                val torvenorResponseCode =
                    data.getIntExtra("response_code", TorvenorConstants.RESPONSE_CODE_FAIL)
                // Bundle.getInt returns 0 for a missing key, so the error-code fallback applies
                // only when the whole bundle is absent. The message falls back to the
                // permissions-required message when the bundle or the key is missing.
                val message: String = bundle?.getString("message")
                    ?: TorvenorErrorCode.TORVENOR_PERMISSIONS_REQUIRED.message!!
                val errorCode: Int = bundle?.getInt("error_code")
                    ?: TorvenorConstants.RESPONSE_CODE_FAIL
                // An empty failing URL is replaced by the current gateway URL, and a null one is
                // passed on unchanged.
                var failingUrl: String? = bundle?.getString("failing_url")
                if (failingUrl != null && failingUrl.isEmpty()) {
                    failingUrl = viewModel.getUrl(torvenorViewModel, requireContext())
                }
                val permissions = bundle?.getString("permissions")
                close(torvenorResponseCode, message, errorCode, failingUrl, permissions)
            }
        } else if (moduleType == ModuleType.KYC_OFFLINE.toString()) {
            // Cleared before the result is read, so the next file chooser takes the normal path
            // instead of the offline-KYC dialog.
            viewModel.okycFlow = false
            if (responseCode == Activity.RESULT_OK) {
                val okycResponse = data!!.getBundleExtra("okycResponse")
                okycResponse.toString()
                val shareCode = okycResponse?.getString("share_code") ?: ""
                // From API 33 (TIRAMISU) the typed getParcelable overload is used, and older
                // releases use the deprecated untyped one. The same split repeats for each Uri
                // extra below.
                val aadharUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    okycResponse?.getParcelable("aadhaar_xml", Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    okycResponse?.getParcelable("aadhaar_xml")
                }
                // The returned Aadhaar XML Uri completes the page's pending file input. Without
                // it, a toast shows the module message and an empty array still completes the
                // chooser.
                if (aadharUri != null) {
                    viewModel.filePathCallback?.onReceiveValue(arrayOf(aadharUri))
                } else {
                    val torvenorResponseCode = okycResponse?.getString("message")
                    Toast.makeText(
                        requireContext(),
                        torvenorResponseCode ?: "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.filePathCallback?.onReceiveValue(emptyArray())
                }
                // A missing response_code reads as 0. Code, message and share code are wrapped in
                // single quotes, so a null message reaches offlineKycSDKCallback as the text
                // 'null'.
                val code = okycResponse?.getInt("response_code")
                val message = okycResponse?.getString("message")
                binding?.webView?.loadUrl("javascript:offlineKycSDKCallback('${code}','${message}', '${shareCode}')")
            }
        } else if (moduleType == ModuleType.KYC_ML.toString()
            || moduleType == ModuleType.KYC_NATIVE.toString()
        ) {
            val mediaFileUri: Uri?
            if (responseCode == Activity.RESULT_OK) {
                val uriList = mutableListOf<Uri?>()
                val sdkInt = Build.VERSION.SDK_INT
                mediaFileUri = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    data!!.extras?.getParcelable("mediaFileUri", Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data!!.extras?.getParcelable("mediaFileUri")
                }
                val croppedFileUri = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    data?.extras?.getParcelable("croppedFileUri", Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data?.extras?.getParcelable("croppedFileUri")
                }
                val selfieVideoUri = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    data?.extras?.getParcelable("selfieVideo", Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data?.extras?.getParcelable("selfieVideo")
                }
                // Order is media file, then selfie video, then cropped file, with nulls skipped.
                // For example, a result carrying only media and cropped Uris delivers [media,
                // cropped].
                for (uri in listOf(mediaFileUri, selfieVideoUri, croppedFileUri)) {
                    uri?.let {
                        uriList.add(uri)
                    }
                }
                if (uriList.isNotEmpty()) {
                    // The !! cannot fail, because the loop above adds only non-null Uris.
                    val uriArray = uriList.map { it!! }.toTypedArray()
                    viewModel.filePathCallback?.onReceiveValue(uriArray)
                } else {
                    viewModel.filePathCallback?.onReceiveValue(emptyArray())
                }
            } else if (responseCode == TorvenorConstants.RESPONSE_CODE_FAIL || responseCode == TorvenorConstants.RESPONSE_BACK_PRESS || responseCode == TorvenorConstants.RESPONSE_CODE_CANCEL) {
                // Fail, back-press and cancel codes are relayed as a gateway event that carries
                // the module's message. The page's file input is then completed with an empty
                // array.
                val message = data!!.getBundleExtra("bundle")
                val intent = Intent()
                val eventJson = JSONObject()
                eventJson.put("message", message?.getString("message"))
                val gatewayEvent = GatewayEvent(eventJson)
                intent.action = "in.torvenor.sdk.gateway.event"
                intent.putExtra("updateGatewayEvent", gatewayEvent.toString())
                // Setting the package limits the broadcast to receivers in this app.
                intent.setPackage(requireActivity().packageName)
                requireActivity().sendBroadcast(intent)
                viewModel.filePathCallback?.onReceiveValue(emptyArray())
            } else if (responseCode == TorvenorErrorCode.TORVENOR_PERMISSIONS_REQUIRED.errorCode) {
                val bundle = data!!.getBundleExtra("bundle")
                val torvenorResponseCode =
                    data.getIntExtra("response_code", TorvenorConstants.RESPONSE_CODE_FAIL)
                val message: String =
                    bundle?.getString("message")
                        ?: TorvenorErrorCode.TORVENOR_PERMISSIONS_REQUIRED.message!!
                val errorCode: Int = bundle?.getInt("error_code")
                    ?: TorvenorConstants.RESPONSE_CODE_FAIL
                var failingUrl: String? = bundle?.getString("failing_url")
                if (failingUrl != null && failingUrl.isEmpty()) {
                    failingUrl = viewModel.getUrl(torvenorViewModel, requireContext())
                }
                val permissions = bundle?.getString("permissions")
                close(torvenorResponseCode, message, errorCode, failingUrl, permissions)
            } else {
                // Every other result code also closes the SDK, using the same extraction from
                // "bundle" as the permissions-required branch.
                val bundle = data!!.getBundleExtra("bundle")
                val torvenorResponseCode =
                    data.getIntExtra("response_code", TorvenorConstants.RESPONSE_CODE_FAIL)
                val message: String =
                    bundle?.getString("message")
                        ?: TorvenorErrorCode.TORVENOR_PERMISSIONS_REQUIRED.message!!
                val errorCode: Int = bundle?.getInt("error_code")
                    ?: TorvenorConstants.RESPONSE_CODE_FAIL
                var failingUrl: String? = bundle?.getString("failing_url")
                if (failingUrl != null && failingUrl.isEmpty()) {
                    failingUrl = viewModel.getUrl(torvenorViewModel, requireContext())
                }
                val permissions = bundle?.getString("permissions")
                close(torvenorResponseCode, message, errorCode, failingUrl, permissions)
            }
        } else if (moduleType == ModuleType.ESIGN_MANDATE.toString()) {
            // Only a successful result is forwarded. The upiFailureObj string is passed unquoted
            // into getUpiFailureFromMobileSDK, so it must be a JS literal.
            if (responseCode == Activity.RESULT_OK) {

                val upiFailureDetailResponse = data!!.getStringExtra("upiFailureObj")
                Handler(Looper.getMainLooper()).post {
                    binding?.webView?.loadUrl("javascript:getUpiFailureFromMobileSDK($upiFailureDetailResponse)")

                }

            }
        } else if (moduleType == ModuleType.E_KYC_SETU.toString()) {
            // The Setu flow has returned, so the OTP-request relay is no longer needed and its
            // receiver is dropped first.
            unregisterReceiver()
            if (responseCode == Activity.RESULT_OK) {
                // On success the page is called only when the status extra is true. A non-OK
                // result still sends whatever setuJson holds.
                val status = data!!.getBooleanExtra("status", false)
                if (status) {
                    try {

                        val kycResult = data.getStringExtra("setuJson")
                        Log.e("CheckMode", "ekycSetuResultListener if")
                        Handler(Looper.getMainLooper()).post {
                            binding?.webView?.loadUrl("javascript:androidKycSetuComplete($kycResult)")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            } else {
                val kycResult = data!!.getStringExtra("setuJson")
                Log.e("CheckMode", "ekycSetuResultListener else")
                Handler(Looper.getMainLooper()).post {
                    binding?.webView?.loadUrl("javascript:androidKycSetuComplete($kycResult)")
                }
            }
        } else if (moduleType == ModuleType.TWO_WAY_VIDEO_KYC.toString()) {

            if (responseCode == Activity.RESULT_OK) {

                // A permission report takes precedence: if the "permission" extra is present, only
                // permissionCheckResult runs, even when meetingEnd is also true.
                val permissionKind = data!!.getStringExtra("permission")
                val connectionStatus = data.getBooleanExtra("meetingEnd", false)

                if (permissionKind != null) {
                    val permissionGranted = data.getBooleanExtra("granted", false)
                    Handler(Looper.getMainLooper()).post {
                        binding?.webView?.loadUrl("javascript:permissionCheckResult($permissionGranted)")

                    }
                } else if (connectionStatus) {
                    val terminationReason = data.getStringExtra("terminationReason")
                    val kycStatus = data.getBooleanExtra("kycStatus", false)

                    Handler(Looper.getMainLooper()).post {
                        // Both values are quoted, so kycStatus reaches meetingEnd as the string
                        // 'true' or 'false' rather than as a boolean.
                        binding?.webView?.loadUrl("javascript:meetingEnd('${terminationReason}', '${kycStatus}')")
                    }

                }
            }
        }
    }

    /**
     * After the user picks a save location, the cached download is copied there. readBytes loads
     * the whole file into memory, and any failure is only logged.
     */
    private var fileSaveActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.downloadedFile?.let { downloadedFile ->
                try {
                    val data = it.data
                    data?.data?.let { uri ->
                        val resolver = requireContext().contentResolver
                        val stream = resolver.openOutputStream(uri)
                        stream?.use { out ->
                            downloadedFile.inputStream().use { input -> out.write(input.readBytes()) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Relays the Setu OTP event from the native module to androidKycSetuOtpRequest. A missing
     * payload becomes "{}", so the page always receives an object literal.
     */
    private var setuBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.e("CheckMode", "onReceive call")
            if (intent?.action == "com.torvenor.ekycSetu.event") {
                var dataString = intent?.getStringExtra("setuJson")
                if (dataString == null) dataString = "{}"
                Log.e("CheckMode", "Receiver  $dataString")
                val handler = Handler(Looper.getMainLooper())
                handler.post(Runnable {
                    binding?.webView?.loadUrl("javascript:androidKycSetuOtpRequest($dataString)")
                })
            }
        }
    }

    /**
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this receiver. It is
     * registered on the activity, so unregistering must use the same activity.
     */
    private fun registerReceiver() {

        val ekycSetuIntentFilter = IntentFilter()
        ekycSetuIntentFilter.addAction("com.torvenor.ekycSetu.event")
        ContextCompat.registerReceiver(
            requireActivity(), setuBroadcastReceiver, ekycSetuIntentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Unregistering a receiver that is not registered throws. Swallowing that lets onStart, the
     * Setu result and onDestroy all call this without tracking state.
     */
    private fun unregisterReceiver() {
        try {
            requireActivity().unregisterReceiver(setuBroadcastReceiver)
        } catch (_: Exception) {

        }
    }

    /**
     * Observers are attached here, before onViewCreated sets url, so that first set reaches
     * loadUrlObservable and starts the initial load. loading and the message are set first, so
     * they do not fire these callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().enableEdgeToEdge()
        viewModel.loading.set(true)
        viewModel.loadingMessage.set(getString(R.string.starting_torvenor))
        viewModel.webViewCallback = this
        viewModel.loading.addOnPropertyChangedCallback(progressChangeObservable)
        viewModel.url.addOnPropertyChangedCallback(loadUrlObservable)
        viewModel.loadingMessage.addOnPropertyChangedCallback(loadingMsgObservable)
        viewModel.internet.addOnPropertyChangedCallback(internetObservable)
        viewModel.progress.addOnPropertyChangedCallback(progressObservable)
        // The page calls androidGatewayEventListener to publish gateway events, and each one is
        // rebroadcast to this app's package. When the fragment is detached, activity is null and
        // nothing is sent.
        viewModel.jsInterfaces.add(
            JSInterface(
                "androidGatewayEventListener",
                GatewayEventListener(object : GatewayEventListener.EventListener {
                    override fun onEvent(gatewayEvent: String) {
                        val intent = Intent()
                        intent.action = "in.torvenor.sdk.gateway.event"
                        intent.putExtra("updateGatewayEvent", gatewayEvent)
                        intent.setPackage(activity?.packageName)
                        activity?.sendBroadcast(intent)
                    }
                })
            )
        )

        // Back handling runs in priority order: close an open popup window, then step back in
        // WebView history when off the gateway pages, and otherwise offer to cancel.
        onBackPressedCallback = object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {

                // Any child in webViewLayout is the popup added by onCreateWindow, so a non-empty
                // layout means a popup is open.
                val webViewLayoutHolder = if (binding?.webViewLayout != null && binding?.webViewLayout?.childCount!! > 0) {
                    binding?.webViewLayout
                } else {
                    null
                }
                if (webViewLayoutHolder != null) {
                    webViewLayoutHolder.removeAllViews()
                    viewModel.loading.set(false)
                    // Resets the overlay left by the popup's own loading and progress updates
                    // before the popup is destroyed.
                    viewModel.progress.set(100)
                    webViewPopup?.destroy()
                    return
                }
                // On gateway pages history is never walked, so back always leads to the cancel
                // dialog there.
                if (!isTorvenorPage()) {
                    binding?.webView?.let {
                        if (it.canGoBack()) {
                            it.goBack()
                            return
                        }
                    }
                }
                showCancel()
            }
        }
        // Registering with this fragment as lifecycle owner removes the callback automatically
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback!!)
        // The network callback is registered once per fragment instance and removed in onDestroy.
        createInternetConnectivityObserver()
    }

    /**
     * If inflating the layout throws, for example when no WebView implementation can be created,
     * an update dialog appears and no view is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        try {
            return getPersistentView(inflater, container, R.layout.torvenor_webview)
        } catch (e: Exception) {
            openDialogForError(
                R.string.webview_error,
                R.string.webview_not_installed,
                true
            )
        }
        return null
    }

    /**
     * A popup request with a Uri first tries an external ACTION_VIEW activity. Only when there is
     * no Uri, or launching fails, is the window opened in-app.
     */
    override fun onCreateWindow(uri: Uri?, resultMsg: Message?) {
        if (uri != null) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                startActivity(intent)
                return
            } catch (e: Exception) {
                // Do nothing in case of exception
                // continue with new WebView in app
            }
        }
        resultMsg?.let {
            // uri.toString() turns a null uri into "null", which does not match. URLs containing
            // "npci" get the starting_npci message, and all others get the generic loading text.
            viewModel.loadingMessage.set(getString(if (uri.toString().contains("npci")) R.string.starting_npci else R.string.loading))
            viewModel.loading.set(true)
            viewModel.progress.set(0)
            // Removing any earlier child keeps a single popup in the layout at a time.
            binding?.webViewLayout?.removeAllViews()
            val newWebView = WebView(requireContext())
            webViewPopup = newWebView
            val webSettings: WebSettings = newWebView.settings
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            // Multiple windows are off on the popup, so it cannot request further windows of its
            // own.
            webSettings.setSupportMultipleWindows(false)
            webSettings.useWideViewPort = false
            // The popup's clients only update loading and progress. Its errors, downloads and file
            // choosers are not routed through WebViewCallback.
            newWebView.webViewClient = (object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    viewModel.loading.set(false)
                }
            })
            newWebView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    viewModel.progress.set(newProgress)
                }
            }
            newWebView.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding?.webViewLayout?.addView(newWebView)
            // Handing the new WebView to the transport and sending the message completes WebView's
            // window-creation handshake. Without sendToTarget the opener never receives its
            // window.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg.sendToTarget()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().enableEdgeToEdge()
        super.onViewCreated(view, savedInstanceState)
        // One-time setup runs only while hasInitializedRootView is false, and the flag is set so
        // later calls skip rebinding and rewiring the clients.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            binding = TorvenorWebviewBinding.bind(view)
            // Setting url fires loadUrlObservable and starts the first load. ObservableField
            // notifies only on a changed value, so setting the same URL again does not reload.
            viewModel.url.set(viewModel.getUrl(torvenorViewModel, requireContext()))
            binding?.webView?.let {
                // The view model's clients are cast to the concrete WebViewClient and
                // WebChromeClient types. Any other type would throw ClassCastException here.
                it.webViewClient = viewModel.webViewClient.get() as WebViewClient
            }
            binding?.webView?.let {
                it.webChromeClient = viewModel.webChromeClient.get() as WebChromeClient
            }
            // Lets page media start without a user tap, for example camera previews in KYC steps.
            binding?.webView?.settings?.mediaPlaybackRequiresUserGesture = false
        }
        binding?.loadingMsgTxtV?.text = viewModel.loadingMessage.get()
        TorvenorKeyboardInsetsHandler.attachToRoot(view)
        if(requireActivity() is TorvenorActivity){
            val activity = requireActivity() as TorvenorActivity
            // The lambdas let the feature listener request location, end the SDK with the
            // web-close code, or start the Aadhaar intent flow without holding this fragment
            // directly.
            featureEventListenerImpl = FeatureEventListenerImpl(activityLauncher = activityLauncher, requireActivity = activity, viewModel = viewModel, torvenorViewModel = torvenorViewModel,
                fetchGeoLocationWeb = { getGeolocation() },
                closeSdk = { close(TorvenorConstants.RESPONSE_CODE_WEB_CLOSE,resources.getString(R.string.close_sdk),TorvenorConstants.RESPONSE_CODE_WEB_CLOSE,viewModel.getUrl(torvenorViewModel, requireContext())) },
                startAadhaarFlow = { jwt, txnId -> startAadhaarFlow(jwt, txnId) })
            // Added to jsInterfaces, so the page can reach it as androidSdkListener from the next
            // load onward.
            viewModel.jsInterfaces.add(JSInterface("androidSdkListener", AndroidSdkListener(featureEventListenerImpl!!)))
        }
        initListeners()
        // The JavaScript result arrives asynchronously, so the value returned here is the one left
        // by the previous evaluation. The script returns true when window.swipeRefreshEnabled is
        // falsy, and that result becomes isEnabled.
        binding?.swipeRefreshContainer?.setOnChildScrollUpCallback { _, _ ->
            binding?.webView?.evaluateJavascript("(function(){return !window.swipeRefreshEnabled || false;})();") { result ->
                binding?.swipeRefreshContainer?.isEnabled = result == "true"
            }
            binding?.swipeRefreshContainer?.isEnabled ?: false
        }
    }

    /**
     * Each call builds a new helper that replaces any earlier one. The result callback maps
     * RESULT_OK to success and passes txnId back as the docId argument.
     */
    fun startAadhaarFlow(jwt: String, txnId: String) {
       aadhaarIntentHelper = AadhaarIntentHelper(
           activity = requireActivity(),
           mAadhaarActivityLauncher = mAadhaarActivityLauncher,
           playStoreLauncher = playStoreLauncher
       ) { resultCode, signedResponse, _, _ ->
           sendMAadhaarResults(signedResponse, txnId, resultCode == Activity.RESULT_OK)
       }
        aadhaarIntentHelper?.launch(jwt, txnId)
    }

    private fun sendMAadhaarResults(signedResponse: String, docId: String, isSuccess: Boolean) {
        // All three values are single-quoted, so isSuccess reaches mAadhaarIntentResponse as the
        // string 'true' or 'false'.
        val jsCode = "javascript:mAadhaarIntentResponse('${isSuccess}','${signedResponse}', '${docId}')"
        // evaluateJavascript returns the result as JSON text. A function with no return value also
        // yields "null" and takes the error log branch.
        binding?.webView?.evaluateJavascript(jsCode) { result ->
            if (result != null && result != "null") {
                Log.d("WebViewJS", "JavaScript execution successful, result: $result")
            } else {
                Log.e("WebViewJS", "JavaScript execution returned null or failed.")
            }
        }
    }

    /**
     * webFlowStarted decides whether dismissal must complete the file input with an empty array.
     * The storage button always sets it, and the web button sets it only if startOkycFlow reports
     * a start.
     */
    private fun oKycOptionSelect(fileChooserParams: WebChromeClient.FileChooserParams?) {
        var webFlowStarted = false
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(R.string.okyc_web_file)
            .setPositiveButton(R.string.file_storage) { dialog, _ ->
                fileChooserActivity.launch(fileChooserParams?.createIntent())
                webFlowStarted = true
                storageSelectionDialog?.dismiss()
            }
            .setNegativeButton(R.string.web) { dialog, _ ->
                webFlowStarted = featureEventListenerImpl?.startOkycFlow() ?: false
                storageSelectionDialog?.dismiss()
            }
        storageSelectionDialog = builder.show()

        // The dismiss listener runs for button clicks and for back or outside-touch dismissal
        // alike, so an abandoned dialog still answers the page.
        storageSelectionDialog?.setOnDismissListener { dialog ->
            if (!webFlowStarted) {
                viewModel.filePathCallback?.onReceiveValue(emptyArray())
            }
        }
    }

    /**
     * "Do not cancel" only closes the dialog. "Cancel" ends the session with the cancel code, the
     * user-cancel message and the current gateway URL.
     */
    private fun showCancel() {
        cancelDialog = AlertDialog.Builder(requireContext())
            .setMessage(viewModel.cancelMessage)
            .setPositiveButton(R.string.do_not_cancel) { _, _ ->
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                val message = resources.getString(R.string.user_cancel)
                close(TorvenorConstants.RESPONSE_CODE_CANCEL, message, TorvenorConstants.RESPONSE_CODE_CANCEL, viewModel.getUrl(torvenorViewModel, requireContext()))
            }.show()
    }

    /**
     * Requests fine and coarse location through PermissionsActivity, and captureLocationLauncher
     * handles the outcome.
     */
    private fun getGeolocation() {
        val intent = Intent(requireActivity(), PermissionsActivity::class.java)
        intent.putExtra("permissions", arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        captureLocationLauncher.launch(intent)
    }

    // Origin (scheme://host[:port]) of the given URL, or a localhost default when it cannot be derived.
    internal fun getOriginFromUrl(url: String?): String {
        // Both blank input and a parse failure fall back to the fixed localhost origin. An
        // explicit port such as 8443 is kept as ":8443" after the host, while Uri.port of -1 means
        // none and yields scheme and host only.
        if (url.isNullOrBlank()) {
            return "http://localhost:8083"
        }
        var origin = "http://localhost:8083"
        try {
            val uri = Uri.parse(url)
            origin = if (uri.port != -1) {
                "${uri.scheme}://${uri.host}:${uri.port}"
            } else {
                "${uri.scheme}://${uri.host}"
            }
        } catch (_: Exception) {
        }
        return origin
    }

    internal fun isConnected(): Boolean {
        // Without a context or ConnectivityManager the method reports connected. Otherwise the
        // active network must have INTERNET capability and a cellular, Wi-Fi, VPN or Ethernet
        // transport, and no active network gives false.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return true
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }

    internal fun isTorvenorPage(): Boolean {
        // A plain prefix match on the two gateway hosts. A null URL, before anything has loaded,
        // counts as not a gateway page.
        if (binding?.webView?.url?.startsWith("https://app.gateway-host.example") == true) {
            return true
        }
        if (binding?.webView?.url?.startsWith("https://ext.gateway-host.example") == true) {
            return true
        }
        return false
    }

    /**
     * Runs only when the capture kit returned a crop rectangle. The cropped file is sent as a JPEG
     * data URL with its left, top, right and bottom edges, and nothing is sent if encoding fails.
     */
    private fun updateCroppedCoordinates(cropCoordinates: Rect?, croppedImageUri: String?) {
        if (cropCoordinates != null) {
            val base64Image = convertUriToBase64(croppedImageUri)

            if (base64Image == null) {
                Log.e(TAG, "Failed to convert image URI to Base64.")
                return // Avoid executing JS if conversion fails
            }
            Log.d(TAG, "updateCroppedCoordinates: $base64Image")
            val jsCode = "javascript:getImageCropCoordinates('data:image/jpeg;base64,$base64Image', ${cropCoordinates.left}, ${cropCoordinates.top}, ${cropCoordinates.right}, ${cropCoordinates.bottom})"

            binding?.webView?.evaluateJavascript(jsCode) { result ->
                Log.d(TAG, "JavaScript execution result: $result")
            }
            Log.d(TAG, "updateCroppedCoordinates: ${cropCoordinates.left}, ${cropCoordinates.top}, ${cropCoordinates.right}, ${cropCoordinates.bottom}")
        }
    }

    private fun convertUriToBase64(filePath: String?): String? {
        // The argument is opened as a filesystem path with File, not resolved as a content Uri.
        // Blank input, or any read failure, yields null.
        return if (!filePath.isNullOrBlank()) {
            try {
                val file = File(filePath)
                // Without wrapping, the Base64 text fits in the single-quoted JavaScript string
                // literal built by updateCroppedCoordinates.
                Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) // No line breaks
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }

    /**
     * Image requests offer a choice between the storage picker and the capture kit, in the given
     * captureMode. Cancelling that dialog completes the file input empty, and non-image requests
     * go straight to the picker.
     */
    private fun captureId(isImage: Boolean, cameraFeature: FeatureRegistrationInterface?, captureMode: String) {
        if (isImage) {
            val builder = AlertDialog.Builder(requireActivity())
                .setMessage("Would you like to upload file from storage or camera?")
                .setPositiveButton("File Storage") { dialog, _ ->
                    launchFilePicker(isImage, cameraFeature)  // Call existing method
                    storageSelectionDialog?.dismiss()
                }
                .setNegativeButton("camera_capture") { dialog, _ ->
                    startTorvenorCaptureKit(cameraFeature, captureMode)
                    storageSelectionDialog?.dismiss()
                }
            storageSelectionDialog = builder.show()
            storageSelectionDialog?.setOnCancelListener {
                viewModel.filePathCallback?.onReceiveValue(emptyArray())
                storageSelectionDialog?.dismiss()
            }
        } else {
            launchFilePicker(isImage, cameraFeature)
        }
    }

    /**
     * The completion lambda's seven-parameter shape must match what the camera feature invokes.
     * Only uri1 and uri2 are delivered as files, and the set drops duplicate paths.
     */
    private fun startTorvenorCaptureKit(cameraFeature: FeatureRegistrationInterface?, captureMode: String) {
        if (cameraFeature != null) {
            val uriList = mutableSetOf<Uri>()
            cameraFeature.launchModule(requireActivity(), params = mapOf<String, Any?>(
                "mode" to captureMode,
                "config" to viewModel.cameraObject,
                "completion" to { uri1: String?, uri2: String?, croppedImageUri:String?, blurScore: Double?, glareScore: Double?, cropCoordinates: Rect?, maskedImageUri: String? ->
                    listOf(uri1, uri2).forEach {
                        if (!it.isNullOrEmpty()) {
                            val uri = Uri.fromFile(File(it))
                            uriList.add(uri)
                        }
                    }
                    updateCroppedCoordinates(cropCoordinates, croppedImageUri)
                    // After a successful capture, location is also requested through
                    // getGeolocation. featureType and cameraObject are then cleared, so the next
                    // chooser takes the default path.
                    if (uriList.isNotEmpty()) {
                        viewModel.filePathCallback?.onReceiveValue(uriList.toTypedArray())
                        getGeolocation()
                    } else {
                        viewModel.filePathCallback?.onReceiveValue(emptyArray())
                    }
                    viewModel.featureType = null
                    viewModel.cameraObject = null
                }, "onCancel" to fun() {
                    Log.e("HostWeb", "Camera module onCancel")
                    viewModel.filePathCallback?.onReceiveValue(emptyArray())
                }
            ))
        } else {
            Log.e("HostWeb", "Camera module not available")
        }
    }

    /**
     * Returns size in MiB: statSize divided by 1024 × 1024, so 5,242,880 bytes gives 5.0. An
     * unreadable Uri or a null descriptor returns 0.0.
     */
    fun getFileSize(context: Context, uri: Uri): Double {
        try {
            val fileDescriptor: ParcelFileDescriptor? = context.contentResolver.openFileDescriptor(uri, "r")
            fileDescriptor?.use {
                return fileDescriptor.statSize / (1024.0 * 1024)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0.0
    }

    private fun launchFilePicker(isImage: Boolean, cameraFeature: FeatureRegistrationInterface?) {
        cropperFeature = cameraFeature
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        if (isImage) {
            intent.type = "image/*"
        } else {
            intent.type = "video/*"
        }
        fileChooserActivity.launch(intent)
    }

    private fun launchCropImage(mediaFileUri: Uri) {
        val imagePath = mediaFileUri
        // Cropping runs only if a CROP_IMAGE feature is registered, and otherwise it is only
        // logged. The crop module receives fileChooserActivity as its launcher, along with
        // completion and cancel lambdas that answer the stored callback.
        val cropAvailable = AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.CROP_IMAGE)
        if (cropAvailable != null) {
            Log.e("Cropped_image", "launchCropImage $cropAvailable $imagePath")
            cropAvailable?.launchModule(requireActivity(), params = mapOf<String, Any?>("imagePath" to imagePath, "completion" to { croppedPath: Uri? ->
                val uriArray = croppedPath?.let { arrayOf(it) }
                viewModel.filePathCallback?.onReceiveValue(uriArray)
            }, "onCancel" to {
                viewModel.filePathCallback?.onReceiveValue(emptyArray())
            }),
                launcher = fileChooserActivity)
        } else {
            Log.e("Cropped_image", "launchCropImage $cropAvailable ")
        }
    }

    override fun onStart() {
        // Unregistering first means a repeated onStart never leaves the receiver registered twice.
        unregisterReceiver()
        registerReceiver()
        super.onStart()
    }

    /**
     * A single returned Uri goes through FileChooserParams.parseResult, which also accounts for
     * the result code. A multi-select clipData on OK becomes an array of all items, and anything
     * else completes the input empty.
     */
    private val fileChooserActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult?.data?.data != null) {
            val fileChooserParams = WebChromeClient.FileChooserParams.parseResult(
                activityResult.resultCode, activityResult.data
            )
            viewModel.filePathCallback?.onReceiveValue(fileChooserParams)
        } else if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data?.clipData != null) {
            val clipData = activityResult.data!!.clipData!!
            viewModel.filePathCallback?.onReceiveValue(Array(clipData.itemCount) { clipData.getItemAt(it).uri })
        } else {
            viewModel.filePathCallback?.onReceiveValue(emptyArray())
        }
    }

    /**
     * The callback is taken and cleared from the view model before any branch runs, so this result
     * can answer the page only once.
     */
    private val croppingFileChooserActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        viewModel.filePathCallback?.let { callback ->

            viewModel.filePathCallback = null

            val fileUris =
                WebChromeClient.FileChooserParams.parseResult(
                    result.resultCode,
                    result.data
                )

            if (!fileUris.isNullOrEmpty()) {
                // Image requests send only the first picked file to the cropper. Other types
                // return all picked Uris directly.
                if (isImageFile) {
                    val firstUri = fileUris.firstOrNull()
                    if (firstUri != null) {
                        launchCropImage(firstUri)
                    } else {
                        callback.onReceiveValue(emptyArray())
                    }
                } else {
                    callback.onReceiveValue(fileUris)
                }
            } else {
                callback.onReceiveValue(emptyArray())
            }
        }
    }

    private fun initListeners() {
        binding?.let {
            it.webView.setDownloadListener(this)
            // Both refresh paths set url to "about:blank". onPageStarted then swaps in the real
            // gateway URL, which makes the actual reload.
            it.swipeRefreshContainer.setOnRefreshListener {
                viewModel.url.set("about:blank")
            }
            it.torvenorErrorScreen.reloadButton.setOnClickListener {
                viewModel.url.set("about:blank")
            }
        }
    }

    /**
     * Reacts to changes of viewModel.loading and hands them to handleProgressChange on the main
     * dispatcher.
     */
    private val progressChangeObservable = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                handleProgressChange(sender, this@WebviewFragment)
            }
        }
    }

    /**
     * The market: scheme opens the Play Store app. If no activity handles it, the web store page
     * opens instead.
     */
    private fun openPlayStore(webviewPkgName: String) {
        try {
            // Try to open on Play Store app
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, "market://details?id=$webviewPkgName".toUri()
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Play Store not available, open it in browser
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/apps/details?id=$webviewPkgName".toUri()
                )
            )
        }
    }

    private fun openDialogForError(
        errorHeadingText: Int, errorDescription: Int, showUpdateDialog: Boolean
    ) {
        // The dialog cannot be cancelled, so the user must act. In update mode it opens the store
        // page for the system WebView and then closes the SDK with the WebView-crash code, while
        // retry mode reloads through "about:blank".
        webViewErrorDialog = AlertDialog.Builder(requireContext())
            .setTitle(errorHeadingText)
            .setMessage(errorDescription)
            .setCancelable(false)
            .setIcon(R.drawable.ic_page_load_error)
            .setPositiveButton(if (showUpdateDialog) R.string.update else R.string.retry) { dialog, _ ->
                if (showUpdateDialog) {
                    openPlayStore("com.google.android.webview")
                    val message: String = getString(errorDescription)
                    close(
                        TorvenorConstants.RESPONSE_CODE_WEB_VIEW_CRASH, message, TorvenorConstants.RESPONSE_CODE_WEB_VIEW_CRASH,
                        viewModel.getUrl(torvenorViewModel, requireContext())
                    )
                    return@setPositiveButton
                }
                viewModel.url.set("about:blank")
            }.show()
    }

    private val loadUrlObservable = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            loadWebviewWithGivenUrl()
        }
    }

    /**
     * Restarts the load timer and disables pull-to-refresh before loading. Then, on the main
     * dispatcher, it hides the error screen and loads the current url with jsInterfaces through
     * the binding loadUrl extension.
     */
    private fun loadWebviewWithGivenUrl() {
        initialiseTimeOutObject()
        binding?.swipeRefreshContainer?.isEnabled = false
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            // Cleared at the start of every load attempt.
            viewModel.timedOut = false
            binding?.torvenorErrorScreen?.errorScreenMain?.visibility = View.GONE
            val url = viewModel.url.get()
            Log.d(TAG, "loadWebviewWithGivenUrl: $url")
            binding?.webView?.visibility = View.VISIBLE
            binding?.progressBarLayout?.visibility = View.GONE
            binding?.webView?.loadUrl(url, viewModel.jsInterfaces)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // "about:blank" is this fragment's reload signal. When it starts, the real gateway URL is
        // set again, so a reload becomes two loads: the blank page, then the gateway page. Any
        // other URL restarts the 40-second timer.
        if (url == "about:blank") {
            viewModel.url.set(viewModel.getUrl(torvenorViewModel, requireContext()))
        } else {
            initialiseTimeOutObject()
        }
    }

    private val loadingMsgObservable = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Assumes the sender is the loadingMessage ObservableField holding a String. Any other
            // value type would throw before the handler runs.
            val loadingMessage = (sender as ObservableField<*>).get() as String
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                handleLoadingMessage(this@WebviewFragment, loadingMessage)
            }
        }
    }

    private val internetObservable = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                handleInternetChange(sender, this@WebviewFragment)
            }
        }
    }

    /**
     * Only one timer runs at a time. It lasts 40 seconds with 10-second ticks, and the ticks are
     * empty, so only onFinish matters.
     */
    private fun initialiseTimeOutObject() {
        timeout?.cancel()
        timeout =
            object : CountDownTimer(40000L, 10000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                // On expiry, pull-to-refresh is enabled again so the user can retry, loading
                // stops, and the timeout error screen is shown.
                override fun onFinish() {
                    binding?.swipeRefreshContainer?.isEnabled = true
                    binding?.webView?.stopLoading()
                    showWebViewError(
                        WebViewClient.ERROR_TIMEOUT, "net::ERR_CONNECTION_TIMED_OUT"
                    )
                }
            }.start()
    }

    override fun onPageFinished(url: String?) {
        // Stops the timeout once any page finishes loading.
        timeout?.cancel()
    }

    private fun createInternetConnectivityObserver() {
        // A network matches when it has INTERNET capability and any one of the four listed
        // transports. A null ConnectivityManager skips registration without error.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN).build()
        cm?.registerNetworkCallback(request, networkCallback)
    }

    /**
     * All UI work runs on the main dispatcher. The WebView is hidden and the error screen shown,
     * with the heading and icon looked up by error code; codes missing from the maps give no
     * heading and keep the previous icon.
     */
    internal fun showWebViewError(errorCode: Int, description: String?) {
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            binding?.let {
                it.swipeRefreshContainer.isRefreshing = false
                it.webView.visibility = View.GONE
                it.progressBarLayout.visibility = View.GONE
                it.progressBar.visibility = View.GONE
                it.torvenorErrorScreen.errorScreenMain.visibility = View.VISIBLE
                // Drops the Chromium prefix, so "net::ERR_CONNECTION_TIMED_OUT" shows as
                // "ERR_CONNECTION_TIMED_OUT".
                it.torvenorErrorScreen.errorCodeText.text = description?.replace("net::", "")
                it.torvenorErrorScreen.errorHeadingText.text =
                    viewModel.errorHeadingTextMap.get(errorCode)
                viewModel.errorIconMap.get(errorCode).let { errorIcon ->
                    if (errorIcon != null) {
                        it.torvenorErrorScreen.errorPageIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(), errorIcon
                            )
                        )
                    }
                }

                // Two groups of codes get fixed advice text. Any other code leaves the description
                // text unchanged.
                when (errorCode) {
                    WebViewClient.ERROR_UNSAFE_RESOURCE, WebViewClient.ERROR_TOO_MANY_REQUESTS, WebViewClient.ERROR_FILE_NOT_FOUND, WebViewClient.ERROR_FILE, WebViewClient.ERROR_BAD_URL, WebViewClient.ERROR_UNSUPPORTED_SCHEME, WebViewClient.ERROR_REDIRECT_LOOP, WebViewClient.ERROR_PROXY_AUTHENTICATION, WebViewClient.ERROR_AUTHENTICATION, WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME -> {
                        it.torvenorErrorScreen.errorDescriptionText.text =
                            "Please check your internet connection and try again"
                    }

                    WebViewClient.ERROR_FAILED_SSL_HANDSHAKE, WebViewClient.ERROR_TIMEOUT, WebViewClient.ERROR_IO, WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_UNKNOWN -> {
                        it.torvenorErrorScreen.errorDescriptionText.text =
                            "Try\n   1. Please check your internet connectivity.\n   2. Turn on/off airplane mode.\n   3. Reload the page and try again."
                    }
                }
                // Cancels the timer so a timeout cannot show the error screen a second time over
                // this one.
                timeout?.cancel()
                it.webView.stopLoading()
                // A positive primaryColor resource id tints the reload button first. A non-empty
                // primaryColorHex then overrides it, and Color.parseColor throws on a malformed
                // hex string.
                var backGroundTint =
                    torvenorViewModel.config?.theme?.primaryColor?.takeIf { it1 -> it1 > 0 }
                        ?.let { it1 -> ContextCompat.getColorStateList(requireContext(), it1) }
                backGroundTint?.let { color ->
                    ViewCompat.setBackgroundTintList(
                        it.torvenorErrorScreen.reloadButton,
                        color
                    )
                }
                backGroundTint =
                    torvenorViewModel.config?.theme?.primaryColorHex?.takeIf { it1 -> !TextUtils.isEmpty(it1) }
                        ?.let { it1 -> ColorStateList.valueOf(Color.parseColor(it1)) }
                backGroundTint?.let { color ->
                    ViewCompat.setBackgroundTintList(
                        it.torvenorErrorScreen.reloadButton,
                        color
                    )
                }
            }
        }
    }

    override fun onSafeBrowsingHit(
        request: WebResourceRequest?, threatType: Int, callback: SafeBrowsingResponse?
    ) {
        // Prints the reported threat type to standard output, and the SafeBrowsingResponse
        // callback is not used here.
        println("threatType = $threatType")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning false lets the WebView load every navigation itself.
        return false
    }

    override fun onRequestPermission(request: PermissionRequest?) {
        val requestedResources = request?.resources
        // Stored so permissionsActivityLauncher can grant or deny this exact request. The WebView
        // resource strings go to PermissionsActivity unchanged.
        viewModel.callbackPermissionRequest = request
        val intent = Intent(requireActivity(), PermissionsActivity::class.java)
        intent.putExtra("permissions", requestedResources)
        permissionsActivityLauncher.launch(intent)
    }

    override fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ) {
        // Every path below answers through viewModel.filePathCallback, so it is stored before any
        // branching.
        viewModel.filePathCallback = filePathCallback
        viewModel.fileChooserParams = fileChooserParams
        val accept = fileChooserParams?.acceptTypes
        val captureEnabled = fileChooserParams?.isCaptureEnabled
        if (!viewModel.okycFlow) {
            Log.e("HostWeb", " call featureType ${viewModel.featureType} captureEnabled $captureEnabled ")
            // A face capture runs only when a camera-kit feature type was requested and the input
            // asks for capture. Otherwise the accepted types decide between the capture-source
            // dialog, a native KYC module, or the platform chooser.
            if (viewModel.featureType == ModuleType.CAMERA_KIT && captureEnabled == true) {
                val cameraObj = AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.CAMERA_KIT)
                val captureMode = "face"
                startTorvenorCaptureKit(cameraObj, captureMode)
            } else {
                Log.e("HostWeb", "else out starting ${accept.contentToString()} ")
                val cameraObj = AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.CAMERA_KIT)
                isImageFile = false
                if (accept != null) {
                    for (acceptType in accept) {
                        // A match on any accepted type marks the request as image: ["image/png",
                        // ".pdf"] gives true, while an empty type list gives false.
                        isImageFile = isImageFile || acceptType.contains("image")
                    }
                }
                if (cameraObj != null) {
                    captureId(isImageFile, cameraObj, "frame")
                } else {
                    val moduleAvailable = AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.KYC_NATIVE)
                    var intent: Intent? = moduleAvailable?.getModuleIntent(requireActivity())
                    // With no native KYC module intent, the platform chooser from
                    // fileChooserParams is used. Its result arrives through fileChooserActivity.
                    if (intent == null) fileChooserActivity.launch(fileChooserParams?.createIntent())
                    intent?.putExtra("cameraObject", viewModel.cameraObject)
                    intent?.putExtra("acceptType", accept)
                    intent?.putExtra("captureEnabled", captureEnabled)
                    intent?.putExtra("configTheme", torvenorViewModel.config?.theme)
                    intent?.let {
                        activityLauncher.launch(intent)
                    }
                }
            }
        } else {
            oKycOptionSelect(fileChooserParams)
        }
    }

    override fun onReceivedError(errorCode: Int, description: String?, url: String?) {
        // Pull-to-refresh is enabled again on every error. Only errors for URLs on the two gateway
        // hosts reach the page-level handling below.
        binding?.swipeRefreshContainer?.isEnabled = true
        if (url?.startsWith("https://ext.gateway-host.example") == true || url?.startsWith("https://app.gateway-host.example") == true) {
            if (url?.contains("favicon") == true) {
                return
            }
            // Login-page failures retry while retry is 0 to 4, which allows five retries. Each
            // stops loading, waits 2 seconds and reloads through "about:blank", and after the
            // fifth the error screen follows.
            if (url?.contains("gateway/login") == true && (viewModel.retry <= 4)) {
                viewModel.retry++
                lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    binding?.webView?.stopLoading()
                    delay(2000L)
                    viewModel.url.set("about:blank")
                }
                binding?.webView?.visibility = View.VISIBLE
                return
            }
            // Showing the error 2 seconds later, and cancelling any earlier pending job, means
            // only the last error in a quick burst reaches the screen.
            pageLoadErrorJob?.cancel()
            pageLoadErrorJob = lifecycle.coroutineScope.launch {
                delay(2000)
                showWebViewError(errorCode, description)
            }
        }
    }

    /**
     * Left empty, so intercepted requests are not processed here.
     */
    override fun shouldInterceptRequest(
        request: WebResourceRequest?, response: WebResourceResponse?
    ) {

    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?) {
        // From API 26, a crashed renderer leads to the update dialog and a renderer killed for
        // memory leads to the retry dialog. Earlier releases cannot tell the two apart, so they
        // always show the update dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (detail?.didCrash() == true) {
                openDialogForError(
                    R.string.webview_error, R.string.webview_error_version, true
                )
            } else {
                openDialogForError(
                    R.string.webview_error, R.string.webview_error_low_memory, false
                )
            }
        } else {
            openDialogForError(
                R.string.webview_error, R.string.webview_error_unknown, true
            )
        }
    }

    /**
     * Assumes the sender is the progress ObservableInt, and passes its current value to
     * handleProgressValue on the main dispatcher.
     */
    private val progressObservable = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val progressValue = (sender as ObservableInt).get()
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                handleProgressValue(this@WebviewFragment, progressValue)
            }
        }
    }

    override fun onDestroy() {
        // The timer is cancelled before the WebView is destroyed, so onFinish cannot stop or hide
        // a destroyed view.
        timeout?.cancel()
        binding?.webView?.stopLoading()
        binding?.webView?.destroy()
        // Removing the observers keeps the view model from calling back into this destroyed
        // fragment.
        viewModel.loading.removeOnPropertyChangedCallback(progressChangeObservable)
        viewModel.url.removeOnPropertyChangedCallback(loadUrlObservable)
        viewModel.loadingMessage.removeOnPropertyChangedCallback(loadingMsgObservable)
        viewModel.internet.removeOnPropertyChangedCallback(internetObservable)
        viewModel.progress.removeOnPropertyChangedCallback(progressObservable)
        // Unregisters the network callback added in onCreate and the Setu receiver. The receiver
        // removal tolerates it already being gone.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        cm?.unregisterNetworkCallback(networkCallback)
        unregisterReceiver()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cancels any open error or cancel dialog, so neither outlives the fragment's view.
        webViewErrorDialog?.cancel()
        cancelDialog?.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        // Pauses the WebView's own processing in step with the fragment, and onResume resumes it.
        binding?.webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Only Base64 data URLs with a PDF or plain-text prefix give a payload after splitting.
        // For any other URL the array stays empty, result[1] throws, and the catch ends the method
        // with nothing saved.
        if (url != null) {
            var result: Array<String> = arrayOf()
            if (url.contains("data:application/pdf;base64,")) {
                result = url.split("data:application/pdf;base64,").toTypedArray()
            } else if (url.contains("data:text/plain;base64,")) {
                result = url.split("data:text/plain;base64,").toTypedArray()
            }
            try {
                val stream = ByteArrayInputStream(Base64.decode(result[1], 0))
                // The name is FILE_ plus the day as dd_MM_yyyy and an underscore. createTempFile
                // then adds a unique part, so several downloads on the same day do not collide.
                val fileName =
                    "FILE_" + SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH).format(Date()) + "_"
                val cacheFolder = File(
                    requireActivity().cacheDir.path + File.separator + "torvenor"
                )
                // mkdir creates only the last directory level, which is enough because the cache
                // directory already exists.
                if (!cacheFolder.exists()) {
                    cacheFolder.mkdir()
                }
                // An empty suffix means no extension is added to the cached file.
                val outFile = File.createTempFile(fileName, "", cacheFolder)
                val outputStream = FileOutputStream(outFile.path)
                outputStream.write(stream.readBytes())
                outputStream.close()
                stream.close()
                // Kept in the view model so fileSaveActivityLauncher can copy it after the user
                // chooses where to save.
                viewModel.downloadedFile = outFile
                onFileDownload(outFile, mimetype)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Open so a subclass can handle the cached file differently. By default it asks the system
     * document creator for a location, using the page's MIME type and the cache file name.
     */
    open fun onFileDownload(file: File, mimetype: String?) {
        Toast.makeText(requireContext(), getString(R.string.save_as), Toast.LENGTH_SHORT).show()
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = mimetype
        intent.putExtra(Intent.EXTRA_TITLE, file.name)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From API 26 a starting folder hint is passed to the document picker.
            val pickerInitialUri = Uri.parse("/Documents")
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri)
        }
        fileSaveActivityLauncher.launch(intent)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?, callback: GeolocationPermissions.Callback?
    ) {
        viewModel.geoLocationOrigin = origin
        viewModel.geoLocationPermissionCallback = callback
        // Counts as granted when either fine or coarse location is held. For example, fine denied
        // and coarse granted gives true.
        val permissionGranted = !(ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED)
        // While a permission screen is already open, the new origin and callback still replace the
        // stored ones but nothing else happens. The pending result then answers this latest
        // callback.
        if (!isAwaitingPermissionsResponse) {
            if (permissionGranted) {
                callback?.invoke(origin, true, false)
            } else {
                isAwaitingPermissionsResponse = true
                val intent = Intent(requireActivity(), PermissionsActivity::class.java)
                intent.putExtra(
                    "permissions",
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
                locationPermissionsActivityLauncher.launch(intent)
            }
        }
    }

    override fun onCloseWindow() {
        binding?.let {
            // Removes the popup from the layout and clears the loading flag. Unlike the back
            // handler, it does not destroy webViewPopup.
            it.webViewLayout.removeAllViews()
        }

        viewModel.loading.set(false)
    }

    /**
     * Open so a subclass can end the session its own way. Turning off back handling first stops a
     * back press from reopening the cancel dialog while the result is handled.
     */
    open fun close(responseCode: Int, message: String, errorCode: Int, failingUrl: String?, permissions: String?=null) {
        onBackPressedCallback?.isEnabled = false
        val resultBundle = Bundle().apply {
            putInt("responseCode", responseCode)
            putString("message", message)
            putInt("errorCode", errorCode)
            // An empty failingUrl is replaced by the current gateway URL, and null is stored
            // unchanged.
            val url = if (failingUrl != null && failingUrl.isEmpty()) {
                viewModel.getUrl(torvenorViewModel, requireContext())
            } else {
                failingUrl
            }
            putString("failingUrl", url)
            putString("permissions", permissions)
        }
        // Posted on the activity's fragment manager under "torvenor_result", where a listener
        // registered for that key receives it. The fragment itself is not removed here.
        requireActivity().supportFragmentManager.setFragmentResult("torvenor_result", resultBundle)
    }
}
