package `in`.torvenor.sdk.gateway.binding

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView
import `in`.torvenor.sdk.gateway.model.JSInterface

/**
 * Loads the gateway page with the bridge objects the page calls. The bridges must be in place
 * before the page loads, and the page needs JavaScript, DOM storage and pop-up windows.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
fun WebView.loadUrl(url: String?, jsInterfaces: List<JSInterface>) {
    settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        javaScriptCanOpenWindowsAutomatically = true
        setSupportMultipleWindows(true)
        setGeolocationEnabled(true)
        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }
    jsInterfaces.forEach { addJavascriptInterface(it.obj, it.name) }
    if (!url.isNullOrEmpty()) {
        loadUrl(url)
    }
}
