package com.torvenor.digioimageprocess.cropper

import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Crops an image on the crop screen and hands back the cropped image's uri (null when cancelled).
 * With requireAspectRatioCheck the crop window is fixed to a ratio between minAspectRatio and
 * maxAspectRatio (width / height); otherwise any part of the image may be kept.
 */
object TorvenorImageCropperHelper {

    fun start(
        context: ComponentActivity,
        sourceUri: Uri?,
        minAspectRatio: Float,
        maxAspectRatio: Float,
        requireAspectRatioCheck: Boolean,
        callback: (Uri?) -> Unit,
    ) {
        if (sourceUri == null) {
            callback(null)
            return
        }
        val builder = CropImage.activity(sourceUri).setGuidelines(CropImageView.Guidelines.ON)
        if (requireAspectRatioCheck) {
            val ratio = ((minAspectRatio + maxAspectRatio) / 2f).coerceAtLeast(0.01f)
            builder.setAspectRatio(ratio, 1f)
        } else {
            builder.setFixAspectRatio(false)
        }
        // A launcher registered by key may be registered after the activity has started.
        val key = "torvenorCropRequest_${System.nanoTime()}"
        var unregister: (() -> Unit)? = null
        val launcher = context.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
            unregister?.invoke()
            val cropResult = CropImage.getActivityResult(result.data)
            callback(if (result.resultCode == Activity.RESULT_OK && cropResult.isSuccessful) cropResult.uri else null)
        }
        unregister = { launcher.unregister() }
        launcher.launch(builder.getIntent(context))
    }
}
