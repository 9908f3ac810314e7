package com.torvenor.digioupi.data.model

/**
 * Reply of GET v3/client/public/kyc/reverse_penny_drop/init/{kycId}: the UPI payment link, the
 * reference its status is polled by, and the UPI apps that can pay it.
 */
class ReversePennyDropResponse {
    var transaction_ref: String? = null
    var intent_url: String? = null
    var available_upi_apps: List<AvailableUpiApp>? = null
}
