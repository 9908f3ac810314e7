package `in`.torvenor.digiocamerakit.digiCamera.interfaces

import android.graphics.Rect
import android.util.Pair
import java.util.ArrayList

/** What the CameraView reports to its screen. */
interface CameraEventListener {
    fun onVideoRecordingStarted()
    fun onVideoRecordingStopped(outputPath: String)
    fun onVideoRecordingError(error: String)
    fun onPermissionDenied()
    fun onQRCodeScanned(content: String)
    fun onMessage(message: String)
    fun onError(error: String)
    fun onEndCapture()
    fun onFaceUndetected()

    /**
     * A face in the region: its box in view coordinates, ML Kit's probabilities and angles, and
     * the frame's darkness, lightness (glare) and sharpness, each 0..1.
     */
    fun onFaceDetected(
        x: Int, y: Int, width: Int, height: Int,
        leftEyeOpenProbability: Float?,
        rightEyeOpenProbability: Float?,
        smilingProbability: Float?,
        headEulerAngleX: Float,
        headEulerAngleY: Float,
        headEulerAngleZ: Float,
        isMultipleFaces: Boolean, numberOfFaces: Int,
        darkness: Double, lightness: Double, sharpness: Double,
    )

    /**
     * A picture was taken: the full image, the crop of the region of interest (with its
     * coordinates in the full image), the computer-vision inferences, the quality measures and the
     * face found in it (null probabilities and zero angles when there is none).
     */
    fun onImageCaptured(
        type: String,
        count: Int,
        total: Int,
        imagePath: String,
        croppedImagePath: String,
        inferences: ArrayList<Pair<String, FloatArray>>,
        darkness: Double, lightness: Double, sharpness: Double,
        leftEyeOpenProbability: Float?,
        rightEyeOpenProbability: Float?,
        smilingProbability: Float?,
        headEulerAngleX: Float,
        headEulerAngleY: Float,
        headEulerAngleZ: Float,
        cropCoordinates: Rect?,
    )
}
