package `in`.torvenor.digiocamerakit.digiCamera.models

import android.graphics.Color
import `in`.torvenor.digiocamerakit.digiCamera.enums.CaptureType
import `in`.torvenor.digiocamerakit.utils.TorvenorCameraColors

/**
 * Settings shared by the camera view, its overlay and the circle animation for the capture in
 * progress.
 */
object CaptureOptions {

    /**
     * The region of interest: each offset is the fraction of the view's width (left, right) or
     * height (top, bottom) kept clear at that edge. The face circle fits inside.
     */
    object ROI {
        var topOffset: Float = 0.1f
        var rightOffset: Float = 0.02f
        var bottomOffset: Float = 0.1f
        var leftOffset: Float = 0.02f

        /** Colour of the face circle's stroke. */
        var faceDetectionStrokeColor: Int = Color.parseColor(TorvenorCameraColors.YELLOW_FACE_CIRCLE)

        /** The guidance shown over the region; empty shows none. */
        var suggestion: String = ""
            private set

        fun setSuggestionMessage(message: String) {
            suggestion = message
        }
    }

    /** Set while the user has started a video recording. */
    var videoCaptureClicked: Boolean = false

    var type: CaptureType = CaptureType.NONE
}
