package `in`.torvenor.sdk.gateway.enums

/**
 * The gateway and the UPI module share one environment type: the UPI module's enum, which the
 * legacy UPI builder already uses.
 */
typealias TorvenorEnvironment = com.torvenor.digioupi.TorvenorEnvironment
