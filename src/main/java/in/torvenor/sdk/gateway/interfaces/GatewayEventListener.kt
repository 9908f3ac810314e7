package `in`.torvenor.sdk.gateway.interfaces

import android.webkit.JavascriptInterface

/**
 * Bridge object the page calls as window.androidGatewayEventListener.onEvent(json) to report a
 * gateway event.
 */
class GatewayEventListener(private val listener: EventListener) {

    interface EventListener {
        fun onEvent(gatewayEvent: String)
    }

    @JavascriptInterface
    fun onEvent(gatewayEvent: String) {
        listener.onEvent(gatewayEvent)
    }
}
