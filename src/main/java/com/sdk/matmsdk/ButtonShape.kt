/*
 * Gson model of a button's corner radius (dp, as a number or a string) in the finish and print button configs.
 */
package com.sdk.matmsdk

import com.google.gson.annotations.SerializedName

data class ButtonShape(
    @SerializedName("cornerRadius")
    val cornerRadius: String? = null
)
