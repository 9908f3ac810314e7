/*
 * Hex color strings for the camera UI. Eight-digit values put alpha first, so "#D9FFFFFF" is white
 * at 217/255, about 85% opaque.
 */
package `in`.torvenor.digiocamerakit.utils

object TorvenorCameraColors {
    const val TORVENOR_BRAND_COLOR = "#0261B0"
    /**
     * ENABLE_COLOR is a var, so any write changes it for every later reader.
     */
    var ENABLE_COLOR = "#005BC1"
    const val DISMISS_COLOR = "#99808080"
    const val WHITE_OVERLAY_85 = "#D9FFFFFF"
    const val WHITE_OVERLAY_70 = "#B3FFFFFF"
    const val WHITE_OVERLAY_T = "#1AFFFFFF"
    const val WHITE_OVERLAY = "#F2FFFFFF"
    const val YELLOW_FACE_CIRCLE = "#F7B748"
    const val GREEN_FACE_CIRCLE = "#66BD50"
    const val GREEN_SUGGESTION_BG = "#D9FFCA"
    const val GREEN_SUGGESTION_TEXT = "#136E03"
    const val YELLOW_SUGGESTION_BG = "#FFDEAE"
    const val YELLOW_SUGGESTION_TEXT = "#9F6D00"
    const val SUGGESTION_TEXT = "#191C22"
    const val STROKE_COLOR = "#44474F"
}
