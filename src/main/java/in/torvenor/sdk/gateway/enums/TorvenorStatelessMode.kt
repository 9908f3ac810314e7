/*
 * Enumerates TorvenorStatelessMode values, and SELFIE is the only one.
 */
package `in`.torvenor.sdk.gateway.enums

enum class TorvenorStatelessMode {
    SELFIE;

}
