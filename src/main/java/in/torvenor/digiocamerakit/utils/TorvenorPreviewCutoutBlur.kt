/*
 * Draws a translucent white layer over the whole view with a rounded rectangular hole cut through
 * it, and a bold centred label above the hole. Drawing happens in an offscreen layer, so the
 * CLEAR-mode round rect erases only the overlay and lets whatever lies beneath the view show
 * through. On Android 12 and later, onDraw also sets a blur render effect on the view itself. The
 * public ratios, sizes and text are read on every draw, and the view does not redraw itself when
 * they change.
 */
package `in`.torvenor.digiocamerakit.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View

class TorvenorPreviewCutoutBlur @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var cutoutWidthRatio = 0.75f      // 75% de mostrar view
    var cutoutHeightRatio = 0.55f     // 55% de mostrar view
    var cutoutCornerRadius = 32f
    /**
     * Vertical centre of the hole as a fraction of the view height; the hole's top is this point
     * minus half the hole height.
     */
    var cutoutCenterYRatio = 0.40f    // 0.0-1.0 (pantalla)


    /**
     * Used as both the x and y radius of the blur, and only on API 31 and above.
     */
    var blurRadius = 60f
    var cutoutYOffsetPx = 60f

    // overlay blur
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(TorvenorCameraColors.WHITE_OVERLAY_85)
    }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    // Texto
    var instructionText: String = "Review" // Tu texto por defecto
    var textSizeSp: Float = 16f         // Tamaño en SP (escalable)
    var textMarginBottomPx: Float = 140f

    /**
     * textSize is set once here from textSizeSp; onDraw sets it again before drawing, so later
     * changes to textSizeSp take effect.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#191C22")
        textAlign = Paint.Align.CENTER
        textSize = spToPx(textSizeSp)
        typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * Función de ayuda para convertir unidades SP a Píxeles
     */
    private fun spToPx(sp: Float): Float {
        // scaledDensity includes the user's font scale, so 16 sp at density 2 with font scale 1
        // gives 32 px.
        return sp * resources.displayMetrics.scaledDensity
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The offscreen layer confines the CLEAR xfermode to the overlay drawn in this layer;
        // without it the hole would be cleared in the canvas the view draws into.
        val count = canvas.saveLayer(
            0f, 0f,
            width.toFloat(),
            height.toFloat(),
            null
        )


        // Capa borrosa
        canvas.drawRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            overlayPaint
        )


        //  Blur SOLO en Android 12+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The effect applies to everything this view renders, overlay and text included, and
            // it is set again on every draw.
            setRenderEffect(
                RenderEffect.createBlurEffect(
                    blurRadius,
                    blurRadius,
                    Shader.TileMode.CLAMP
                )
            )
        }

        //  Hueco ABOVE (sin tapar cutoff)
        val cutoutWidth = width * cutoutWidthRatio
        val cutoutHeight = height * cutoutHeightRatio

        val left = (width - cutoutWidth) / 2f

        // Example: a 1000×2000 view gives a 750×1100 hole, left at 125, top at 2000×0.40 − 550 =
        // 250.
        val top =
            height * cutoutCenterYRatio - cutoutHeight / 2f
        Log.e("CheckTop", "PreviewTop top $top" + " cutoutCenterYRatio " + cutoutCenterYRatio + " ")

        val cutoutRect = RectF(
            left,
            top,                 // altura real
            left + cutoutWidth,
            top + cutoutHeight
        )

        // Hueco real
        canvas.drawRoundRect(
            cutoutRect,
            cutoutCornerRadius,
            cutoutCornerRadius,
            clearPaint
        )

        // TEXTO: posición relativa
        // Calculamos dónde poner el texto basándonos en el top - margen
        val textX = width / 2f
        // textY is the text baseline; with top 250 and margin 140 it sits at 110, and if top is
        // smaller than the margin it goes negative and the text is clipped.
        val textY = top - textMarginBottomPx

        // Dibujamos el texto
        textPaint.textSize = spToPx(textSizeSp)
        canvas.drawText(instructionText, textX, textY, textPaint)

        // Composites the layer, with its cleared hole, back onto the view's canvas.
        canvas.restoreToCount(count)
    }
}
