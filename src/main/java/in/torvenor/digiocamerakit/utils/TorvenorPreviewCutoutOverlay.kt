/*
 * Draws a solid overlay colour across the whole view and punches a rounded transparent hole
 * through it, so content beneath the view shows only inside the hole. The drawing is done in an
 * offscreen layer so the CLEAR paint removes only the overlay. Size, position, corner radius and
 * colour are public fields read on each draw.
 */
package `in`.torvenor.digiocamerakit.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class TorvenorPreviewCutoutOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /* ---------- CONFIG ---------- */
    // Más wide
    var cutoutWidthRatio = 0.75f   // 75% ancho

    // Más short: solo 45%
    var cutoutHeightRatio = 0.45f   // 45%

    var cutoutCornerRadius = 32f

    /**
     * Example: a height of 1000 with a 0.45 height ratio gives a 450 px hole, and its top is 400 −
     * 225 = 175.
     */
    var cutoutCenterYRatio = 0.4f  // % visible view

    var overlayColor = Color.parseColor(TorvenorCameraColors.WHITE_OVERLAY_85)

    /* ---------- PAINTS ---------- */
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = overlayColor
    }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // CLEAR must act on this layer alone; drawing the hole straight onto the canvas would
        // affect the canvas the view draws into.
        val layer = canvas.saveLayer(
            0f, 0f,
            width.toFloat(),
            height.toFloat(),
            null
        )

        // Capa superpuesta
        overlayPaint.color = overlayColor
        // overlayPaint was built from overlayColor only once, so the colour is assigned again just
        // before this draw to pick up later changes.
        canvas.drawRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            overlayPaint
        )


        // Hueco ABOVE (más wide y short)
        val cutoutWidth = width * cutoutWidthRatio
        val cutoutHeight = height * cutoutHeightRatio

        val left = (width - cutoutWidth) / 2f
        val top = height * cutoutCenterYRatio - cutoutHeight / 2f


        val rect = RectF(
            left,
            top,
            left + cutoutWidth,
            top + cutoutHeight
        )

        canvas.drawRoundRect(
            rect,
            cutoutCornerRadius,
            cutoutCornerRadius,
            clearPaint
        )

        // Restores the layer and merges it back onto the canvas.
        canvas.restoreToCount(layer)
    }
}
