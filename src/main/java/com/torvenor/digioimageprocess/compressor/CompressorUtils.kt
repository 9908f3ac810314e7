/*
 * Turns an image file into a downscaled, upright bitmap, and writes bitmaps out as JPEG.
 * decodeSampledBitmap first reads only the image bounds and derives a target size. It then decodes
 * with the power-of-two sample size from calculateInSampleSize and scales exactly when the result
 * is still too large. Last, rotateUpright turns the bitmap by its EXIF orientation. writeJpeg
 * stores the result at a chosen quality.
 */
package com.torvenor.digioimageprocess.compressor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/** The steps of image compression: sampled decoding, upright rotation and JPEG writing. */
object CompressorUtils {

    /** The largest power-of-two sample size that keeps both sides at least the requested size. */
    fun calculateInSampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
        // Worked example: a 4000x3000 image with a requested size of 1280x960 gives halves of 2000
        // and 1500. The loop doubles the size to 2, then stops, because 1500/2 = 750 is below 960.
        // The result is 2, which decodes the image at 2000x1500.
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /** Decodes the file scaled down to about maxSide on its longer side, turned upright by its EXIF. */
    fun decodeSampledBitmap(file: File, maxSide: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        // A bounds pass that fails, on an unreadable file or one that is not an image, leaves
        // non-positive sizes, so null is returned without a full decode.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        val longer = maxOf(bounds.outWidth, bounds.outHeight)
        // The min with 1 means an image already smaller than maxSide is requested at its own size,
        // so the sample size stays 1 and nothing is upscaled.
        val scale = maxSide.toFloat() / longer
        val reqWidth = (bounds.outWidth * minOf(1f, scale)).toInt().coerceAtLeast(1)
        val reqHeight = (bounds.outHeight * minOf(1f, scale)).toInt().coerceAtLeast(1)
        val options = BitmapFactory.Options().apply {
            inSampleSize = calculateInSampleSize(bounds.outWidth, bounds.outHeight, reqWidth, reqHeight)
        }
        var bitmap = BitmapFactory.decodeFile(file.absolutePath, options) ?: return null
        // Sampling only halves the size, so the decoded bitmap can still be too large; here it is
        // scaled exactly. For example, 2000x1500 with maxSide 1280 gives s = 0.64, which yields
        // 1280x960.
        if (maxOf(bitmap.width, bitmap.height) > maxSide) {
            val s = maxSide.toFloat() / maxOf(bitmap.width, bitmap.height)
            bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * s).toInt().coerceAtLeast(1),
                (bitmap.height * s).toInt().coerceAtLeast(1), true)
        }
        return rotateUpright(file, bitmap)
    }

    private fun rotateUpright(file: File, bitmap: Bitmap): Bitmap {
        val degrees = try {
            // Only the three plain rotations are handled. Mirrored or transposed orientations fall
            // to 0, and so does EXIF that cannot be read (the catch below), so those images stay
            // as decoded.
            when (ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: Exception) {
            0f
        }
        if (degrees == 0f) return bitmap
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun writeJpeg(bitmap: Bitmap, target: File, quality: Int): File {
        // The parent folder is created first so a fresh cache subfolder works. The use block
        // closes the stream even if compress throws.
        target.parentFile?.mkdirs()
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return target
    }
}
