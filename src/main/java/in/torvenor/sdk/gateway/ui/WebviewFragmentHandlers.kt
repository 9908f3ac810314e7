package `in`.torvenor.sdk.gateway.ui

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import `in`.torvenor.sdk.gateway.R
import `in`.torvenor.sdk.gateway.enums.TorvenorErrorCode
import java.io.Serializable

/*
 * The WebviewFragment's reactions to observable changes, network changes and permission results.
 * They run on the main thread, from the fragment's lifecycle scope.
 */

internal fun handleProgressValue(fragment: WebviewFragment, progress: Int) {
    fragment.progressObservable(progress)
}

internal fun handleProgressChange(sender: Observable?, fragment: WebviewFragment) {
    (sender as? ObservableBoolean)?.let { fragment.progressChangeObservable(it) }
}

internal fun handleLoadingMessage(fragment: WebviewFragment, message: String) {
    fragment.binding?.loadingMsgTxtV?.text = message
}

internal fun handleNetworkAvailable(fragment: WebviewFragment) {
    fragment.viewModel.internet.set(true)
}

internal fun handleNetworkLost(fragment: WebviewFragment) {
    fragment.viewModel.internet.set(false)
}

/**
 * Shows the offline banner while there is no network. Coming back online replaces it with a short
 * "back online" note and reloads the page if the load had failed meanwhile.
 */
internal fun handleInternetChange(sender: Observable?, fragment: WebviewFragment) {
    val online = (sender as? ObservableBoolean)?.get() ?: fragment.isConnected()
    val binding = fragment.binding ?: return
    if (!online) {
        binding.internetText.setText(R.string.no_internet_connection)
        binding.internetView.visibility = View.VISIBLE
        return
    }
    if (binding.internetView.visibility == View.VISIBLE) {
        binding.internetText.setText(R.string.back_online)
        binding.internetView.postDelayed({
            if (fragment.viewModel.internet.get()) binding.internetView.visibility = View.GONE
        }, 2000L)
        if (binding.torvenorErrorScreen.errorScreenMain.visibility == View.VISIBLE) {
            fragment.viewModel.url.set("about:blank")
        }
    }
}

/** Geolocation asked by the page was refused: the session ends with the permission error. */
internal fun handleDeniedLocationPermission(fragment: WebviewFragment, activityResult: ActivityResult) {
    closeForDeniedLocation(fragment, activityResult)
}

/** The page's fetchLocation could not get its permissions or settings: the session ends. */
internal fun handleDeniedCaptureLocation(fragment: WebviewFragment, activityResult: ActivityResult) {
    closeForDeniedLocation(fragment, activityResult)
}

/**
 * After fetchLocation's permissions are granted a current fix is taken, so the page's own
 * geolocation request finds one. Without a fix the user is told location is unavailable.
 */
internal fun captureLocationCallback(fragment: WebviewFragment, activityResult: ActivityResult): (Pair<Double, Double>?) -> Unit =
    { location ->
        if (location != null) {
            Log.d(WebviewFragment.TAG, "location ${location.first}, ${location.second} (result ${activityResult.resultCode})")
        } else if (fragment.isAdded) {
            Toast.makeText(fragment.requireContext(), TorvenorErrorCode.LOCATION_SETTING_NOT_ENABLED.message, Toast.LENGTH_SHORT).show()
        }
    }

/**
 * The permissions screen returns a map of permission to grant (with "LocationSettings" for the
 * device setting). A refused setting gives LOCATION_SETTING_NOT_ENABLED, anything else
 * TORVENOR_PERMISSIONS_REQUIRED; the map travels to the host as text.
 */
private fun closeForDeniedLocation(fragment: WebviewFragment, activityResult: ActivityResult) {
    if (!fragment.isAdded || activityResult.resultCode == Activity.RESULT_OK) return
    val permissions: Serializable? = activityResult.data?.getSerializableExtra("permissions")
    val settingRefused = (permissions as? Map<*, *>)?.get("LocationSettings") == false
    val error = if (settingRefused) TorvenorErrorCode.LOCATION_SETTING_NOT_ENABLED else TorvenorErrorCode.TORVENOR_PERMISSIONS_REQUIRED
    fragment.close(
        error.errorCode, error.message, error.errorCode,
        fragment.viewModel.getUrl(fragment.torvenorViewModel, fragment.requireContext()), permissions?.toString()
    )
}
