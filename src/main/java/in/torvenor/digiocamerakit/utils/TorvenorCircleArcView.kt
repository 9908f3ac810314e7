package `in`.torvenor.digiocamerakit.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import `in`.torvenor.digiocamerakit.digiCamera.models.CaptureOptions
import kotlin.math.cos
import kotlin.math.min

/**
 * Face detection overlay view
 *
 * Renders a circular ROI overlay with “moving arc” animation while searching,
 * and a solid circle when a face is detected.
 *
 * How it works:
 * - Owns a single, looping ValueAnimator that produces a 0→1 `progress`.
 * - When [isFaceDetected] is false, the animator runs:
 * - `progress` increments continuously (and loops after 1f).
 * - [easeInOut] eases the motion (cosine curve) for smooth speed-up/slow-down.
 * - Two opposite arcs are drawn; their sweep “breathes” from 100° → 180° and back.
 * - Near completion a full circle is drawn over the arcs.
 * - When [isFaceDetected] is true, the animator is canceled and the view draws
 * a solid ring (full circle) instead of moving arcs.
 *
 * ROI geometry is computed in pixels using per-edge offsets defined in
 * [CaptureOptions.ROI]. The largest fitting inner circle (square padding) is
 * centered horizontally, with a small upward shift when limited by width.
 */
class TorvenorCircleArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Animation progress in [0f..1f], looping while searching. */
    private var progress: Float = 0f

    /**
     * Looping animator that drives [progress].
     * - Duration ~1.4s, `AccelerateDecelerateInterpolator` (easing applied later in code).
     * - Infinite repeat to keep arcs moving while face not detected.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1400L
        interpolator = AccelerateDecelerateInterpolator()
        // Runs until isFaceDetected becomes true or the view detaches.
        repeatCount = (ValueAnimator.INFINITE)
        addUpdateListener {
            // Redraws every frame; the cast holds because the animator was built with ofFloat.
            progress = it.animatedValue as Float
            invalidate()
        }
        // Started at construction, so the arcs animate as soon as the view exists, matching
        // isFaceDetected's initial false.
        start()
    }

    /**
     * Toggles face-detected state.
     * - `true`: stops animator and draws a solid circle overlay.
     * - `false`: starts animator and draws the moving arcs.
     */
    var isFaceDetected: Boolean = false
        set(value) {
            // Skips a redundant cancel or start and redraw when the state does not change.
            if (field == value) return
            field = value
            if (value) animator.cancel() else animator.start()
            invalidate()
        }

    /**
     * Maps linear time `t ∈ [0..1]` to an eased value using a sinusoidal curve,
     * producing smooth acceleration/deceleration for arc sweeps.
     */
    private fun easeInOut(t: Float): Float {
        // Worked values: t=0 gives 0, t=0.5 gives 0.5, t=1 gives 1.
        return (0.5 + 0.5 * cos((t + 1) * Math.PI)).toFloat()
    }

    /**
     * Draw the “searching” state.
     *
     * Draws two opposite arcs centered on [roiCenterAndRadius].
     * Their sweep size breathes from 100° → 180° (and back) using eased `t`.
     * Near completion (progress > 0.98), a full, closed ring is drawn.
     */
    fun drawHalfCircleMoving(canvas: Canvas) {
        // progress is already shaped by the animator's interpolator, so this easing compounds with
        // it.
        val t = easeInOut(progress)
        val (cx, cy, radius) = roiCenterAndRadius()

        // The detected state draws a closed ring without round caps and ignores progress.
        if (isFaceDetected) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = CaptureOptions.ROI.faceDetectionStrokeColor
                style = Paint.Style.STROKE
                strokeWidth = 15f
            }
            canvas.drawCircle(cx, cy, radius, paint)
        } else {
            // Gap between the two arcs, from 0° up to 80°
            val sweep = 80f * (1f - t)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = CaptureOptions.ROI.faceDetectionStrokeColor
                style = Paint.Style.STROKE
                strokeWidth = 15f
                strokeCap = Paint.Cap.ROUND
            }

            val left = cx - radius
            val top = cy - radius
            val right = cx + radius
            val bottom = cy + radius
            val rect = RectF(left, top, right, bottom)
            // Gaps stay centred on 0° and 180° (3 and 9 o'clock): at t=0 each arc spans 100°, e.g.
            // 220°–320° and 40°–140°; at t=1 both span 180° and meet. useCenter false draws
            // outlines, not wedges.
            canvas.drawArc(rect, 180f + sweep / 2f, 180f - sweep, false, paint)
            canvas.drawArc(rect, 0f + sweep / 2f, 180f - sweep, false, paint)

            // Just before looping, draw the full circle
            if (progress > 0.98f) {
                // Only in the last 2% of each cycle, about 28 ms of 1400 ms.
                canvas.drawCircle(cx, cy, radius, paint)
            }
        }
    }

    /** Resumes the searching animation when the view is attached again. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isFaceDetected && !animator.isStarted) animator.start()
    }

    /** Stops the animator when the view is detached. */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops update callbacks from invalidating a view that is no longer on screen.
        animator.cancel()
    }

    /** Single entry point for rendering based on [isFaceDetected] state. */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawHalfCircleMoving(canvas)
    }

    /**
     * Computes the ROI center and radius in pixels.
     *
     * Steps:
     * 1) Read per-edge offsets from [CaptureOptions.ROI] (as fractions of view width/height).
     * 2) Derive available width/height after insets (left/right/top/bottom).
     * 3) Use the smaller dimension to make the largest inner circle that fits the ROI.
     * 4) Shift the center upward by 5% of the height.
     * 5) When limited by height, use a larger radius (divide by 1.8) and no shift.
     *
     * Returns a Triple: (centerX, centerY, radius)
     */
    fun roiCenterAndRadius(): Triple<Float, Float, Float> {
        // Before layout both are 0, so the radius is 0.
        val w = width.toFloat()
        val h = height.toFloat()

        // Compute insets in pixels for each side
        val topPx = h * CaptureOptions.ROI.topOffset
        val rightPx = w * CaptureOptions.ROI.rightOffset
        val bottomPx = h * CaptureOptions.ROI.bottomOffset
        val leftPx = w * CaptureOptions.ROI.leftOffset

        // Effective drawing rectangle after applying insets
        val availableW = w - (leftPx + rightPx)
        // Example: a 1080x1920 view with 0.1 on every edge leaves 864x1536, giving radius 432 and
        // a centre raised 96 px to y=864.
        val availableH = h - (topPx + bottomPx)

        // Largest inner circle that fits the available ROI (square padding)
        val squarePadding = min(availableW, availableH)

        // Initial radius: half of the padded square
        var radius = squarePadding / 2f

        // Apply additional vertical shift upward
        var shiftMultiplier = 0.05f

        // If limited by available height, enlarge radius and drop the shift
        if (squarePadding == availableH) {
            // Equal dimensions also take this branch. This radius exceeds half the available
            // height: 864x800 available gives 444.4 instead of 400, so the ring passes the
            // vertical insets.
            radius = squarePadding / 1.8f
            shiftMultiplier = 0f
        }

        // Calculate and shift
        val centerY = (h / 2f) - (h * shiftMultiplier)

        // The centre comes from the full view, not the inset area, so unequal opposite offsets do
        // not move it.
        val cx = w / 2f
        return Triple(cx, centerY, radius)
    }
}
