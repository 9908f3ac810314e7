/*
 * On each auto-capture signal, asks the camera view to capture a photo and then opens the flash
 * screen.
 */
package `in`.torvenor.digiocamerakit.digiCamera.views

import kotlinx.coroutines.flow.FlowCollector

internal class AutoCaptureCaptureCollector(
    private val activity: TorvenorCameraActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.cameraView.capture()
        activity.openFlashScreen()
    }
}
