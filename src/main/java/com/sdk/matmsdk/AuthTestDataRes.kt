/*
 * Gson model of the auth test response: message, status and statusDesc strings, each null when
 * absent.
 */
package com.sdk.matmsdk

import com.google.gson.annotations.SerializedName

data class AuthTestDataRes(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("statusDesc")
    val statusDesc: String? =null
)
