package `in`.torvenor.digiocamerakit.digiFacefy.model

import android.graphics.PointF
import android.graphics.Rect
import com.google.mlkit.vision.face.Face

/** The closest face of a frame, as DigiFacefyController reports it. */
data class FaceDetected(
    val leftEyeOpenProbability: Float?,
    val rightEyeOpenProbability: Float?,
    val smilingProbability: Float?,
    val headEulerAngleX: Float,
    val headEulerAngleY: Float,
    val headEulerAngleZ: Float,
    val contourCoordinates: List<PointF>,
    val boundingBox: Rect,
    val xAxis: Float,
    val yAxis: Float,
    val isMultipleFaceDetected: Boolean,
    val faceCount: Int,
    val allFaces: List<Face>,
)
