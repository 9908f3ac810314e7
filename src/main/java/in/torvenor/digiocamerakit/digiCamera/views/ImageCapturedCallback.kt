/*
 * Handles the result of a capture by logging the eye-open probabilities and the message, reporting
 * the outcome through CameraLauncher and finishing the activity. On success it reports the crop
 * rectangle first, then closes the flash screen and the loader. On failure it sends the message
 * with the error flag set. Both paths read motionVidePath before clearing it.
 */
package `in`.torvenor.digiocamerakit.digiCamera.views

import android.graphics.Rect
import android.util.Log
import `in`.torvenor.digiocamerakit.CameraLauncher

internal class ImageCapturedCallback(
    private val leftEyeOpenProbability: Float?,
    private val rightEyeOpenProbability: Float?,
    private val cropCoordinates: Rect?,
    private val activity: TorvenorCameraActivity,
    private val imagePath: String,
    private val croppedImagePath: String
) : Function2<Boolean, String, Unit> {
    override fun invoke(isSuccess: Boolean, message: String) {
        Log.e(
            "CheckCapture",
            "onImageCaptured leftEyeOpenProbability $leftEyeOpenProbability rightEyeOpenProbability $rightEyeOpenProbability message $message"
        )
        if (isSuccess) {
            CameraLauncher.notifyCropImageCoordinates(
                cropCoordinates
            )
            CameraLauncher.notifyCompletion(
                activity,
                imagePath,
                activity.motionVidePath,
                croppedImagePath,
                false,
                ""
            )
            activity.closeFlashScreen()
            // Cleared only after notifyCompletion has been given its value.
            activity.motionVidePath = null
            activity.stopLoader()
            activity.finish()
        } else {
            // The flash screen and the loader are not closed on this path.
            CameraLauncher.notifyCompletion(
                activity,
                imagePath,
                activity.motionVidePath,
                croppedImagePath,
                true,
                message
            )
            activity.motionVidePath = null
            activity.finish()
        }
    }
}
