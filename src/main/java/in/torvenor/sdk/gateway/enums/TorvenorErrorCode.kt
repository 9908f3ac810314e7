package `in`.torvenor.sdk.gateway.enums

/**
 * Pairs each failure with a numeric code and text. errorCode supplies the number passed to
 * callbacks, for example 1011 for MAADHAAR_APP_NOT_INSTALLED.
 */
enum class TorvenorErrorCode constructor(val errorCode: Int, val message: String) {
    UNIMPLEMENTED_ACTIVITY(errorCode = 1001, message = "Activity not passed. Please invoke setContext of Torvenor builder"),
    INIT_NOT_CALLED(errorCode = 1002, message = "Init not called yet."),
    UNIMPLEMENTED_RESPONSE_LISTENER(errorCode = 1007, message = "Fragment activity should implement ResponseListener"),
    TORVENOR_PERMISSIONS_REQUIRED(errorCode = 1008, message = "Permissions required to proceed"),
    LOCATION_SETTING_NOT_ENABLED(errorCode = 1009, message = "Location setting is not enabled"),
    ESP_APP_NOT_INSTALLED(errorCode = 1012, message = "Esp app not installed"),
    MAADHAAR_APP_NOT_INSTALLED(errorCode = 1011, message = "mAadhaar app not installed");
}
