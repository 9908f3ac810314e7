/*
 * Gson model of the print button's color, shape, text and icon; any absent JSON key leaves its
 * field null.
 */
package com.sdk.matmsdk

import com.google.gson.annotations.SerializedName

data class PrintButton (
    @SerializedName("printBtnColor")
    val printBtnColor: String? = null,
    @SerializedName("Shape")
    val shape: ButtonShape? = null,
    @SerializedName("Text")
    val text: ButtonText? = null,
    @SerializedName("Icon")
    val icon: String? = null
)
