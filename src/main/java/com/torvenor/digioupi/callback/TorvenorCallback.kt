package com.torvenor.digioupi.callback

import android.content.Context
import android.content.Intent
import com.torvenor.digioupi.events.TorvenorEventResponse
import com.torvenor.digioupi.events.TorvenorUPIEvents
import org.json.JSONObject

/**
 * The UPI module's event and result channel. Events go out as the gateway's package-scoped
 * "in.torvenor.sdk.gateway.event" broadcast, whose "updateGatewayEvent" extra the gateway hands to
 * the host as a GatewayEvent. The last outcome is kept in [lastResult], where a host that started
 * the flow without waiting for an activity result can read it.
 */
object TorvenorCallback {

    /** The last success, failure or partial outcome; its event is the TorvenorUpiResponse. */
    @Volatile
    var lastResult: TorvenorEventResponse? = null
        private set

    /** Outcome of [lastResult]: SUCCESS, FAILURE or PARTIAL. */
    @Volatile
    var lastOutcome: String? = null
        private set

    fun register(): TorvenorCallback = this

    fun onEvent(event: TorvenorUPIEvents, context: Context) {
        val json = JSONObject()
            .put("module", "UPI")
            .put("action", event.action)
            .put("screen", event.screen)
        context.sendBroadcast(Intent("in.torvenor.sdk.gateway.event").apply {
            putExtra("updateGatewayEvent", json.toString())
            `package` = context.packageName
        })
    }

    fun onSuccess(data: Any) = keep("SUCCESS", data)

    fun onFailure(data: Any?) = keep("FAILURE", data)

    fun onPartial(data: Any) = keep("PARTIAL", data)

    private fun keep(outcome: String, data: Any?) {
        lastOutcome = outcome
        lastResult = TorvenorEventResponse.onEvent(data)
    }
}
