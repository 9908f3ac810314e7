/*
 * Drives a face-capture camera screen by publishing countdown, capture and location state as flows
 * for the UI to observe. Face-detection events start a three-second countdown that, if it finishes
 * uninterrupted, marks the capture done and emits on triggerAutoCapture. Losing the face cancels
 * the countdown before capture and resets the cycle after it. fetchLocation moves the location
 * state through Checking to Disabled, Success or Error. The remaining methods are stateless
 * helpers for permission text, string and OTP cleanup, and face-quality checks that report through
 * a callback.
 */
package `in`.torvenor.digiocamerakit.digiCamera.viewModel

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.torvenor.digiocamerakit.utils.DLocationState
import `in`.torvenor.digiocamerakit.utils.TorvenorLocationHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TorvenorCameraViewModel : ViewModel() {
    /**
     * Holds 0 when no countdown is shown, and 3, 2 or 1 while counting down.
     */
    val _countdownValue = MutableStateFlow(0)
    val countdownValue = _countdownValue.asStateFlow()

    private val _isCountdownRunning = MutableStateFlow(false)
    val isCountdownRunning = _isCountdownRunning.asStateFlow()

    private val _isAutoCaptureDone = MutableStateFlow(false)
    val isAutoCaptureDone = _isAutoCaptureDone.asStateFlow()

    // Trigger capture
    val triggerAutoCapture = MutableSharedFlow<Unit>()
    /**
     * Kept so stopCountdown can cancel the running countdown coroutine.
     */
    private var countdownJob: Job? = null

    // Holds the current location state for the UI to observe
    private val _locationState = MutableStateFlow<DLocationState>(DLocationState.Idle)
    val locationState: StateFlow<DLocationState> = _locationState.asStateFlow()

    /**
     * Triggers the location fetching logic.
     * This encapsulates the location settings check and prompt.
     */
    fun fetchLocation(activity: AppCompatActivity) {
        viewModelScope.launch {
            // Set first so the UI can show progress while the services check and any prompt are
            // pending.
            _locationState.value = DLocationState.Checking

            // 1. Check if location services are enabled
            if (!TorvenorLocationHelper.isLocationEnabled(activity)) {
                // The prompt only runs when location services are off; a false result ends the
                // fetch with Disabled(skipped = true) and no coordinate request.
                val gpsEnabled = TorvenorLocationHelper.checkAndPromptLocation(activity)

                // If user didn't enable it in the in-app prompt
                if (!gpsEnabled) {
                    Log.w("LocationHelper", "User declined to enable location (No thanks clicked)")
                    _locationState.value = DLocationState.Disabled(skipped = true)
                    return@launch
                }
            }

            // 2. Fetch Raw Coordinates
            val locationResult = TorvenorLocationHelper.getCurrentLatLng(activity)

            // A success and the onFailure block below are exclusive, so exactly one terminal state
            // is published.
            if (locationResult.isSuccess) {
                val (lat, lng) = locationResult.getOrNull()!!
                Log.d("LocationHelper", "Latitude: $lat, Longitude: $lng")
                _locationState.value = DLocationState.Success(lat, lng)
            }

            locationResult.onFailure {
                Log.e("LocationHelper", "Failed to get location: ${it.message}")
                // A failure whose exception has a null message is reported as "Unknown error".
                _locationState.value = DLocationState.Error(it.message ?: "Unknown error")
            }
        }
    }
    private fun startCountdown() {

        // Repeated detection events while the face stays in view are ignored, and no new countdown
        // starts after a capture until resetAutoCapture clears the done flag.
        if (_isCountdownRunning.value || _isAutoCaptureDone.value) return

        countdownJob?.cancel()

        // Both values are set before launching, so a second call that arrives before the coroutine
        // runs is rejected by the guard above.
        _countdownValue.value = 3
        _isCountdownRunning.value = true

        countdownJob = viewModelScope.launch {
            // Shows 3, 2 and 1 for about one second each, so the capture fires roughly three
            // seconds after the start.
            for (i in 3 downTo 1) {

                Log.e(
                    "CheckNumer",
                    "startCountdown $i ${_isAutoCaptureDone.value} _countdownValue ${_countdownValue.value}"
                )
                // stop immediately if face lost or already captured
                if (!_isCountdownRunning.value || _isAutoCaptureDone.value) {
                    Log.d("AutoCapture", "Countdown stopped early at $i")
                    return@launch
                }
                _countdownValue.value = i
                delay(1000)
                Log.e(
                    "CheckNumer",
                    "startCountdown_ $i ${_isCountdownRunning.value} _countdownValue ${_countdownValue.value}"
                )
            }

            // Reached only after all three ticks complete without an early return.
            capturePhoto()
        }
    }

    private fun capturePhoto() {

        // Allows at most one capture per cycle: a stopped countdown or an earlier capture means
        // nothing is emitted.
        if (!_isCountdownRunning.value || _isAutoCaptureDone.value) return

        // Setting this before emitting blocks startCountdown until resetAutoCapture runs.
        _isAutoCaptureDone.value = true

        _isCountdownRunning.value = false
        _countdownValue.value = 0

        // emit is a suspending call, so it needs its own coroutine here.
        viewModelScope.launch {
            triggerAutoCapture.emit(Unit)
        }

    }

    var permissionDeniedCount: Map<String, Int> = emptyMap()

    /**
     * Builds an English list; null or empty input gives "". For example,
     * ["Camera","Location","Storage"] gives "Please allow Camera, Location, and Storage
     * permissions if asked.", and ["Camera","Location"] gives "Camera and Location".
     */
    fun permissionMessage(permissionList: List<String>?): String {
        if (permissionList.isNullOrEmpty()) return ""
        val size = permissionList.size

        val list = when (size) {
            1 -> {
                permissionList[0]
            }

            2 -> {
                permissionList.joinToString(" and ")
            }

            else -> {
                val left = permissionList.dropLast(1)
                val rightElement = permissionList.last()
                "${left.joinToString(", ")}, and $rightElement"
            }
        }
        return "Please allow $list ${
            if (permissionList.size > 1) "permissions" else "permission"
        } if asked."
    }
    /**
     * Returns the trimmed text, or null for null, blank, or the literal word null in any case. For
     * example, " NULL " gives null and " abc " gives "abc".
     */
    fun validateString(value: String?): String? {
        return value?.trim().takeIf {
            it != null && !it.equals("null", ignoreCase = true) && it.isNotEmpty()
        }
    }
    /**
     * Drops null and blank entries and joins the rest with a space, without trimming them. It
     * returns null when nothing remains, so (null, "  ") gives null and ("Enter code", null) gives
     * "Enter code".
     */
    fun buildOtpMessage(
        otpMessage: String? = null,
        configOtp: String? = null
    ): String? {
        // List of secondary messages to include
        val messages = listOf(otpMessage, configOtp)
            .filter { !it.isNullOrBlank() }
        return messages.joinToString(" ").takeIf { it.isNotEmpty() }
    }

    /**
     * A lost face cancels and zeroes the countdown before capture. After capture it clears the
     * done flag, so the next detection starts a new cycle.
     */
    fun onFaceDetectedChanged(isDetected: Boolean) {
        Log.e("CheckNumer", "onFaceDetectedChanged ${_isCountdownRunning.value} ${_isAutoCaptureDone.value}")
        if (isDetected) {
            startCountdown()   // ✅ face appears → start countdown
        } else {
            if (!_isAutoCaptureDone.value) {
                stopCountdown(true) // ❌ face missing → stop countdown
            } else {
                resetAutoCapture()
            }
        }
    }

    /**
     * With reset false, the last shown number stays in countdownValue.
     */
    fun stopCountdown(reset: Boolean) {
        countdownJob?.cancel()
        _isCountdownRunning.value = false
        if (reset) {
            _countdownValue.value = 0
        }
    }

    /**
     * Clears all three flags, so the next face detection passes the startCountdown guard.
     */
    fun resetAutoCapture() {
        _isAutoCaptureDone.value = false
        _countdownValue.value = 0
        _isCountdownRunning.value = false
    }

    /**
     * Applies the checks in a fixed order and reports only the first failure. A null eye
     * probability counts as open. The pitch (X) passes within -10..20 and the yaw (Y) within
     * -20..25, with boundary values passing; for example, X = -12 gives "Move Face Up". Darkness
     * above 0.7, lightness above 0.85 or sharpness below 0.1 also fail.
     */
    fun validateFacePostCapture(
        leftEyeOpenProbability: Float?,
        rightEyeOpenProbability: Float?,
        smilingProbability: Float?,
        headEulerAngleX: Float,
        headEulerAngleY: Float,
        headEulerAngleZ: Float,
        darkness: Double,
        lightness: Double,
        sharpness: Double,
        onResult: (Boolean, String) -> Unit
    ) {

        val left = leftEyeOpenProbability ?: 1f
        val right = rightEyeOpenProbability ?: 1f

        // Eyes open check
        if (left < 0.2f || right < 0.2f) {
            onResult(false, "Look straight at the camera.")
            return
        }

        // Face orientation check
        if (headEulerAngleX < -10f) {
            onResult(false, "Move Face Up")
            return
        }

        if (headEulerAngleX > 20f) {
            onResult(false, "Move Face down")
            return
        }

        if (headEulerAngleY < -20f) {
            onResult(false, "Move Face Left")
            return
        }

        if (headEulerAngleY > 25f) {
            onResult(false, "Move Face Right")
            return
        }

        // Darkness check
        val darknessLimit = 0.7
        if (darkness > darknessLimit) {
            onResult(false, "Too dark. Please improve lighting.")
            return
        }

        // Lightness check
        val glareThreshold = 0.85
        if (lightness > glareThreshold) {
            onResult(false, "Too bright. Reduce lighting or move away from light source.")
            return
        }

        val blurThreshold = 0.1
        if (sharpness < blurThreshold) {
            onResult(false, "Image is too blurry. Please hold still.")
            return
        }

        onResult(true, "Keep Still")
    }

    /**
     * Runs the same checks and thresholds as validateFacePostCapture, preceded by a multiple-face
     * rejection.
     */
    fun validateFaceCheck(
        leftEyeOpenProbability: Float?,
        rightEyeOpenProbability: Float?,
        smilingProbability: Float?,
        headEulerAngleX: Float,
        headEulerAngleY: Float,
        headEulerAngleZ: Float,
        isMultipleFaces: Boolean,
        numberOfFaces: Int,
        darkness: Double,
        lightness: Double,
        sharpness: Double,
        onResult: (Boolean, String) -> Unit
    ) {

        // Either signal alone rejects the frame; a count of 0 with the flag false passes this
        // step.
        if (isMultipleFaces || numberOfFaces > 1) {
            onResult(false, "Multiple faces found. Change location.")
            return
        }

        val left = leftEyeOpenProbability ?: 1f
        val right = rightEyeOpenProbability ?: 1f

        // Eyes open check
        if (left < 0.2f || right < 0.2f) {
            onResult(false, "Look straight at the camera.")
            return
        }

        // Face orientation check
        if (headEulerAngleX < -10f) {
            onResult(false, "Move Face Up")
            return
        }

        if (headEulerAngleX > 20f) {
            onResult(false, "Move Face down")
            return
        }

        if (headEulerAngleY < -20f) {
            onResult(false, "Move Face Left")
            return
        }

        if (headEulerAngleY > 25f) {
            onResult(false, "Move Face Right")
            return
        }

        // Darkness check
        val darknessLimit = 0.7
        if (darkness > darknessLimit) {
            onResult(false, "Too dark. Please improve lighting.")
            return
        }

        // Lightness check
        val glareThreshold = 0.85
        if (lightness > glareThreshold) {
            onResult(false, "Too bright. Reduce lighting or move away from light source.")
            return
        }

        val blurThreshold = 0.1
        if (sharpness < blurThreshold) {
            onResult(false, "Image is too blurry. Please hold still.")
            return
        }


        onResult(true, "Keep Still")
    }
}
