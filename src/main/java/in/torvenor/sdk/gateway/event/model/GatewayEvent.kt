package `in`.torvenor.sdk.gateway.event.model

import org.json.JSONObject

/**
 * A state update sent by the gateway page. toString() gives the JSON it was made from, which is
 * what travels in the "updateGatewayEvent" broadcast.
 */
class GatewayEvent(private val json: JSONObject) {
    val documentId: String? get() = json.optStringOrNull("document_id") ?: json.optStringOrNull("documentId")
    val txnId: String? get() = json.optStringOrNull("txn_id") ?: json.optStringOrNull("txnId")
    val identifier: String? get() = json.optStringOrNull("identifier") ?: json.optStringOrNull("customer_identifier")

    override fun toString(): String = json.toString()
}

internal fun JSONObject.optStringOrNull(key: String): String? =
    if (has(key) && !isNull(key)) optString(key) else null
