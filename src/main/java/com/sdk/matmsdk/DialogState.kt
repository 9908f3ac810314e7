/*
 * Gson model of the transaction details dialog in the screen config: its title (text, font size), the close icon
 * URL (SVG) and the colour of the value texts. Absent keys keep the defaults: the app's own texts and icon.
 */
package com.sdk.matmsdk

import com.google.gson.annotations.SerializedName

data class DialogState(
    @SerializedName("title") val title: LayoutLabel? = null,
    @SerializedName("closeIcon") val closeIcon: String? = null,
    @SerializedName("valueColor") val valueColor: String? = null
)
