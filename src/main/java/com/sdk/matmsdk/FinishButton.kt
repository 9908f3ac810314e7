/*
 * Gson model of the finish button's shape, color and text; any absent JSON key leaves its field
 * null.
 */
package com.sdk.matmsdk

import com.google.gson.annotations.SerializedName

data class FinishButton(
    @SerializedName("Shape")
    val shape: ButtonShape? = null,
    @SerializedName("finishBtnColor")
    val finishBtnColor: String?  = null,
    @SerializedName("Text")
    val text: ButtonText? = null
)
