package com.torvenor.digioimageprocess.compressor

import android.content.Context
import java.io.File

/**
 * Compresses an image file to a JPEG of at most [maxSide] pixels on its longer side, lowering the
 * quality step by step until the result is smaller than the original.
 */
class TorvenorCompressor(private val context: Context) {

    var maxSide: Int = 1280
    var startQuality: Int = 80

    /** The compressed copy (in the cache), or null when the file is missing or not an image. */
    fun compressToFile(file: File?): File? {
        if (file == null || !file.exists()) return null
        val bitmap = CompressorUtils.decodeSampledBitmap(file, maxSide) ?: return null
        val dir = File(context.cacheDir, "torvenor/compressed")
        val target = File(dir, file.nameWithoutExtension + "_compressed.jpg")
        var quality = startQuality
        CompressorUtils.writeJpeg(bitmap, target, quality)
        while (target.length() >= file.length() && quality > 20) {
            quality -= 20
            CompressorUtils.writeJpeg(bitmap, target, quality)
        }
        return target
    }
}
