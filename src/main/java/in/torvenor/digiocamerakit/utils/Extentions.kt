/*
 * Collects top-level helpers for a camera screen: fade, slide and height animations for views,
 * window brightness control, dp/sp/px conversion, bitmap decoding, cropping and transforms,
 * runtime permission requests, camera Image to Bitmap conversion, and small time and JSON
 * formatters. Most functions stand alone. The brightness pair shares the file-level
 * systemLayoutAttributes and systemBrightness, so adjustScreenBrightness must run before
 * restoreDefaultBrightness can undo anything. The crop helpers take a circle centre and radius in
 * bitmap pixels, which mapRoiToBitmap can produce from preview coordinates. Both permission
 * helpers register a result launcher, launch it at once and report only through callbacks.
 */
package `in`.torvenor.digiocamerakit.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.YuvImage
import android.media.Image
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import `in`.torvenor.digiocamerakit.digiCamera.enums.CaptureType

import java.io.ByteArrayOutputStream
import java.io.IOException

import kotlin.math.min

import org.json.JSONException
import org.json.JSONObject

fun View.fadeIn(duration: Long = 300) {
    // Does nothing if the view is already visible, so a repeated call never restarts the fade from
    // transparent.
    if (!isVisible) {
        // Alpha is zeroed before the view becomes VISIBLE so it does not flash at full opacity for
        // one frame.
        alpha = 0f
        visibility = View.VISIBLE
        animate()
            .alpha(1f)
            .setDuration(duration)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }
}

fun View.fadeOut(duration: Long = 300, gone: Boolean = true) {
    // Skipped for a view that is not visible, so the end action cannot hide a view that was never
    // shown.
    if (isVisible) {
        animate()
            .alpha(0f)
            .setDuration(duration)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                // Runs only after the fade finishes; GONE frees the layout space, while INVISIBLE
                // keeps it.
                visibility = if (gone) View.GONE else View.INVISIBLE
            }
            .start()
    }
}

fun collapse(v: View) {
    // Uses the height from the last measure pass as the starting height and shrinks linearly to
    // zero.
    val initialHeight = v.measuredHeight
    val animator = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the final frame the view is hidden instead of being left with a zero layout
            // height.
            if (interpolatedTime == 1f) {
                v.visibility = View.GONE
            } else {
                v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                v.requestLayout()
            }
        }
    }
    // The duration is one millisecond per dp of height: 300 px at density 3.0 is 100 dp, so the
    // collapse takes 100 ms.
    animator.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
    v.startAnimation(animator)
}

fun expand(v: View) {
    // Measures the view to learn its natural height before it becomes visible.
    v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val targetHeight = v.measuredHeight
    // The height is held at 1 px while the view turns VISIBLE, so it does not appear at full size
    // before the animation grows it.
    v.layoutParams.height = 1
    v.visibility = View.VISIBLE
    val animator = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            v.layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
            v.requestLayout()
        }
    }
    // Uses the same one millisecond per dp rule as collapse.
    animator.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
    v.startAnimation(animator)
}

fun View.slideUp(duration: Long = 400) {
    visibility = View.VISIBLE
    // Starts one view height below its resting place. A view that has not been laid out yet has
    // height 0, so it only fades in.
    translationY = height.toFloat()
    alpha = 0f
    animate()
        .translationY(0f)
        .alpha(1f)
        .setDuration(duration)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .start()
}

fun View.slideDown(duration: Long = 400, gone: Boolean = true) {
    // Unlike fadeOut, this runs even if the view is already hidden.
    animate()
        .translationY(height.toFloat())
        .alpha(0f)
        .setDuration(duration)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .withEndAction {
            visibility = if (gone) View.GONE else View.INVISIBLE
        }
        .start()
}

@Suppress("Detekt.all")
fun Activity.isTablet(): Boolean {
    val configuration = resources.configuration
    // A smallest width of 600 dp or more counts as a tablet, whatever the orientation.
    return configuration.smallestScreenWidthDp >= 600
}

/**
 * Minimum window brightness, on the 0 to 1 scale, that adjustScreenBrightness applies.
 */
private val defaultBrightness = 0.9f
/**
 * Window brightness saved by adjustScreenBrightness, which restoreDefaultBrightness writes back.
 */
private var systemBrightness: Float = 0.5f
/**
 * Window attributes captured by the latest adjustScreenBrightness call. This one object is shared
 * by every activity passed to either brightness function.
 */
private var systemLayoutAttributes: WindowManager.LayoutParams? = null

@Suppress("Detekt.WildcardImport","SpreadOperator")
fun adjustScreenBrightness(activity: ComponentActivity?) {
    // Overwrites the saved attributes on each call, so after two calls only the latest activity
    // can be restored.
    systemLayoutAttributes = activity?.window?.attributes
    with(activity) {
        if (systemLayoutAttributes != null) {
            systemBrightness = systemLayoutAttributes!!.screenBrightness
            // A negative screenBrightness means the window follows the system setting. For
            // example, -1 is below 0.9, so brightness is raised to 0.9 and -1 is kept to restore
            // later.
            if (systemBrightness < defaultBrightness) {
                systemLayoutAttributes!!.screenBrightness = defaultBrightness
                // Assigning the attributes back is what makes the window apply the change; editing
                // the object alone has no visible effect.
                this?.window?.attributes = systemLayoutAttributes
            }
        }
    }
}

@Suppress("Detekt.WildcardImport","SpreadOperator")
fun restoreDefaultBrightness(activity: ComponentActivity?) {
    with(activity) {
        // Does nothing unless adjustScreenBrightness has captured attributes first.
        if (systemLayoutAttributes != null) {
            // Restores only when the current value is above the saved one, for example 0.9 back to
            // -1 (follow the system).
            if (systemLayoutAttributes!!.screenBrightness > systemBrightness) {
                systemLayoutAttributes!!.screenBrightness = systemBrightness
                // The saved attributes are written to the activity passed here, which need not be
                // the one they came from.
                this?.window?.attributes = systemLayoutAttributes
            }
        }
    }
}

@Suppress("Detekt.WildcardImport","SpreadOperator")
fun setMaxBrightness(activity: ComponentActivity) {
    val window = activity.window
    val layoutParams = window.attributes
    // Leaves the state saved by adjustScreenBrightness untouched.
    layoutParams.screenBrightness = 1f    // 0f = min, 1f = max
    window.attributes = layoutParams
}

/**
 * Uses the system display metrics, not the app's context resources, and truncates: 1.5 dp at
 * density 2.75 gives 4.125, which becomes 4 px.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * scaledDensity includes the user's font scale, so the same sp value grows when larger text is
 * chosen.
 */
fun Float.spToPx(): Float = this * Resources.getSystem().displayMetrics.scaledDensity

fun Int.spToPx(): Float = this * Resources.getSystem().displayMetrics.scaledDensity

fun Float.pxToDPI(context: Context): Int {
    // Truncates toward zero: 7 px at density 2.0 gives 3 dp.
    return (this / context.resources.displayMetrics.density).toInt()
}

@Throws(IOException::class)
fun getBitmapFromUri(mActivity: Context?, selectedPhotoUri: Uri): Bitmap {
    // Below Android P the MediaStore decoder is used; a null context passes a null resolver into
    // it.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        MediaStore.Images.Media.getBitmap(mActivity?.contentResolver, selectedPhotoUri)
    } else {
        val source =
            ImageDecoder.createSource(mActivity?.contentResolver!!, selectedPhotoUri)
        ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
            decoder.setTargetSampleSize(1)
            // ImageDecoder returns an immutable bitmap by default; a mutable one can be drawn on
            // or edited in place by callers.
            decoder.isMutableRequired = true
        }
    }
}

fun mapRoiToBitmap(
    previewWidth: Int,
    previewHeight: Int,
    bitmapWidth: Int,
    bitmapHeight: Int,
    centerX: Float,
    centerY: Float,
    radius: Float
): Triple<Float, Float, Float> {
    // Each axis is scaled on its own. For example, preview 500x1000 and bitmap 1000x1500 give
    // ratios 2.0 and 1.5.
    val widthRatio = bitmapWidth.toFloat() / previewWidth
    val heightRatio = bitmapHeight.toFloat() / previewHeight

    val centerXInBitmap = centerX * widthRatio
    val centerYInBitmap = centerY * heightRatio
    // The radius uses the smaller ratio so the circle fits on both axes: with the ratios above,
    // centre (100,200) maps to (200,300) and radius 50 maps to 75.
    val radiusInBitmap = radius * min(widthRatio, heightRatio)

    return Triple(centerXInBitmap, centerYInBitmap, radiusInBitmap)
}

fun cropSquareFromCircleArea(
    source: Bitmap,
    centerX: Float,
    centerY: Float,
    radius: Float
): Bitmap {
    // Calculate bounding box
    val left = (centerX - radius).toInt().coerceAtLeast(0)
    // Edges are clamped to the bitmap, so a circle that runs past an edge yields a smaller square,
    // not an out-of-range crop.
    val top = (centerY - radius).toInt().coerceAtLeast(0)
    val right = (centerX + radius).toInt().coerceAtMost(source.width)
    // Example: centre (50,50), radius 80, on a 1000x1000 source gives left 0, top 0, right 130,
    // bottom 130, so the square side is 130.
    val bottom = (centerY + radius).toInt().coerceAtMost(source.height)

    Log.e("CheckSize", "left $left top $top right $right bottom $bottom")

    // Ensure square dimensions
    val cropDiameter = min(right - left, bottom - top)

    // Crop square region
    return Bitmap.createBitmap(source, left, top, cropDiameter, cropDiameter)
}

fun cropFromCircleAreaWithBottomExtension1(
    source: Bitmap,
    centerX: Float,
    centerY: Float,
    radius: Float,
    extraBottom: Int = 0
): Bitmap {
    // Calculate bounding box with extra height below the circle
    val left = (centerX - radius).toInt().coerceAtLeast(0)

    // The top is the circle's top. Only the bottom edge is pushed down by extraBottom, so the
    // result is taller than it is wide.
    val top = (centerY - radius).toInt().coerceAtLeast(0)

    val right = (centerX + radius).toInt().coerceAtMost(source.width)

    // Example: centre (200,200), radius 100 and extraBottom 40 give a 200 wide by 240 high crop
    // when nothing is clamped.
    val bottom = (centerY + radius + extraBottom).toInt().coerceAtMost(source.height)

    val width = right - left
    val height = bottom - top

    Log.e("CheckSize", "left=$left, top=$top, right=$right, bottom=$bottom, width=$width, height=$height")

    // Crop the region
    return Bitmap.createBitmap(source, left, top, width, height)
}

fun calculateCropCoordinatesWithBottomExtension(
    sourceWidth: Int,
    sourceHeight: Int,
    centerX: Float,
    centerY: Float,
    radius: Float,
    extraBottom: Int = 0
): Rect {

    // The box also widens by half of extraBottom on each side, so an unclamped box stays square.
    // Centre (200,200), radius 100 and extraBottom 40 give Rect(80,100,320,340), which is 240x240.
    val left = (centerX - radius - (extraBottom / 2f)).toInt().coerceAtLeast(0)

    val top = (centerY - radius).toInt().coerceAtLeast(0)

    val right = (centerX + radius + (extraBottom / 2f)).toInt().coerceAtMost(sourceWidth)

    // Clamping against the source size can make the rect non-square or empty;
    // cropBitmapFromCoordinates returns the whole source for an empty rect.
    val bottom = (centerY + radius + extraBottom).toInt().coerceAtMost(sourceHeight)

    Log.d("CropCoordinates", "Calculated Rect: left=$left, top=$top, right=$right, bottom=$bottom")

    return Rect(left, top, right, bottom)
}

fun cropCircularRegion(
    source: Bitmap,
    centerX: Float,
    centerY: Float,
    radius: Float
): Bitmap {
    val left = (centerX - radius).toInt().coerceAtLeast(0)
    val top = (centerY - radius).toInt().coerceAtLeast(0)
    // Takes the smaller clamped extent so the crop is square and fits inside the source.
    val size = min(
        (centerX + radius).toInt().coerceAtMost(source.width) - left,
        (centerY + radius).toInt().coerceAtMost(source.height) - top
    )

    val square = Bitmap.createBitmap(source, left, top, size, size)
    // ARGB_8888 has an alpha channel, so the corners outside the circle stay transparent.
    val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

    // Draw the square crop through a circular clip
    val canvas = Canvas(output)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val path = Path()
    val half = size / 2f
    // The circle fills the square exactly: a 200 px square gives a clip circle centred at
    // (100,100) with radius 100.
    path.addCircle(half, half, half, Path.Direction.CCW)
    canvas.clipPath(path)
    canvas.drawBitmap(square, 0f, 0f, paint)
    // The intermediate square is released after drawing; only the clipped copy is returned.
    square.recycle()

    return output
}

fun cropBitmapFromCoordinates(source: Bitmap, cropRect: Rect): Bitmap {
    val width = cropRect.width()
    val height = cropRect.height()
    // Any rect with zero or negative width or height is rejected before createBitmap, which would
    // throw on it.
    if (width > 0 && height > 0) {
        return Bitmap.createBitmap(source, cropRect.left, cropRect.top, width, height)
    }
    Log.e("CropBitmap", "Invalid crop dimensions: width=$width, height=$height. Returning original bitmap.")
    // The caller then gets the same source instance, not a copy.
    return source
}

fun Bitmap.mirror(): Bitmap {
    // A horizontal flip; createBitmap moves the flipped image back to the origin, so the size is
    // unchanged.
    val matrix = Matrix().apply { preScale(-1f, 1f) }
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, false)
}

fun Bitmap.rotate(rotationDegrees: Float): Bitmap {
    // The output is sized to the rotated bounds: a 100x200 bitmap turned 90 degrees becomes
    // 200x100.
    val matrix = Matrix().apply { postRotate(rotationDegrees) }
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, false)
}

fun Bitmap.crop(rect: Rect): Bitmap {
    // No clamping is done; the rect must lie inside the bitmap or createBitmap throws.
    return Bitmap.createBitmap(this, rect.left, rect.top, rect.width(), rect.height())
}

fun Rect.scale(
    top: Float,
    right: Float,
    bottom: Float,
    left: Float,
): Rect {
    // Each factor is an extra fraction of the half-size beyond that edge, with 0 leaving the edge
    // in place. Note the parameter order top, right, bottom, left. For Rect(0,0,100,100) with left
    // 0.2, the new left is 50 - 1.2 * 50 = -10.
    val leftStart = exactCenterX() - (left + 1) * width() / 2
    val topStart = exactCenterY() - (top + 1) * height() / 2
    val rightEnd = exactCenterX() + (right + 1) * width() / 2
    val bottomEnd = exactCenterY() + (bottom + 1) * height() / 2

    // The float edges are truncated toward zero when converted to ints.
    return Rect(leftStart.toInt(), topStart.toInt(), rightEnd.toInt(), bottomEnd.toInt())
}

fun RectF.scale(
    top: Float,
    right: Float,
    bottom: Float,
    left: Float,
): RectF {
    // Same formula as the Rect overload, but the float edges are kept unrounded.
    val leftStart = centerX() - (left + 1) * width() / 2
    val topStart = centerY() - (top + 1) * height() / 2
    val rightEnd = centerX() + (right + 1) * width() / 2
    val bottomEnd = centerY() + (bottom + 1) * height() / 2

    return RectF(leftStart, topStart, rightEnd, bottomEnd)
}

fun Rect.resize(width: Int, height: Int): Rect {
    // Keeps the integer centre: Rect(0,0,101,101) has centre 50, so resizing to 20x20 gives
    // Rect(40,40,60,60).
    val startX = centerX() - width / 2
    val startY = centerY() - height / 2
    return Rect(startX, startY, startX + width, startY + height)
}

fun getColorHexFromRgb(rgbString: String?): String? {
    if (rgbString.isNullOrBlank()) return null
    return try {
        // Expects comma-separated decimal values, with spaces around parts allowed: "255, 128, 0"
        // becomes "#FF8000".
        val rgbParts = rgbString.split(",")
            .map { it.trim().toInt() }

        // Strings with two or four parts parse fine but are rejected here by their count.
        if (rgbParts.size != 3) {
            Log.e("ColorParser", "Invalid RGB string format: $rgbString")
            return null
        }

        val (r, g, b) = rgbParts
        // Each channel is written as at least two uppercase hex digits.
        String.format("#%02X%02X%02X", r, g, b)

    } catch (e: NumberFormatException) {
        Log.e("ColorParser", "Failed to parse RGB string: $rgbString", e)
        null
    } catch (e: Exception) {
        Log.e("ColorParser", "An unexpected error occurred while parsing RGB string: $rgbString", e)
        null
    }
}

fun requestPermission(
    activity: ComponentActivity,
    permission: String,
    onGranted: () -> Unit,
    onDenied: () -> Unit,
    onReturnFromSettings: (() -> Unit)? = null
) {
    // If the permission is already granted, onGranted runs at once and no launcher is registered.
    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
        onGranted()
    } else {
        // A new launcher is registered on each call that finds the permission missing.
        val launcher = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                onGranted()
            } else {
                // Check if user selected "Never Ask Again"
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, permission
                )
                // After a denial, a false rationale flag is read as "don't ask again", because the
                // system will not show the prompt any more.
                if (!shouldShowRationale) {
                    // Permanently denied
                    AlertDialog.Builder(activity)
                        .setTitle("Permission Required")
                        .setMessage("Camera permission is required. Please enable it in Settings.")
                        .setPositiveButton("Go to Settings") { _, _ ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // Points the settings screen at this app's own details page.
                                data = Uri.fromParts("package", activity.packageName, null)
                            }
                            activity.startActivity(intent)

                            // Runs right after the settings screen is launched, not when the user
                            // comes back from it.
                            onReturnFromSettings?.invoke()
                        }
                        .setNegativeButton("Cancel") { dialog, _ ->
                            dialog.dismiss()
                            // Cancel and an ordinary denial both end in onDenied. The dialog
                            // cannot be dismissed any other way.
                            onDenied()
                        }
                        .setCancelable(false)
                        .show()
                } else {
                    // Denied once
                    onDenied()
                }
            }
        }
        launcher.launch(permission)
    }
}

fun permissionsRequest(
    activity: ComponentActivity,
    mode: CaptureType,
    isLocationNeeded: Boolean,
    isFineLocationNeeded: Boolean,
    onPermissionMessage: (List<String>) -> Unit,
    onGranted: () -> Unit,
    onDenied: (List<String>) -> Unit,
    onReturnFromSettings: (() -> Unit)? = null
) {
    val requiredPermissions = when (mode) {
        // The camera modes always ask for CAMERA. Location is added only when requested, fine
        // before coarse, and coarse is always included with it.
        CaptureType.FACE,
        CaptureType.FRAME,
        CaptureType.QRCODE -> mutableListOf<String>().apply {
            add(Manifest.permission.CAMERA)
            if (isLocationNeeded) {
                if (isFineLocationNeeded) {
                    add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }.toTypedArray()

        CaptureType.VIDEO -> arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )

        // NONE gives an empty array, so the all check below is true and onGranted runs without any
        // prompt.
        CaptureType.NONE -> emptyArray()
    }

    // Lists the permissions declared in the app manifest. If the lookup fails, the set is empty,
    // and "Location" is then left out of the message list.
    val manifestPermissions: Set<String> = try {
        val pi = activity.packageManager.getPackageInfo(
            activity.packageName,
            PackageManager.GET_PERMISSIONS
        )
        pi.requestedPermissions?.toSet() ?: emptySet()
    } catch (e: Exception) {
        emptySet()
    }

    // Readable names of the requested permissions; location only if also declared in the manifest
    val collectedPermissions = mutableListOf<String>()

    if (requiredPermissions.contains(Manifest.permission.CAMERA)) {
        collectedPermissions.add("Camera")
    }
    if (requiredPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
        collectedPermissions.add("Microphone")
    }
    if (isLocationNeeded) {
        val hasCoarse =
            manifestPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
        val hasFine =
            manifestPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)

        // "Location" is listed only when a location permission is both requested and declared in
        // the manifest.
        if ((hasCoarse && requiredPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) ||
            (hasFine && requiredPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))) {
            collectedPermissions.add("Location")
        }
    }

    // Called before any grant check, so the caller receives the readable names on every call, even
    // if everything is already granted.
    onPermissionMessage(collectedPermissions)

    val permissionMessage = when (mode) {
        CaptureType.FACE,
        CaptureType.FRAME,
        CaptureType.QRCODE -> "Camera permission is required. Please enable it in Settings."

        CaptureType.VIDEO -> "Camera and Microphone permissions are required. Please enable them in Settings."
        CaptureType.NONE -> ""
    }

    // ---- Check if permissions are already granted ----
    val alreadyGranted = requiredPermissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    if (alreadyGranted) {
        onGranted()
    } else {
        val launcher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val deniedPermissions = result.filterValues { granted -> !granted }.keys.toList()
            Log.e("PermissionCheck", " type $deniedPermissions ")
            if (deniedPermissions.isEmpty()) {
                onGranted()
            } else {
                // One permanently denied permission is enough to show the settings dialog, even if
                // others were only denied once.
                val permanentlyDenied = deniedPermissions.any { permission ->
                    !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                }
                if (permanentlyDenied) {
                    AlertDialog.Builder(activity)
                        .setTitle("Permissions Required")
                        .setMessage(permissionMessage)
                        .setPositiveButton("Go to Settings") { _, _ ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts("package", activity.packageName, null)
                            }
                            activity.startActivity(intent)
                            onReturnFromSettings?.invoke()
                        }
                        .setNegativeButton("Cancel") { dialog, _ ->
                            dialog.dismiss()
                            // Cancel reports the same denied list as an ordinary denial.
                            onDenied(deniedPermissions)
                        }
                        .setCancelable(false)
                        .show()
                } else {
                    onDenied(deniedPermissions)
                }
            }
        }
        // Requests the whole array in one system prompt.
        launcher.launch(requiredPermissions)
    }
}

fun Image.toYUVBitmap(): Bitmap {
    val yBuffer = planes[0].buffer // Y plane
    val uBuffer = planes[1].buffer // U plane
    val vBuffer = planes[2].buffer // V plane

    val ySize = yBuffer.remaining()
    val uSize = uBuffer.remaining()
    val vSize = vBuffer.remaining()

    // One array large enough to hold all three plane buffers one after another.
    val nv21 = ByteArray(ySize + uSize + vSize)

    // Copy Y plane
    yBuffer.get(nv21, 0, ySize)

    // Copy V and U planes
    vBuffer.get(nv21, ySize, vSize)
    // The order is Y, then the V buffer, then the U buffer, which matches the NV21 layout YuvImage
    // is told to expect.
    uBuffer.get(nv21, ySize + vSize, uSize)

    // The frame's own width and height are used, so the plane buffers must match them.
    val yuvImage = YuvImage(nv21, ImageFormat.NV21, width, height, null)
    val out = ByteArrayOutputStream()
    // The whole frame is compressed to JPEG at quality 50 and then decoded again, so the bitmap
    // carries JPEG compression loss.
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)
    val imageBytes = out.toByteArray()

    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
}

fun Image.toRGBBitmap(context: Context): Bitmap {
    // array() below needs a ByteBuffer backed by an accessible array.
    val nv21 = imageToByteBuffer(this)

    // A RenderScript context is created and destroyed on every call.
    val rs = RenderScript.create(context)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    val ain = Allocation.createFromBitmap(rs, bitmap)
    // The input allocation is sized to the byte count of the buffer's whole backing array.
    val yuvType = Allocation.createSized(
        rs, Element.U8(rs), nv21.array().size
    )
    yuvType.copyFrom(nv21.array())

    val yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs))
    yuvToRgbIntrinsic.setInput(yuvType)
    // Converts into the RGBA allocation that is backed by the output bitmap.
    yuvToRgbIntrinsic.forEach(ain)

    ain.copyTo(bitmap)

    // Every RenderScript object created here is destroyed before returning; the bitmap is the only
    // thing kept.
    yuvToRgbIntrinsic.destroy()
    yuvType.destroy()
    ain.destroy()
    rs.destroy()

    return bitmap
}

fun timeConversion(value: Long): String {

    // The input is milliseconds, handled as an Int.
    val time: Int = value.toInt()

    // Example: 3,725,000 ms gives 5 seconds, 2 minutes and 1 hour, formatted as "01:02:05".
    val seconds: Int = (time % 60000) / 1000

    val minutes: Int = (time / 60000) % 60

    // Hours are not wrapped at 24. When hours is 0 the result is minutes:seconds, for example
    // 125,000 ms gives "02:05".
    val hours: Int = time / (1000 * 60 * 60)

    return if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, seconds)
    else String.format("%02d:%02d", minutes, seconds)
}

@Throws(JSONException::class)
fun JSONObject.merge(vararg pairs: Pair<String, Any?>): JSONObject {
    for ((key, value) in pairs) {
        // A null value is stored as JSONObject.NULL. Android's put with a null value would remove
        // the key instead.
        put(key, value ?: JSONObject.NULL)
    }
    // Changes this object in place and returns it, so calls can be chained.
    return this
}

@Throws(JSONException::class)
fun append(jsonString: String, params: Map<String, Any?>): String {
    // A string that is not a JSON object makes this constructor throw JSONException.
    val json = JSONObject(jsonString)

    for ((key, value) in params) {
        // A key already in the string is overwritten, and a null value is kept as an explicit JSON
        // null.
        json.put(key, value ?: JSONObject.NULL)
    }

    return json.toString()
}


fun cropSquareFromCircleArea(
    source: Bitmap,
    centerX: Float,
    centerY: Float,
    radius: Float,
    bottomOffset: Int = 0
): Bitmap {
    val left = (centerX - radius).toInt().coerceAtLeast(0)

    val circleTop = (centerY - radius).toInt().coerceAtLeast(0)

    val right = (centerX + radius).toInt().coerceAtMost(source.width)

    // Bottom edge moved down by bottomOffset; the square is anchored to it
    val bottom = ((centerY + radius)
        .toInt()
        .coerceAtMost(source.height) + bottomOffset)
        .coerceAtMost(source.height)

    // The square hangs up from the moved bottom edge by the full diameter. Centre (200,200),
    // radius 100 and bottomOffset 30 give bottom 330 and top 130.
    val top = (bottom - 2 * radius)
        .toInt()
        .coerceAtLeast(0)

    // With the same numbers, left 100 and right 300 give a size of 200, so the crop is a 200 px
    // square moved down by 30.
    val size = min(right - left, bottom - top)

    Log.e("CheckSize",
        "left=$left, top=$top, right=$right, bottom=$bottom, size=$size"
    )

    return Bitmap.createBitmap(source, left, top, size, size)
}
