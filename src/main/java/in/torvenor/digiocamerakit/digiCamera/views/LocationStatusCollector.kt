/*
 * Maps each location state from the view model to a UI reaction. Most states are only logged. A
 * disabled state opens the permission-denied screen, and a success hands the coordinates to
 * CameraLauncher.
 */
package `in`.torvenor.digiocamerakit.digiCamera.views

import android.util.Log
import `in`.torvenor.digiocamerakit.CameraLauncher
import `in`.torvenor.digiocamerakit.utils.DLocationState
import kotlinx.coroutines.flow.FlowCollector

internal class LocationStatusCollector(
    private val activity: TorvenorCameraActivity
) : FlowCollector<DLocationState> {

    override suspend fun emit(state: DLocationState) {
        when (state) {
            is DLocationState.Idle -> {
                Log.d("LocationUI", "Idle")
            }

            is DLocationState.Checking -> {
                Log.d("LocationUI", "Checking location settings…")
            }

            is DLocationState.Disabled -> {
                Log.d("LocationUI", "Location disabled (skipped=${state.skipped})")
                // This screen opens whatever the skipped flag holds, since the flag is only logged
                // above.
                activity.openPermissionDenied(
                    "Required permission",
                    "Location disabled",
                    "Location"
                )
            }

            is DLocationState.Success -> {
                Log.d("LocationUI", "Lat=${state.lat}, Lng=${state.lng}")
                CameraLauncher.notifyLocation(state.lat, state.lng)
            }

            is DLocationState.Error -> {
                // Errors are only logged, so no screen is shown and no location is reported.
                Log.e("LocationUI", "Error: ${state.message}")
            }
        }
    }
}
