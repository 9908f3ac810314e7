package com.torvenor.digioupi.data.model

/**
 * Reply of GET v3/client/public/mandate/upi/{nachId}: the mandate's details, its state and the UPI
 * apps that can take it. Dates arrive as "yyyy-MM-dd HH:mm:ss".
 */
class UpiDataResponse {
    var status: String? = null
    var service_provider_name: String? = null
    var frequency: String? = null
    var purpose: String? = null
    var upi_payload_intent: String? = null
    var first_collection_date: String? = null
    var final_collection_date: String? = null
    var maximum_amount: Double? = null
    var available_upi_apps: List<AvailableUpiApp>? = null
}
