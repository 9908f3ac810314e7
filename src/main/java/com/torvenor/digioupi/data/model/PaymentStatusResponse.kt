package com.torvenor.digioupi.data.model

/** Reply of GET v3/client/public/upi/{referenceId}; "success" marks a completed payment. */
class PaymentStatusResponse {
    var state: String? = null
}
