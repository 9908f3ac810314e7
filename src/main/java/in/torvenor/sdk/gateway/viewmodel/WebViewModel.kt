package `in`.torvenor.sdk.gateway.viewmodel

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import `in`.torvenor.sdk.gateway.R
import `in`.torvenor.sdk.gateway.enums.ModuleType
import `in`.torvenor.sdk.gateway.model.JSInterface
import `in`.torvenor.sdk.gateway.ui.WebViewCallback
import java.io.File

/**
 * State of the gateway WebView screen. The WebView's clients live here and report to
 * [webViewCallback], the screen currently showing the page.
 */
class WebViewModel : ViewModel() {

    companion object {
        /** Java system property that overrides the gateway page address (start runner, tests). */
        const val GATEWAY_URL_PROPERTY = "torvenor.gateway.url"

        /** Application meta-data that gives the gateway page address. */
        const val GATEWAY_URL_META_DATA = "in.torvenor.sdk.gateway.URL"
    }

    val url = ObservableField<String>()
    val loading = ObservableBoolean(false)
    val loadingMessage = ObservableField<String>("")
    val progress = ObservableInt(0)
    val internet = ObservableBoolean(true)

    var webViewCallback: WebViewCallback? = null
    val jsInterfaces: MutableList<JSInterface> = mutableListOf()

    var cancelMessage: Int = R.string.cancel_message
    var okycFlow: Boolean = false
    var featureType: ModuleType? = null

    /** The capture settings the page sent with startKycCamera. */
    @set:JvmName("assignCameraObject")
    var cameraObject: String? = null

    fun setCameraObject(cameraObject: String) {
        this.cameraObject = cameraObject
    }

    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var fileChooserParams: WebChromeClient.FileChooserParams? = null
    var callbackPermissionRequest: PermissionRequest? = null
    var geoLocationOrigin: String? = null
    var geoLocationPermissionCallback: GeolocationPermissions.Callback? = null
    var downloadedFile: File? = null
    var timedOut: Boolean = false
    var retry: Int = 0

    val errorHeadingTextMap: Map<Int, String> = mapOf(
        WebViewClient.ERROR_HOST_LOOKUP to "No internet connection",
        WebViewClient.ERROR_CONNECT to "Unable to connect",
        WebViewClient.ERROR_TIMEOUT to "Connection timed out",
        WebViewClient.ERROR_IO to "Connection interrupted",
        WebViewClient.ERROR_FAILED_SSL_HANDSHAKE to "Secure connection failed",
        WebViewClient.ERROR_UNKNOWN to "Something went wrong",
        WebViewClient.ERROR_AUTHENTICATION to "Authentication failed",
        WebViewClient.ERROR_PROXY_AUTHENTICATION to "Proxy authentication failed",
        WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME to "Authentication failed",
        WebViewClient.ERROR_BAD_URL to "Invalid link",
        WebViewClient.ERROR_UNSUPPORTED_SCHEME to "Invalid link",
        WebViewClient.ERROR_REDIRECT_LOOP to "Too many redirects",
        WebViewClient.ERROR_FILE to "File error",
        WebViewClient.ERROR_FILE_NOT_FOUND to "Page not found",
        WebViewClient.ERROR_TOO_MANY_REQUESTS to "Too many requests",
        WebViewClient.ERROR_UNSAFE_RESOURCE to "Unsafe page blocked",
    )

    val errorIconMap: Map<Int, Int> = mapOf(
        WebViewClient.ERROR_HOST_LOOKUP to R.drawable.ic_no_wifi,
        WebViewClient.ERROR_CONNECT to R.drawable.ic_no_wifi,
        WebViewClient.ERROR_TIMEOUT to R.drawable.time_out_icon,
        WebViewClient.ERROR_IO to R.drawable.ic_server_error,
        WebViewClient.ERROR_FAILED_SSL_HANDSHAKE to R.drawable.ic_warning,
        WebViewClient.ERROR_UNKNOWN to R.drawable.ic_page_load_error,
        WebViewClient.ERROR_AUTHENTICATION to R.drawable.ic_auth_error,
        WebViewClient.ERROR_PROXY_AUTHENTICATION to R.drawable.ic_auth_error,
        WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME to R.drawable.ic_auth_error,
        WebViewClient.ERROR_BAD_URL to R.drawable.ic_link_error,
        WebViewClient.ERROR_UNSUPPORTED_SCHEME to R.drawable.ic_link_error,
        WebViewClient.ERROR_REDIRECT_LOOP to R.drawable.ic_link_error,
        WebViewClient.ERROR_FILE to R.drawable.ic_page_load_error,
        WebViewClient.ERROR_FILE_NOT_FOUND to R.drawable.ic_page_load_error,
        WebViewClient.ERROR_TOO_MANY_REQUESTS to R.drawable.ic_server_error,
        WebViewClient.ERROR_UNSAFE_RESOURCE to R.drawable.ic_warning,
    )

    val webViewClient = ObservableField<WebViewClient>(object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            webViewCallback?.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            loading.set(false)
            webViewCallback?.onPageFinished(url)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Failed images or scripts inside a loaded page do not make the page fail.
            if (request?.isForMainFrame != false) {
                webViewCallback?.onReceivedError(
                    error?.errorCode ?: ERROR_UNKNOWN, error?.description?.toString(), request?.url?.toString()
                )
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
            webViewCallback?.shouldOverrideUrlLoading(view, request) ?: false

        override fun onSafeBrowsingHit(
            view: WebView?, request: WebResourceRequest?, threatType: Int, callback: SafeBrowsingResponse?
        ) {
            webViewCallback?.onSafeBrowsingHit(request, threatType, callback)
            // The unsafe page is never shown: go back to safety with the interstitial.
            callback?.backToSafety(true)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            val response = super.shouldInterceptRequest(view, request)
            webViewCallback?.shouldInterceptRequest(request, response)
            return response
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            webViewCallback?.onRenderProcessGone(view, detail)
            // The dead WebView is not used again; the screen offers a retry or ends the session.
            return true
        }
    })

    val webChromeClient = ObservableField<WebChromeClient>(object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            progress.set(newProgress)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            val callback = webViewCallback ?: return false
            callback.onShowFileChooser(filePathCallback, fileChooserParams)
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            webViewCallback?.onRequestPermission(request) ?: request?.deny()
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            webViewCallback?.onGeolocationPermissionsShowPrompt(origin, callback)
                ?: callback?.invoke(origin, false, false)
        }

        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            // A link the user tapped names its target; a script-opened window has none.
            val target = view?.hitTestResult?.extra
            webViewCallback?.onCreateWindow(target?.let { Uri.parse(it) }, resultMsg) ?: return false
            return true
        }

        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            webViewCallback?.onCloseWindow()
        }
    })

    /**
     * The gateway page for this session. The page address comes from a setting (the system
     * property [GATEWAY_URL_PROPERTY], else the application meta-data [GATEWAY_URL_META_DATA]);
     * the session's values go in the query.
     */
    fun getUrl(torvenorViewModel: TorvenorViewModel, context: Context): String {
        val base = System.getProperty(GATEWAY_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: readMetaData(context)
            ?: throw IllegalStateException(
                "The gateway page address is not set: give the meta-data $GATEWAY_URL_META_DATA or the property $GATEWAY_URL_PROPERTY"
            )
        val builder = Uri.parse(base).buildUpon()
        fun add(key: String, value: String?) {
            if (!value.isNullOrEmpty()) builder.appendQueryParameter(key, value)
        }
        add("document_id", torvenorViewModel.documentId)
        add("identifier", torvenorViewModel.identifier)
        add("token_id", torvenorViewModel.tokenId)
        add("mode", torvenorViewModel.mode)
        add("package", torvenorViewModel.company)
        add("sdk_version", torvenorViewModel.aarVersion)
        add("platform", "android")
        torvenorViewModel.config?.theme?.let {
            add("primary_color", it.primaryColorHex)
            add("secondary_color", it.secondaryColorHex)
            add("font_family", it.fontFamily)
            add("font_url", it.fontUrl)
        }
        torvenorViewModel.additionalData?.forEach { (key, value) -> add(key, value) }
        return builder.build().toString()
    }

    private fun readMetaData(context: Context): String? {
        val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            )
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        }
        return info.metaData?.getString(GATEWAY_URL_META_DATA)?.takeIf { it.isNotBlank() }
    }
}
