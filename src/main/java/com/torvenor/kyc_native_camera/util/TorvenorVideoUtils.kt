package com.torvenor.kyc_native_camera.util

/** Video helpers of the native camera; the time format is the camera kit's. */
object TorvenorVideoUtils {
    /** Milliseconds as mm:ss, or hh:mm:ss from one hour on. */
    fun timeConversion(value: Long): String = `in`.torvenor.digiocamerakit.utils.timeConversion(value)
}
