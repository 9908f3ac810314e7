/*
 * Gson model of the server-driven screen config: data.config.transactionScreen.layout holds the image URLs (SVG),
 * the label texts and font sizes, the four buttons (colour "#rrggbb", icon URL, label, corner radii) and the
 * details dialog. Sizes arrive as numbers or strings and are read as strings.
 */
package com.sdk.matmsdk

import com.google.gson.annotations.SerializedName

/**
 * Only a wrapper: nothing here checks status, so deciding whether data is usable is left to the
 * code that reads it.
 */
data class FetchUiDataRes(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: UiData? = null
)

/**
 * Each wrapper level holds one nullable field, so a reply missing any level yields null there;
 * reach the layout as data?.config?.transactionScreen?.layout.
 */
data class UiData(@SerializedName("config") val config: UiConfig? = null)

data class UiConfig(@SerializedName("transactionScreen") val transactionScreen: TransactionScreen? = null)

data class TransactionScreen(@SerializedName("layout") val layout: TransactionLayout? = null)

/**
 * detailsMessage is the only non-null field: every parameter has a default, so Kotlin adds a
 * no-arg constructor that Gson calls, and an absent key leaves the empty DialogState.
 */
data class TransactionLayout(
    @SerializedName("images") val images: LayoutImages? = null,
    @SerializedName("txnIdLabel") val txnIdLabel: LayoutLabel? = null,
    @SerializedName("txnTypeLabel") val txnTypeLabel: LayoutLabel? = null,
    @SerializedName("viewDetailsButton") val viewDetailsButton: LayoutButton? = null,
    @SerializedName("downloadButton") val downloadButton: LayoutButton? = null,
    @SerializedName("printButton") val printButton: LayoutButton? = null,
    @SerializedName("doneButton") val doneButton: LayoutButton? = null,
    @SerializedName("detailsMessage") val detailsMessage: DialogState = DialogState()
)

data class LayoutImages(
    @SerializedName("failureIcon") val failureIcon: String? = null,
    @SerializedName("successIcon") val successIcon: String? = null,
    @SerializedName("cardBackground") val cardBackground: String? = null,
    @SerializedName("cardLogos") val cardLogos: CardLogos? = null
)

/**
 * Only these three brand keys are read; Gson skips any other key in cardLogos, so another brand's
 * logo never reaches this object.
 */
data class CardLogos(
    @SerializedName("mastercard") val mastercard: String? = null,
    @SerializedName("visa") val visa: String? = null,
    @SerializedName("rupay") val rupay: String? = null
)

/**
 * Shared by the two transaction labels, each button's label and the dialog title through
 * DialogState.title.
 */
data class LayoutLabel(
    @SerializedName("text") val text: String? = null,
    @SerializedName("fontSize") val fontSize: String? = null
)

data class LayoutButton(
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("label") val label: LayoutLabel? = null,
    @SerializedName("shape") val shape: LayoutShape? = null
)

data class LayoutShape(@SerializedName("cornerRadius") val cornerRadius: CornerRadius? = null)

/**
 * Each corner is its own optional string, unlike ButtonShape's single radius; a missing corner
 * stays null, so {"topStart":"8"} sets one corner and leaves three null.
 */
data class CornerRadius(
    @SerializedName("topStart") val topStart: String? = null,
    @SerializedName("topEnd") val topEnd: String? = null,
    @SerializedName("bottomStart") val bottomStart: String? = null,
    @SerializedName("bottomEnd") val bottomEnd: String? = null
)
