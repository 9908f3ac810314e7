package com.torvenor.torvenor_permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import `in`.torvenor.digiocamerakit.utils.TorvenorLocationHelper
import kotlinx.coroutines.launch

/** The permissions the app's manifest asks for; only these can be requested at run time. */
fun getDeclaredPermissions(context: Context): Collection<String> {
    val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.getPackageInfo(
            context.packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong())
        )
    } else {
        @Suppress("DEPRECATION")
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
    }
    return info.requestedPermissions?.toList() ?: emptyList()
}

/** Whether the device's location setting is on (GPS or network provider). */
fun isLocationSettingEnabled(context: Context): Boolean = TorvenorLocationHelper.isLocationEnabled(context)

/** Opens the system location settings; the launcher's callback runs when the user comes back. */
fun promptToEnableLocationSettings(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    if (intent.resolveActivity(activity.packageManager) != null) {
        launcher.launch(intent)
    } else {
        // No settings screen to open: launch the app's details page instead, so the user can
        // still act and the caller's check runs again on return.
        launcher.launch(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", activity.packageName, null))
        )
    }
}

/**
 * Takes the device's current position (last known fix, else a fresh one) and hands it to
 * [callback] as latitude and longitude, or null when there is no fix.
 */
fun getCurrentLocationNative(activity: Activity, callback: (Pair<Double, Double>?) -> Unit) {
    val owner = activity as? LifecycleOwner
    if (owner == null) {
        callback(null)
        return
    }
    owner.lifecycleScope.launch {
        callback(TorvenorLocationHelper.getCurrentLatLng(activity).getOrNull())
    }
}
