package `in`.torvenor.sdk.gateway.enums

/**
 * The UPI service a gateway config asks for; the same type as the UPI module's own builder uses.
 */
typealias TorvenorService = com.torvenor.digioupi.TorvenorService
