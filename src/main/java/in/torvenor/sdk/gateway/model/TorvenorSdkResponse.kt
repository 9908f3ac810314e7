package `in`.torvenor.sdk.gateway.model

import android.net.Uri


/**
 * The outcome handed to the host's onSuccess / onFailure. Torvenor.kt passes two values by
 * position (14 permissions, 17 gToken), so the parameter order is fixed.
 */
data class TorvenorSdkResponse(
    val identifier: String = "",
    val torvenor_doc_id: String = "",
    val screen: String = "",
    val message: String? = null,
    val code: Int? = null,
    val failureReason: String = "",
    val responseCode: Int? = null,
    val tokenId: String = "",
    val npciTxnId: String? = null,
    val lastState: LastState = LastState("", ""),
    val shareCode: String? = null,
    val aadhaarXml: Uri? = null,
    val step: String = "",
    val permissions: String? = null,
    val failingUrl: String = "",
    val exceptionStack: String = "",
    val gToken: String? = null,
    val statelessResponse: String? = null,
)
