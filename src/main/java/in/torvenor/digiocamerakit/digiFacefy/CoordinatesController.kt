/*
 * Maps a face box from analysis-image pixels to preview-view pixels by scaling each axis, and for
 * the front lens it mirrors horizontally.
 */
package `in`.torvenor.digiocamerakit.digiFacefy

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import androidx.camera.core.CameraSelector

object CoordinatesController {
    fun transformBoundingBox(
        sourceBoundingBox: Rect,
        sourceImageWidth: Int,
        sourceImageHeight: Int,
        previewViewWidth: Int,
        previewViewHeight: Int,
        cameraLens: Int
    ): RectF {
        val matrix = Matrix()

        // For Width
        val scaleX = previewViewWidth.toFloat() / sourceImageHeight
        // For Height
        val scaleY = previewViewHeight.toFloat() / sourceImageWidth

        // The image width and height are swapped, which treats the frame as rotated 90°. For
        // example, a 640x480 image in a 1080x1920 view gives scaleX 1080/480=2.25 and scaleY
        // 1920/640=3.
        matrix.preScale(scaleX, scaleY)

        // Perform mirror transformation
        if (cameraLens == CameraSelector.LENS_FACING_FRONT) {
            // Reflects about x = previewViewWidth/2, so with width 1080, x=100 maps to 980.
            matrix.postScale(-1f, 1f, previewViewWidth / 2f, 0f)
        }

        val outputRect = RectF(sourceBoundingBox)
        matrix.mapRect(outputRect)

        return outputRect
    }
}
