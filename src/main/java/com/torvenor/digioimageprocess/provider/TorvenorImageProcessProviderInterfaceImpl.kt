/*
 * Adapts the crop-image feature to the gateway's FeatureRegistrationInterface: it reports a module
 * type and version and builds an intent for the crop activity. On launch it pulls the source image
 * and callbacks out of the parameter map, hands the image to the cropper helper, and routes a
 * returned Uri to completion or a null result to the cancel path.
 */
package com.torvenor.digioimageprocess.provider

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.torvenor.digioimageprocess.cropper.TorvenorCropImageActivity
import com.torvenor.digioimageprocess.cropper.TorvenorImageCropperHelper
import `in`.torvenor.sdk.gateway.enums.ModuleType
import `in`.torvenor.sdk.gateway.interfaces.FeatureRegistrationInterface

class TorvenorImageProcessProviderInterfaceImpl : FeatureRegistrationInterface {

    override fun getModuleType(): ModuleType = ModuleType.CROP_IMAGE
    override fun getModuleVersions(): String = "6.0.1"

    override fun getModuleIntent(activity: ComponentActivity): Intent {
        return Intent(activity, TorvenorCropImageActivity::class.java)
    }

    override fun launchModule(
        activity: ComponentActivity,
        params: Map<String, Any?>,
        launcher: ActivityResultLauncher<Intent>
    ) {

        // A missing key or a value that is not a Uri gives null, which is passed on as the source.
        val imagePath = params["imagePath"] as? Uri
        val completion = params["completion"] as? ((Uri?) -> Unit)
        val onCancel = params["onCancel"] as? (() -> Unit)

        Log.e("Cropped_image", "launchModule ${imagePath}")
        TorvenorImageCropperHelper.start(
            context = activity,
            sourceUri = imagePath,
            minAspectRatio = 1f,
            maxAspectRatio = 1f,
            requireAspectRatioCheck = false
        ) { uri ->
            uri?.let {
                completion?.invoke(it)
                Log.e("Cropped_image", uri.toString())
            } ?: run {
                // When onCancel is present it runs and completion is skipped, because invoke
                // returns Unit, not null; only without onCancel does completion receive null.
                onCancel?.invoke() ?: completion?.invoke(uri)
                Log.e("Cropped_image", "cancelled")
            }

        }
    }
}
