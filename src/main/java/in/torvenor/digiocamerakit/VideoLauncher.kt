/*
 * Starts the video capture flow and routes its result back to the caller through callbacks held in
 * a process-wide object. present stores the callbacks and options, then starts the capture
 * activity. That activity reports through notifyVideoCompletion, which either opens a preview
 * screen or delivers the path at once. From the preview, notifyVideoSubmit delivers the path and
 * handleVideoRetake restarts capture with the same stored options.
 */
package `in`.torvenor.digiocamerakit

import android.content.Intent
import androidx.activity.ComponentActivity
import `in`.torvenor.digiocamerakit.digiCamera.views.TorvenorVideoActivity
import `in`.torvenor.digiocamerakit.digiCamera.views.TorvenorVideoPreviewActivity
import kotlin.jvm.JvmStatic

/**
 * Central entry point for launching the video camera flow.
 */
object VideoLauncher {

    /**
     * These are held between screens, so a second present call replaces the first caller's
     * callbacks.
     */
    private var completion: ((String?) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var currentMode: String = ""
    private var config: TorvenorCameraConfig? = null
    private var isImagePreview = true
    private var shouldShowSwitchCameraButton = true

    @JvmStatic
    @JvmOverloads
    fun present(
        activity: ComponentActivity,
        mode: String = "video",
        config: TorvenorCameraConfig? = null,
        isImagePreview: Boolean = true,
        shouldShowSwitchCameraButton: Boolean = true,
        completion: ((String?) -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        this.completion = completion
        this.onCancel = onCancel
        this.currentMode = mode
        this.config = config
        this.isImagePreview = isImagePreview
        this.shouldShowSwitchCameraButton = shouldShowSwitchCameraButton
        launchVideoCamera(activity)
    }

    private fun launchVideoCamera(activity: ComponentActivity) {
        val videoIntent = Intent(activity, TorvenorVideoActivity::class.java).apply {
            putExtra("EXTRA_MODE", currentMode)
            putExtra("EXTRA_IS_IMAGE_PREVIEW", isImagePreview)
            putExtra("EXTRA_SHOW_SWITCH_CAMERA", shouldShowSwitchCameraButton)
            putExtra("EXTRA_CAMERA_CONFIG", config)
        }
        activity.startActivity(videoIntent)
    }

    internal fun handleVideoRetake(activity: ComponentActivity) {
        launchVideoCamera(activity)
    }

    internal fun notifyVideoCompletion(activity: ComponentActivity, videoPath: String?) {
        // With preview on, completion is not called here; it waits for notifyVideoSubmit.
        if (isImagePreview) {
            val intent = Intent(activity, TorvenorVideoPreviewActivity::class.java).apply {
                putExtra("EXTRA_VIDEO_PATH", videoPath)
                putExtra("EXTRA_CAMERA_CONFIG", config)
            }
            activity.startActivity(intent)
        } else {
            completion?.invoke(videoPath)
            clearCallbacks()
        }
    }

    internal fun notifyVideoSubmit(videoPath: String?) {
        completion?.invoke(videoPath)
        clearCallbacks()
    }

    internal fun notifyVideoCancel() {
        onCancel?.invoke()
        clearCallbacks()
    }

    /**
     * Once completion or onCancel has fired, both are dropped, so later notifications do nothing
     * until present is called again. Mode, config and the other options stay set for retakes.
     */
    private fun clearCallbacks() {
        completion = null
        onCancel = null
    }
}
