/*
 * Packs the cropped area of a YUV_420_888 Image into one buffer of width×height×12/8 bytes.
 * Full-size luma comes first, then chroma interleaved V before U, which is the NV21 layout. Each
 * plane is walked row by row using its rowStride and pixelStride.
 */
package `in`.torvenor.digiocamerakit.utils

import android.graphics.ImageFormat
import android.media.Image
import java.nio.ByteBuffer

// Copies the cropped YUV_420_888 image into an NV21-style byte buffer
fun imageToByteBuffer(image: Image): ByteBuffer {
    val crop = image.cropRect
    val width = crop.width()
    val height = crop.height()
    val planes = image.planes
    val rowData = ByteArray(planes[0].rowStride)
    val bufferSize = width * height * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8
    val buffer = ByteBuffer.allocateDirect(bufferSize)
    var channelOffset = 0
    var outputStride = 0
    for (planeIndex in 0..2) {
        when (planeIndex) {
            0 -> {
                channelOffset = 0
                outputStride = 1
            }
            1 -> {
                // U fills the odd slots after luma and V the even ones: for a 4×2 crop, Y takes
                // 0..7, V 8 and 10, U 9 and 11.
                channelOffset = width * height + 1
                outputStride = 2
            }
            2 -> {
                channelOffset = width * height
                outputStride = 2
            }
        }
        val planeBuffer = planes[planeIndex].buffer
        val rowStride = planes[planeIndex].rowStride
        val pixelStride = planes[planeIndex].pixelStride
        val shift = if (planeIndex == 0) 0 else 1
        val planeWidth = width shr shift
        val planeHeight = height shr shift
        // Chroma planes have half resolution, so the crop origin is halved before seeking.
        planeBuffer.position(rowStride * (crop.top shr shift) + pixelStride * (crop.left shr shift))
        for (i in 0..<planeHeight) {
            val length: Int
            if ((pixelStride == 1) and (outputStride == 1)) {
                length = planeWidth
                planeBuffer[buffer.array(), channelOffset, length]
                channelOffset += length
            } else {
                // Reads only up to the last needed sample, so the final row never runs past the
                // plane's end.
                length = (planeWidth - 1) * pixelStride + 1
                planeBuffer[rowData, 0, length]
                for (col in 0..<planeWidth) {
                    buffer.array()[channelOffset] = rowData[col * pixelStride]
                    channelOffset += outputStride
                }
            }
            // The row skip happens only between rows, since the last row may be shorter than
            // rowStride.
            if (i < planeHeight - 1) {
                planeBuffer.position((planeBuffer.position() + rowStride) - length)
            }
        }
    }
    return buffer
}
