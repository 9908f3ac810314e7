package `in`.torvenor.digiocamerakit.digiCamera.views

/**
 * Collects the view model's countdown-running flow through a CountdownRunningCollector for this
 * activity.
 */
internal suspend fun TorvenorCameraActivity.observeCountdownRunning() {
    torvenorCameraViewModel.isCountdownRunning.collect(CountdownRunningCollector(this))
}
