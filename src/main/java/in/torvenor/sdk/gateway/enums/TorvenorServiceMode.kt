/*
 * Enumerates the service modes the gateway can run in, one constant each.
 */
package `in`.torvenor.sdk.gateway.enums

enum class TorvenorServiceMode {

    OTP, FP, IRIS, FACE, OKYC, UPI, KYC, MANDATE, E_KYC_SETU, STATELESS;

}
