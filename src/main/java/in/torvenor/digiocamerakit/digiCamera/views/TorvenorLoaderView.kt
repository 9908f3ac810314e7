/*
 * Draws a loading indicator: a stroke a quarter of the outline long, coloured by a sweep gradient,
 * that travels around a padded rounded rectangle once every two seconds. onSizeChanged builds and
 * measures the outline. The animator advances progress and redraws. onDraw then cuts the visible
 * piece out of the measured path.
 */
package `in`.torvenor.digiocamerakit.digiCamera.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import `in`.torvenor.sdk.gateway.R

class TorvenorLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Round caps give the moving segment rounded ends.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val path = Path()
    private val pathMeasure = PathMeasure()
    /**
     * Reused on each frame to hold the extracted segment.
     */
    private val segment = Path()

    // Outer rounded-rect corner radius
    var cornerRadius: Float = fromDpToPx(40f)
    // Stroke width in px
    var strokeWidth: Float = fromDpToPx(4f)

    // Colors of the gradient
    var startColor: Int = ContextCompat.getColor(context, R.color.torvenor_blue)
    var endColor: Int = android.graphics.Color.WHITE
    // Animation parameters
    private var progress: Float = 0f
    /**
     * Stays 0 until the first size change, so nothing is drawn before layout.
     */
    private var arcLength: Float = 0f
    private var animator: ValueAnimator? = null

    init {
        // Runs from construction, before the view is attached or sized.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000L
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun fromDpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val totalLength = pathMeasure.length
        // For example, a 400px outline at progress 0.5 gives a segment from 200px to 300px.
        val dashPhase = totalLength * progress
        val start = dashPhase
        val end = start + arcLength

        segment.reset()
        // getSegment clamps end to the path length, so near progress 1 the segment shortens rather
        // than wrapping past the start.
        pathMeasure.getSegment(start, end, segment, true)
        canvas.drawPath(segment, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Inset by half the stroke width so the stroke, which is centred on the path, is not
        // clipped at the view edges.
        val left = paddingLeft + strokeWidth / 2
        val top = paddingTop + strokeWidth / 2
        val right = width - paddingRight - strokeWidth / 2
        val bottom = height - paddingBottom - strokeWidth / 2

        val r = RectF(left, top, right, bottom)
        path.reset()
        path.addRoundRect(r, cornerRadius, cornerRadius, Path.Direction.CW)
        pathMeasure.setPath(path, false)
        arcLength = pathMeasure.length * 0.25f
        paint.shader = SweepGradient(r.centerX(), r.centerY(), intArrayOf(startColor, endColor), null)
        // strokeWidth and cornerRadius only take effect here, at the next size change.
        paint.strokeWidth = strokeWidth
    }

    /**
     * Dynamically update the arc’s start and end gradient colors.
     */
    fun setColors(newStartColor: Int, newEndColor: Int) {
        startColor = newStartColor
        endColor = newEndColor
        // Before layout only the colours are stored, and onSizeChanged builds the shader from them
        // later.
        if(width > 0 && height > 0) {
            val left = paddingLeft + strokeWidth / 2
            val top = paddingTop + strokeWidth / 2
            val right = width - paddingRight - strokeWidth / 2
            val bottom = height - paddingBottom - strokeWidth / 2

            val r = RectF(left, top, right, bottom)
            paint.shader = SweepGradient(r.centerX(), r.centerY(), intArrayOf(startColor, endColor), null)
        }
        invalidate()
    }

    /**
     * Show the view and start the animation.
     */
    fun start() {
        visibility = View.VISIBLE
        animator?.start()
    }

    /**
     * Stop the animation and hide the view.
     */
    fun stop() {
        // Cancelling keeps the animator, so start can run it again.
        animator?.cancel()
        visibility = View.GONE
    }
}
