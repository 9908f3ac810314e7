/*
 * Forwards each countdown value to the camera view, with a flag that is true only for values above
 * zero.
 */
package `in`.torvenor.digiocamerakit.digiCamera.views

import kotlinx.coroutines.flow.FlowCollector

internal class AutoCaptureCountdownCollector(
    private val activity: TorvenorCameraActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.cameraView.updateCountdown(
            value, value > 0
        )
    }
}
