package `in`.torvenor.api.model.liveness

import org.json.JSONObject

/** One check of the liveness answer that did not pass. */
data class FailedCheck(
    val groupName: String,
    val type: String,
    val result: String,
    val score: Double?,
    val details: JSONObject?,
)
