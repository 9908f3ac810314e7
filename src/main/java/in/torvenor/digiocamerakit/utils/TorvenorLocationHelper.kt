/*
 * Wraps Google Play services location calls as suspend or plain functions. checkAndPromptLocation
 * tests the device settings against a high-accuracy request and, when the failure is resolvable,
 * shows the system dialog through a one-off launcher taken from the activity's result registry,
 * then resumes with the dialog's outcome. getCurrentLatLng reads the cached last location first
 * and requests a fresh high-accuracy fix only when that read fails or yields null, returning
 * either outcome as a Result. isLocationEnabled only reads the provider switches and never
 * prompts.
 */
package `in`.torvenor.digiocamerakit.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object TorvenorLocationHelper {
    /**
     * This function is to check the location is enabled or not and it will prompt to enable location if it is not enabled.
     * @param activity AppCompatActivity instance
     * @return true if location is enabled otherwise false
     */
    suspend fun checkAndPromptLocation(
        activity: AppCompatActivity
    ): Boolean = suspendCancellableCoroutine { cont ->
        val locationRequest = LocationRequest
            .Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L)
            .build()
        val settingsRequest = LocationSettingsRequest
            .Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()
        val client = LocationServices.getSettingsClient(activity)
        // The timestamp suffix gives each call its own registry key, so a repeated call does not
        // collide with an earlier registration.
        val dynamicRequestKey = "dCamlocationRequestKey_${System.currentTimeMillis()}"
        // lateinit lets the result callback refer to the launcher it belongs to, so it can
        // unregister itself.
        lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>
        // Registering directly on the registry, instead of through registerForActivityResult,
        // permits registration after the activity has started, but the entry must be removed by
        // hand; each completion path below and the cancellation handler unregister it.
        launcher = activity.activityResultRegistry.register(
            dynamicRequestKey,
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            launcher.unregister()
            when (result.resultCode) {
                Activity.RESULT_OK -> cont.resume(true) {}
                Activity.RESULT_CANCELED -> cont.resume(false) {}
            }
        }
        // When the settings already satisfy the request, the coroutine resumes with true and no
        // dialog is shown.
        client
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener {
                launcher.unregister()
                cont.resume(true) {}
            }
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    try {
                        // The resolution opens the system prompt to turn location on; the user's
                        // answer arrives in the registered callback above, not here.
                        val intentSender = exception.resolution
                        val request = IntentSenderRequest.Builder(intentSender).build()
                        launcher.launch(request)
                    } catch (e: IntentSender.SendIntentException) {
                        launcher.unregister()
                        cont.resume(false) {}
                    }
                } else {
                    launcher.unregister()
                    cont.resume(false) {}
                }
            }
        // A cancelled caller still removes the registry entry, so no launcher is left behind.
        cont.invokeOnCancellation { launcher.unregister() }
    }

    /**
     * Gets the last known location, or a fresh location if the last known location is not available.
     * @param context Context instance
     * @return Result holding Pair<latitude, longitude>, or the failure of the fresh location request
     */
    suspend fun getCurrentLatLng(
        context: Context
    ): Result<Pair<Double, Double>> {
        val client = LocationServices.getFusedLocationProviderClient(context)
        return try {
            // lastLocation can complete with null when nothing is cached, so null is turned into
            // an exception and goes down the same fallback path as a failed task.
            val location = suspendCancellableCoroutine<Location> { cont ->
                client.lastLocation
                    .addOnSuccessListener { loc ->
                        if (loc != null) cont.resume(loc)
                        else cont.resumeWithException(Exception("Last known location is null"))
                    }
                    .addOnFailureListener { e -> cont.resumeWithException(e) }
            }
            // The pair is ordered latitude first, then longitude, in degrees.
            Result.success(location.latitude to location.longitude)
        } catch (e: Exception) {
            // The first error is discarded; only the fresh request's failure, including a null
            // fix, is returned.
            try {
                val freshLocation = suspendCancellableCoroutine<Location> { cont ->
                    client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                        .addOnSuccessListener { loc ->
                            if (loc != null) cont.resume(loc)
                            else cont.resumeWithException(Exception("Current location is null"))
                        }
                        .addOnFailureListener { e -> cont.resumeWithException(e) }
                }
                Result.success(freshLocation.latitude to freshLocation.longitude)
            } catch (fallbackEx: Exception) {
                Result.failure(fallbackEx)
            }
        }
    }

    /**
     * This function is to check whether the GPS or network location provider is enabled.
     * @param context Context instance
     * @return true if location is enabled otherwise false
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider being on counts as enabled; location permission is not checked here.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
