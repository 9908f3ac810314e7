package `in`.torvenor.digiocamerakit.digiCamera.views

/**
 * Collects the view model's location-state flow through a LocationStatusCollector for this
 * activity.
 */
internal suspend fun TorvenorCameraActivity.observeLocationStatus() {
    torvenorCameraViewModel.locationState.collect(LocationStatusCollector(this))
}
