package com.torvenor.torvenor_permissions

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

class PermissionsActivity : AppCompatActivity() {
    private var requestsLocation = false
    private val finalPermissionsResult = HashMap<String, Boolean>()
    private lateinit var allRequestedPermissions: List<String>
    private lateinit var nonLocationPermissions: List<String>

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        finalPermissionsResult.putAll(permissions)

        // The callback map holds only the permissions asked here, so an already-granted one is
        // absent and reads as null, not false, and does not count as a denial.
        if (nonLocationPermissions.any { permissions[it] == false }) {
            Log.d("PermissionsActivity", "A non-location permission was denied.")
            permissionDenied()
            return@registerForActivityResult
        }

        if (requestsLocation) {
            handleLocationPermission()
        } else {
            permissionsSuccess()
        }
    }

    private val locationSettingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        // The result code is ignored and the setting is checked again, so the settings prompt
        // repeats for as long as location stays off.
        checkLocationSettings()
    }


    private val locationSettingBuilder = LocationSettingsRequest.Builder()
    /**
    * Launcher to show the native Google Play Services dialog when GPS is off.
     */
    private val locationSettingLauncherGms =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // "LocationSettings" is not a permission name but shares the result map, so
                // callers find it next to the permission grants.
                finalPermissionsResult["LocationSettings"] = true
                permissionsSuccess()
            } else {
                finalPermissionsResult["LocationSettings"] = false
                permissionDenied()
            }
        }

    private fun checkLocationSettings() {
        if (isLocationSettingEnabled(this)) {
            Log.d("PermissionsActivity", "Location services are already enabled.")
            // Even with location on, the Play Services check still runs and may show its own
            // dialog or end in denial.
            checkLocationSettingsGms()
        } else {
            Log.d("PermissionsActivity", "Location services are disabled. Prompting user.")
            promptToEnableLocationSettings(this, locationSettingLauncher)
        }
    }

    /**
     * Checks the location settings through Google Play Services and prompts the user if they are not satisfied.
     */
    private fun checkLocationSettingsGms() {
        val settingsClient = LocationServices.getSettingsClient(this)
        // This request only describes the needed settings for the check; no location updates are
        // started. The interval is in milliseconds, here one minute.
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_LOW_POWER, 60_000L)
            .setWaitForAccurateLocation(false).build()
        locationSettingBuilder.addLocationRequest(locationRequest)
        // Asks Play Services to always show the resolution dialog when settings can be fixed.
        locationSettingBuilder.setAlwaysShow(true)
        val task = settingsClient.checkLocationSettings(locationSettingBuilder.build())
        task.addOnSuccessListener {
            // Location settings are already satisfied.
            finalPermissionsResult["LocationSettings"] = true
            permissionsSuccess()
        }

        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog through the launcher.
                    val intentSender = exception.status.resolution?.intentSender
                    // A resolvable exception may still carry no resolution, which is treated as a
                    // denied setting.
                    if (intentSender != null) {
                        locationSettingLauncherGms.launch(
                            IntentSenderRequest.Builder(intentSender).build()
                        )
                    } else {
                        finalPermissionsResult["LocationSettings"] = false
                        permissionDenied()
                    }
                } catch (e: IntentSender.SendIntentException) {
                    // The dialog could not be shown; treat it as denied.
                    finalPermissionsResult["LocationSettings"] = false
                    permissionDenied()
                }
            } else {
                // Location settings are not satisfied. However, we have no way to fix the
                // settings so we won't show the dialog.
                finalPermissionsResult["LocationSettings"] = false
                permissionDenied()
            }
        }
    }

    /**
     * After the user responds to the permission dialog, this checks if they granted location.
     * If permission is granted, it proceeds to check the device's GPS setting.
     */
    private fun handleLocationPermission() {
        val fine =
            finalPermissionsResult[android.Manifest.permission.ACCESS_FINE_LOCATION] == true
        val coarse =
            finalPermissionsResult[android.Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
                (android.Manifest.permission.ACCESS_COARSE_LOCATION in allRequestedPermissions &&
                    ContextCompat.checkSelfPermission(
                        this, android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)

        // Either fine or coarse location is enough to go on to the settings check.
        if (fine || coarse) {
            // Permission was granted, now check if the GPS setting is on.
            checkLocationSettings()
        } else {
            // User denied the permission.
            Log.d("PermissionsActivity", "Location permission was denied by the user.")
            permissionDenied()
        }
    }

    /**
     * Handles the failure case.
     * Sets the result to CANCELED and finishes the activity.
     */
    private fun permissionDenied() {
        Log.d("PermissionsActivity", "A required permission or setting was denied.")
        val result = Intent() // Create a new intent
        // HashMap is Serializable, so the whole map goes into the result as one extra.
        result.putExtra("permissions", finalPermissionsResult)
        setResult(Activity.RESULT_CANCELED, result)
        // setResult must come before finish() for the caller to receive this intent.
        finish()
    }

    /**
     * Handles the success case.
     * Sets the result to OK and finishes the activity.
     */
    private fun permissionsSuccess() {
        Log.d("PermissionsActivity", "All requested permissions and settings are satisfied.")
        val result = Intent()
        result.putExtra("permissions", finalPermissionsResult)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. Get the permissions requested through the launching intent.
        val permissionsToRequest = intent?.extras?.getStringArray("permissions") ?: arrayOf()

        // 2. Map web-specific permissions to native ones.
        val mappedPermissions = permissionsToRequest.map {
            when {
                // Matches by substring, so any entry containing the webkit resource name maps to
                // the runtime permission. Two entries can map to the same permission; duplicates
                // are dropped by distinct() below. Unmapped entries pass through and are removed
                // if not declared.
                it.contains("android.webkit.resource.VIDEO_CAPTURE") -> "android.permission.CAMERA"
                it.contains("android.webkit.resource.AUDIO_CAPTURE") -> "android.permission.RECORD_AUDIO"
                else -> it
            }
        }

        // 3. Get the permissions that are actually declared in the app's AndroidManifest.xml
        val declaredPermissions = getDeclaredPermissions(this)

        // 4. Filter the requested permissions to include only those that are also declared.
        allRequestedPermissions = mappedPermissions
            .filter { it in declaredPermissions }
            .distinct()

        // Safety check in case no requested permissions are declared in the manifest.
        if (allRequestedPermissions.isEmpty()) {
            Log.w("PermissionsActivity", "No requested permissions are declared in the manifest. Finishing.")
            // Unlike the other cancel paths, this result carries no "permissions" extra.
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        // 5. Separate the *final* list of permissions into location vs. non-location.
        val locationPermissions = allRequestedPermissions.filter {
            it == android.Manifest.permission.ACCESS_FINE_LOCATION ||
                    it == android.Manifest.permission.ACCESS_COARSE_LOCATION
        }
        // Everything other than fine and coarse location goes here, so any denial among these ends
        // the flow before location is handled.
        nonLocationPermissions = allRequestedPermissions.filterNot { it in locationPermissions }
        requestsLocation = locationPermissions.isNotEmpty()

        // 6. Get the subset of permissions that are NOT yet granted.
        val permissionsToAsk = allRequestedPermissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        // Empty means every declared, requested permission is already granted, so no dialog is
        // shown and each is recorded as true.
        if (permissionsToAsk.isEmpty()) {
            // All permissions are already granted.
            Log.d("PermissionsActivity", "All permissions already granted.")
            allRequestedPermissions.forEach { finalPermissionsResult[it] = true }
            if (requestsLocation) {
                // If location was requested, we still need to check the GPS setting.
                checkLocationSettings()
            } else {
                // Otherwise, we are done.
                permissionsSuccess()
            }
        } else {
            // 7. Launch the request.
            Log.d("PermissionsActivity", "Requesting permissions: ${permissionsToAsk.joinToString()}")
            // Only ungranted permissions are asked, so finalPermissionsResult gets entries only
            // for these, not for ones granted earlier.
            permissionLauncher.launch(permissionsToAsk.toTypedArray())
        }
    }

}
