package `in`.torvenor.digiocamerakit

import android.content.Intent
import android.graphics.Rect
import androidx.activity.ComponentActivity
import `in`.torvenor.digiocamerakit.digiCamera.views.TorvenorCameraActivity
import `in`.torvenor.digiocamerakit.digiCamera.views.TorvenorPreviewActivity
import kotlin.jvm.JvmStatic

/**
 * Central entry point for the photo camera flow (face or frame). Like VideoLauncher it keeps the
 * state of one flow for the whole process: a second present replaces the first flow's callbacks.
 *
 * The completion receives (imagePath, videoPath, croppedImagePath, latitude, longitude,
 * cropCoordinates, response), where response is the liveness check's answer when one ran.
 */
object CameraLauncher {

    private var completion: ((String?, String?, String?, Double?, Double?, Rect?, String?) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var onCancelWithResult: ((Any?) -> Unit)? = null
    private var currentMode: String = "face"
    private var isImagePreview = true
    private var shouldShowSwitchCameraButton = false
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var cropCoordinates: Rect? = null

    /** The config of the flow in progress; the screens read its colours and logo. */
    var config: TorvenorCameraConfig? = null
        private set

    @JvmStatic
    @JvmOverloads
    fun present(
        activity: ComponentActivity,
        mode: String = "face",
        config: TorvenorCameraConfig? = null,
        isImagePreview: Boolean = true,
        shouldShowSwitchCameraButton: Boolean = false,
        completion: ((String?, String?, String?, Double?, Double?, Rect?, String?) -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onCancelWithResult: ((Any?) -> Unit)? = null,
    ) {
        this.completion = completion
        this.onCancel = onCancel
        this.onCancelWithResult = onCancelWithResult
        this.currentMode = mode
        this.config = config
        this.isImagePreview = isImagePreview
        this.shouldShowSwitchCameraButton = shouldShowSwitchCameraButton
        latitude = null
        longitude = null
        cropCoordinates = null
        launchCamera(activity)
    }

    /** Retake comes through here too, so it reuses the mode, config and flags of the last present. */
    private fun launchCamera(activity: ComponentActivity) {
        val intent = Intent(activity, TorvenorCameraActivity::class.java).apply {
            putExtra("EXTRA_MODE", currentMode)
            putExtra("EXTRA_IS_IMAGE_PREVIEW", isImagePreview)
            putExtra("EXTRA_SHOW_SWITCH_CAMERA", shouldShowSwitchCameraButton)
            putExtra("EXTRA_CAMERA_CONFIG", config)
        }
        activity.startActivity(intent)
    }

    internal fun handleRetake(activity: ComponentActivity) {
        launchCamera(activity)
    }

    internal fun notifyLocation(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    internal fun notifyCropImageCoordinates(rect: Rect?) {
        cropCoordinates = rect
    }

    /**
     * A capture ended. With preview on (and not skipped by the config), or when the capture failed
     * its checks, the preview screen shows the result and submits or retakes from there; otherwise
     * the paths go straight to the completion.
     */
    internal fun notifyCompletion(
        activity: ComponentActivity,
        imagePath: String?,
        videoPath: String?,
        croppedPath: String?,
        isError: Boolean,
        message: String,
    ) {
        val showPreview = isImagePreview && config?.isPreviewSkip != true
        if (isError || showPreview) {
            val intent = Intent(activity, TorvenorPreviewActivity::class.java).apply {
                putExtra(TorvenorPreviewActivity.EXTRA_IMAGE_PATH, imagePath)
                putExtra(TorvenorPreviewActivity.EXTRA_CROP_IMAGE_PATH, croppedPath)
                putExtra(TorvenorPreviewActivity.EXTRA_VIDEO_PATH, videoPath)
                putExtra(TorvenorPreviewActivity.EXTRA_CAMERA_CONFIG, config)
                if (isError) putExtra(TorvenorPreviewActivity.EXTRA_ERROR_MESSAGE, message)
            }
            activity.startActivity(intent)
        } else {
            deliver(imagePath, videoPath, croppedPath, null)
        }
    }

    /** The user accepted the previewed capture; response is the liveness answer, if any. */
    internal fun notifySubmit(
        activity: ComponentActivity,
        imagePath: String?,
        videoPath: String?,
        croppedPath: String?,
        response: String,
    ) {
        deliver(imagePath, videoPath, croppedPath, response.ifEmpty { null })
    }

    internal fun notifyCancel() {
        val c = onCancel
        clearCallbacks()
        c?.invoke()
    }

    /** Cancel after a failed liveness check: the check's answer goes to onCancelWithResult if set. */
    internal fun notifyCancelWithResponse(response: String) {
        val withResult = onCancelWithResult
        if (withResult != null && response.isNotEmpty()) {
            clearCallbacks()
            withResult.invoke(response)
        } else {
            notifyCancel()
        }
    }

    private fun deliver(imagePath: String?, videoPath: String?, croppedPath: String?, response: String?) {
        val c = completion
        val rect = cropCoordinates
        val lat = latitude
        val lng = longitude
        clearCallbacks()
        c?.invoke(imagePath, videoPath, croppedPath, lat, lng, rect, response)
    }

    /** Only one of completion, onCancel or onCancelWithResult fires per present. */
    private fun clearCallbacks() {
        completion = null
        onCancel = null
        onCancelWithResult = null
    }
}
