package `in`.torvenor.sdk.gateway.event.model

import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

/**
 * The page's current screen and state, read from a gateway event's JSON. Text that is not a JSON
 * object gives an empty state.
 */
class TorvenorStateObject(json: String) : Serializable {
    val screen: String?
    val stateCode: String?
    val message: String?

    init {
        val obj = try {
            JSONObject(json)
        } catch (e: JSONException) {
            JSONObject()
        }
        screen = obj.optStringOrNull("screen")
        stateCode = obj.optStringOrNull("state") ?: obj.optStringOrNull("stateCode")
        message = obj.optStringOrNull("message")
    }

    fun isEmpty(): Boolean = screen.isNullOrEmpty() && stateCode.isNullOrEmpty() && message.isNullOrEmpty()

    override fun toString(): String =
        JSONObject().put("screen", screen).put("state", stateCode).put("message", message).toString()
}
