/*
 * Gson model of a button's label in the finish and print button configs: its text, font size and colour.
 */
package com.sdk.matmsdk

import com.google.gson.annotations.SerializedName

data class ButtonText(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("fontSize")
    val fontSize: String? = null,
    @SerializedName("color")
    val color: String? = null
)
