/*
 * Open wrapper that owns one DigiFacefyController and forwards detection and closing to it. Unlike
 * the controller, it needs both width ratios given explicitly. Call close once the instance is no
 * longer used, to release the detector.
 */
package `in`.torvenor.digiocamerakit.digiFacefy

import com.google.mlkit.vision.common.InputImage
import `in`.torvenor.digiocamerakit.digiFacefy.model.FaceDetected

open class Facefy {

    private val facefyController = DigiFacefyController()

    fun close() {
        facefyController.close()
    }

    fun detect(
        minFaceWidthRatio: Float,
        maxFaceWidthRatio: Float,
        inputBitmap: InputImage,
        onSuccess: (FaceDetected?) -> Unit,
        onError: (String) -> Unit,
        onComplete: () -> Unit
    ) {
        // detect returns Unit, so results arrive only through the callbacks. The InputImage
        // parameter named inputBitmap is passed on unchanged.
        return facefyController.detect(
            minFaceWidthRatio = minFaceWidthRatio,
            maxFaceWidthRatio = maxFaceWidthRatio,
            inputImage = inputBitmap,
            onSuccess = onSuccess,
            onError = onError,
            onComplete = onComplete
        )
    }

}
