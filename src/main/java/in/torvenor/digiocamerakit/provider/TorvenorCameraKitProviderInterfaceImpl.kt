/*
 * Registers the camera kit as a gateway feature module. It reports the module type, a version
 * string and an Intent for TorvenorCameraActivity. launchModule unpacks an untyped parameter map
 * and builds a TorvenorCameraConfig from the "config" string. It then routes to VideoLauncher when
 * the config type is "video" in any case, and to CameraLauncher otherwise.
 */
package `in`.torvenor.digiocamerakit.provider

import android.content.Intent
import android.graphics.Rect
import androidx.activity.ComponentActivity
import `in`.torvenor.digiocamerakit.CameraLauncher
import `in`.torvenor.digiocamerakit.TorvenorCameraConfig
import `in`.torvenor.digiocamerakit.VideoLauncher
import `in`.torvenor.digiocamerakit.digiCamera.views.TorvenorCameraActivity
import `in`.torvenor.sdk.gateway.enums.ModuleType
import `in`.torvenor.sdk.gateway.interfaces.FeatureRegistrationInterface

class TorvenorCameraKitProviderInterfaceImpl : FeatureRegistrationInterface {
    override fun getModuleType(): ModuleType = ModuleType.CAMERA_KIT
    override fun getModuleVersions(): String = "5.1.22"

    override fun getModuleIntent(activity: ComponentActivity): Intent {
        return Intent(activity, TorvenorCameraActivity::class.java)
    }

    /**
     * Each lookup uses a safe cast, so a missing or wrongly typed value falls back silently: mode
     * "face", isPreview true, showSwitch false, callbacks null.
     */
    override fun launchModule(activity: ComponentActivity, params: Map<String, Any?>) {
        // Extract parameters
        val mode = params["mode"] as? String ?: "face"
        val configJsonString = params["config"] as? String
        val isPreview = (params["isPreview"] as? Boolean) ?: true
        val showSwitch = (params["showSwitch"] as? Boolean) ?: false
        val completion = params["completion"] as? ((String?, String?, String?, Double?, Double?, Rect?, String?) -> Unit)
        val onCancel = params["onCancel"] as? (() -> Unit)
        val onCancelWithResult = params["onCancelWithResult"] as? ((Any?) -> Unit)

        // Convert config from String to TorvenorCameraConfig
        val config = TorvenorCameraConfig(configJsonString.toString())
        // Only the config's type picks the route; video ignores the mode parameter, gets the
        // literal "video" and never receives onCancelWithResult.
        if (config.type.equals("video", ignoreCase = true)) {
            val videoCompletion: (String?) -> Unit = { videoPath ->
                // Pass the video path as the second argument, all others null
                completion?.invoke(null, videoPath, null, null, null, null, null)
            }
            VideoLauncher.present(activity, "video", config, isPreview, showSwitch, videoCompletion, onCancel)
        } else {
            CameraLauncher.present(activity, mode, config, isPreview, showSwitch, completion, onCancel, onCancelWithResult)
        }
    }
}
