/*
 * Shows a green hold-still suggestion on the camera view whenever the countdown-running flag
 * arrives as true.
 */
package `in`.torvenor.digiocamerakit.digiCamera.views

import `in`.torvenor.digiocamerakit.utils.TorvenorCameraColors
import kotlinx.coroutines.flow.FlowCollector

internal class CountdownRunningCollector(
    private val activity: TorvenorCameraActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(isRunning: Boolean) {
        // A false value is ignored, so this collector never clears the suggestion it set.
        if (isRunning) {
            activity.cameraView.setSuggestionMessage(
                "Capturing Selfie, Hold Still...", TorvenorCameraColors.GREEN_SUGGESTION_TEXT,
                TorvenorCameraColors.GREEN_SUGGESTION_BG, true
            )
        }
    }
}
