package `in`.torvenor.sdk.gateway.model

import java.io.Serializable

/**
 * Selfie settings of the stateless flow. TorvenorActivity fills the server address and the client
 * credentials before TorvenorConstants.setCameraConfig turns it into the camera kit's JSON.
 */
class TorvenorStatelessCameraConfig(
    var token: String? = null,
    var otpMethod: String? = null,
    var otp: String? = null,
    var otpTextMessage: String? = null,
    var logo: String? = null,
    var hasGeotagging: Boolean = false,
    var isMotionSelfie: Boolean = false,
    var livePhotoLength: Int = 1,
    var enableAutoCaptureSelfie: Boolean = false,
    var isPreviewSkip: Boolean = false,
    var allowRearCamera: Boolean = false,
    var isUserInstructionExpanded: Boolean = false,
) : Serializable {
    var baseUrl: String? = null
    var clientId: String? = null
    var clientSecret: String? = null
    var clientToken: String? = null

    /** Written as statelessFlow by TorvenorActivity and read as isStatelessFlow; one value. */
    var statelessFlow: Boolean = false
    val isStatelessFlow: Boolean get() = statelessFlow
}
