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
    // YUV_420_888 is 12 bits per pixel, so a 640x480 crop needs 460800 bytes: the Y plane, then
    // interleaved chroma.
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
                // U goes to odd bytes after the Y plane and V to even ones, giving NV21's V,U
                // order.
                channelOffset = width * height + 1
                outputStride = 2
            }
            2 -> {
                channelOffset = width * height
                outputStride = 2
            }
        }
        val buffer1 = planes[planeIndex].buffer
        val rowStride = planes[planeIndex].rowStride
        val pixelStride = planes[planeIndex].pixelStride
        // Chroma planes are subsampled by two in both directions, so crop offsets and sizes are
        // halved.
        val shift = if (planeIndex == 0) 0 else 1
        val widthi = width shr shift
        val heighti = height shr shift
        buffer1.position(rowStride * (crop.top shr shift) + pixelStride * (crop.left shr shift))
        for (i in 0..<heighti) {
            val length: Int
            // Tightly packed row: copied straight into the output in one read.
            if ((pixelStride == 1) and (outputStride == 1)) {
                length = widthi
                buffer1[buffer.array(), channelOffset, length]
                channelOffset += length
            } else {
                // Reads only up to the last sample, since the final row may stop before the
                // padding; 320 samples at pixelStride 2 read 639 bytes.
                length = (widthi - 1) * pixelStride + 1
                buffer1[rowData, 0, length]
                for (col in 0..<widthi) {
                    buffer.array()[channelOffset] = rowData[col * pixelStride]
                    channelOffset += outputStride
                }
            }
            // Skips row padding; not done after the last row, where the position could pass the
            // buffer's end.
            if (i < heighti - 1) {
                buffer1.position((buffer1.position() + rowStride) - length)
            }
        }
    }
    return buffer
}
