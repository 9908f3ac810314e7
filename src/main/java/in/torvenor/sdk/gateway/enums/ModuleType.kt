/*
 * Lists the module kinds a registered feature reports through getModuleType.
 */
package `in`.torvenor.sdk.gateway.enums

enum class ModuleType {
    ESIGN_MANDATE,
    ESIGN_OTP,
    ESIGN_BIOMETRICS,
    KYC_NATIVE,
    KYC_ML,
    UPI,
    KYC_OFFLINE,
    E_KYC_SETU,
    CROP_IMAGE,
    TWO_WAY_VIDEO_KYC,
    CAMERA_KIT
}
