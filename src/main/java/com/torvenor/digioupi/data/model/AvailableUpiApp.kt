package com.torvenor.digioupi.data.model

import android.graphics.Bitmap

/**
 * One UPI app of the server's app list. Gson fills the named fields; [icon] is read from the
 * installed package and is never part of the JSON.
 */
class AvailableUpiApp {
    var app_name: String? = null
    var package_name: String? = null
    var upi_payload_intent: String? = null
    var mandate_available: Boolean? = null
    var revoke_available: Boolean? = null
    var handles: List<String>? = null

    @Transient
    var icon: Bitmap? = null
}
