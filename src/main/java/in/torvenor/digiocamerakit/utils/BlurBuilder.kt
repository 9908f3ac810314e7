/*
 * Makes a blurred copy of a bitmap by shrinking it to 40% per side and running RenderScript's
 * intrinsic blur on it, so the result stays small: 1000×500 becomes 400×200.
 */
package `in`.torvenor.digiocamerakit.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import kotlin.math.roundToInt

object BlurBuilder {
    private const val BITMAP_SCALE = 0.4f
    private const val BLUR_RADIUS = 7.5f

    fun blur(context: Context?, image: Bitmap): Bitmap {
        val scaledWidth = (image.width * BITMAP_SCALE).roundToInt()
        val scaledHeight = (image.height * BITMAP_SCALE).roundToInt()
        val inputBitmap = Bitmap.createScaledBitmap(image, scaledWidth, scaledHeight, false)
        // The output bitmap has the scaled size and config, so tmpOut matches tmpIn.
        val outputBitmap = Bitmap.createBitmap(inputBitmap)

        val rs = RenderScript.create(context)
        val intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)

        intrinsicBlur.setRadius(BLUR_RADIUS)
        intrinsicBlur.setInput(tmpIn)
        intrinsicBlur.forEach(tmpOut)
        tmpOut.copyTo(outputBitmap)
        // Every RenderScript object is destroyed after the copy-back, and each call builds a fresh
        // context.
        tmpIn.destroy()
        tmpOut.destroy()
        intrinsicBlur.destroy()
        rs.destroy()

        return outputBitmap
    }
}
