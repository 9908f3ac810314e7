/*
 * Gson body of the screen-config request: which client (and API partner) the transaction screen is styled for.
 */
package com.sdk.matmsdk

import com.google.gson.annotations.SerializedName

data class FetchUiDataReq(
    @SerializedName("clientID")
    val clientID: String? = null,
    @SerializedName("apiUserName")
    val apiUserName: String? = null,
    @SerializedName("screen")
    val screen: String? = "transactionScreen"
)
