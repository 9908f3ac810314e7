package `in`.torvenor.digiocamerakit.digiCamera.views

import kotlinx.coroutines.flow.FlowCollector

internal class CountdownRunningCollector(
    private val activity: TorvenorCameraActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(isRunning: Boolean) {
        // A false emission does nothing, so the message stays until something else replaces it.
        if (isRunning) {
            activity.cameraView.setSuggestionMessage(
                "Capturing Selfie, Hold Still...", "#136E03",
                "#D9FFCA", true
            )
        }
    }
}
