/*
 * Runs ML Kit face detection on one image and reduces the result to a single checked face. The
 * detector is created lazily on first use. The success listener returns null when no face is
 * found. It reports an error for several large faces or a face too small or too big, and otherwise
 * builds a FaceDetected from the widest face. onComplete is the last listener and fires once the
 * task ends, on success or failure.
 */
package `in`.torvenor.digiocamerakit.digiFacefy

import android.graphics.PointF
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import `in`.torvenor.digiocamerakit.digiFacefy.model.FaceDetected

class DigiFacefyController {

    private val faceCoordinatesController = DigiFaceCoordinatesController()

    /**
     * Fast mode with classification gives the eye-open and smiling probabilities. Contour
     * detection is turned off.
     */
    private val detector by lazy {
        FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
            .build()
            .let(FaceDetection::getClient)
    }

    fun close() {
        detector.close()
    }

    /**
     * The ratios are fractions of inputImage.width. onError covers both the size checks and
     * detection failures, so a single call produces either onSuccess or onError, followed by
     * onComplete.
     */
    fun detect(
        minFaceWidthRatio: Float = 0.3f,
        maxFaceWidthRatio: Float = 0.5f,
        inputImage: InputImage,
        onSuccess: (FaceDetected?) -> Unit,
        onError: (String) -> Unit,
        onComplete: () -> Unit
    ) {
        var bestFaceWidth = 0f
        val task = detector.process(inputImage)
            .addOnSuccessListener { faces ->
                if (faces.isEmpty()) {
                    onSuccess(null)
                    return@addOnSuccessListener
                }
                // With width 640 and the default ratios, minWidth is 192 and maxWidth is 320.
                // Faces narrower than minWidth don't count toward the multiple-face check.
                val minWidth = inputImage.width * minFaceWidthRatio
                val maxWidth = inputImage.width * maxFaceWidthRatio
                // Ensure Only 1 Face Is Present
                if (faces.filter { it.boundingBox.width() >= minWidth }.size > 1) {
                    onError("Multiple faces found. Change location.")
                    return@addOnSuccessListener
                }
                // getClosestFace changes the box in place, so the width checked below is that of
                // the resized box.
                val closestFace = faceCoordinatesController.getClosestFace(faces)
                if (closestFace == null) {
                    onSuccess(null)
                    return@addOnSuccessListener
                }
                bestFaceWidth = closestFace.boundingBox.width().toFloat()
                // Continuing the example, a width of 150 gives "Move closer" and 350 gives "Move
                // Slightly Back".
                if (bestFaceWidth < minWidth) {
                    onError("Move closer to the camera.")
                    return@addOnSuccessListener
                }
                if (bestFaceWidth > maxWidth) {
                    onError("Move Slightly Back")
                    return@addOnSuccessListener
                }

                // get contour coordinates
                val contourCoordinates: MutableList<PointF> = mutableListOf()
                closestFace.allContours.forEach {
                    it.points.forEach { point ->
                        contourCoordinates.add(point)
                    }
                }

                // faceCount and isMultipleFaceDetected count every detected face, including small
                // ones the size check ignored. So isMultipleFaceDetected can be true here.
                onSuccess(
                    FaceDetected(
                        leftEyeOpenProbability = closestFace.leftEyeOpenProbability,
                        rightEyeOpenProbability = closestFace.rightEyeOpenProbability,
                        smilingProbability = closestFace.smilingProbability,
                        headEulerAngleX = closestFace.headEulerAngleX,
                        headEulerAngleY = closestFace.headEulerAngleY,
                        headEulerAngleZ = closestFace.headEulerAngleZ,
                        contourCoordinates = contourCoordinates,
                        boundingBox = closestFace.boundingBox,
                        xAxis = closestFace.boundingBox.exactCenterX(),
                        yAxis = closestFace.boundingBox.exactCenterY(),
                        isMultipleFaceDetected = faces.size > 1,
                        faceCount = faces.size,
                        allFaces = faces
                    )
                )

            }
            .addOnFailureListener {
                onError(it.message ?: "Face detection error")
            }
            .addOnCompleteListener {
                onComplete()
            }
    }

}
