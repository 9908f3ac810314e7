package `in`.torvenor.sdk.gateway.model

import `in`.torvenor.sdk.gateway.enums.TorvenorEnvironment
import `in`.torvenor.sdk.gateway.enums.TorvenorService
import `in`.torvenor.sdk.gateway.enums.TorvenorServiceMode
import `in`.torvenor.sdk.gateway.enums.TorvenorStatelessMode
import java.io.Serializable

/**
 * What the host app passes to Torvenor.startSession. It travels to TorvenorActivity as the
 * "config" extra, so it is Serializable. faqButton and closeButton are drawable resource ids of the
 * toolbar buttons; a null one hides its button.
 */
data class TorvenorConfig(
    var environment: TorvenorEnvironment? = null,
    var serviceMode: TorvenorServiceMode? = null,
    var statelessMode: TorvenorStatelessMode? = null,
    var requestId: String? = null,
    var userIdentifier: String? = null,
    var gToken: String? = null,
    var logo: String? = null,
    var clientId: String? = null,
    var clientSecret: String? = null,
    var clientToken: String? = null,
    var faqButton: Int? = null,
    var closeButton: Int? = null,
    var additionalData: HashMap<String, String>? = null,
    var cameraConfig: TorvenorStatelessCameraConfig? = null,
    var theme: TorvenorTheme? = null,
    var upiServiceMode: TorvenorService? = null,
) : Serializable {
    /** Set by Torvenor.startSession to the SDK version; any value given by the host is replaced. */
    var aarVersion: String? = null
}
