/*
 * Holds stateless helpers for the payment module. They build error responses, read another app's
 * icon, label and install state through PackageManager, encode client credentials into an
 * authorization header value, and reformat timestamps. Icon lookup depends on the API level: from
 * Android O onward getAppIcon hands off to getAppIconBitmap, which can flatten adaptive icons into
 * a bitmap. The PackageManager helpers use the flags overload of getApplicationInfo on API 33 and
 * later. getAppName lets a missing package throw, while isPackageInstalled turns that case into
 * false.
 */
package com.torvenor.digioupi.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.Base64

import com.torvenor.digioupi.callback.TorvenorUpiResponse
import com.torvenor.digioupi.events.TorvenorUPIEvents

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Builds an error response from a message, a status code and an optional crash report. A null
 * report is passed to setCrashReport unchanged.
 */
internal fun crashResponseMaker(
        carshReport: String?, message: String, statusCode: Int
): TorvenorUpiResponse {
        val torvenorUpiResponse = TorvenorUpiResponse()
        torvenorUpiResponse.setMessage(message)
        torvenorUpiResponse.setStatusCode(statusCode)
        torvenorUpiResponse.setCrashReport(carshReport)
        return torvenorUpiResponse;
}

/**
 * Returns null when the icon can't be read. Before O, a null packageName or a non-bitmap icon
 * throws inside the try and is caught. From O onward, getAppIconBitmap catches only
 * NameNotFoundException, so packageName must be non-null there.
 */
internal fun getAppIcon(context: Context, packageName: String?): Bitmap? {
        var bitmap: Bitmap? = null
        val mPackageManager: PackageManager? = context.packageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bitmap = getAppIconBitmap(mPackageManager!!, packageName)
        } else {
                try {
                        val d: Drawable = mPackageManager!!.getApplicationIcon(packageName!!)
                        // Before O, the icon is cast directly to BitmapDrawable. Any other
                        // drawable type raises ClassCastException, which the catch below absorbs,
                        // so the result stays null.
                        bitmap = (d as BitmapDrawable).bitmap
                } catch (e: Exception) {
                        e.printStackTrace()
                }
        }
        return bitmap
}

/**
 * Returns the icon's own bitmap when it already is a BitmapDrawable. An adaptive icon is rendered
 * by drawing its background and then its foreground into a new bitmap. Any other drawable type, or
 * an unknown package, gives null.
 */
internal fun getAppIconBitmap(mPackageManager: PackageManager, packageName: String?): Bitmap? {
        try {
                val applicationIcon: Drawable = mPackageManager.getApplicationIcon(packageName!!)
                if (applicationIcon is BitmapDrawable) {
                        return applicationIcon.bitmap
                } else if (applicationIcon is AdaptiveIconDrawable) {
                        // Array order is drawing order: the background goes first so the
                        // foreground is painted over it.
                        val layers = arrayOf<Drawable?>(applicationIcon.background, applicationIcon.foreground)
                        val layerDrawable = LayerDrawable(layers)
                        // The bitmap takes the layers' intrinsic size. For example, 108 by 108
                        // layers give a 108 by 108 ARGB_8888 bitmap. If neither layer reports a
                        // size, createBitmap throws an IllegalArgumentException that is not caught
                        // here.
                        val width = layerDrawable.intrinsicWidth
                        val height = layerDrawable.intrinsicHeight
                        val adaptiveIconBitmap =
                                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(adaptiveIconBitmap)
                        // Bounds must be set before draw, or the drawable has empty bounds and
                        // renders nothing.
                        layerDrawable.setBounds(0, 0, canvas.width, canvas.height)
                        layerDrawable.draw(canvas)
                        return adaptiveIconBitmap
                }
        } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
        }
        return null
}

/**
 * Throws PackageManager.NameNotFoundException when the package is absent, so check with
 * isPackageInstalled first or catch the exception.
 */
internal fun getAppName(packageName: String, context: Context): String {
        val packageManager: PackageManager = context.packageManager
        val applicationInfo: ApplicationInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        packageManager.getApplicationInfo(
                                packageName,
                                PackageManager.ApplicationInfoFlags.of(0L)
                        )
                } else {
                        packageManager.getApplicationInfo(packageName, 0)
                }
        // The label is a CharSequence, and toString drops any styling it carries.
        return packageManager.getApplicationLabel(applicationInfo).toString()
}

/**
 * Reports true when getApplicationInfo returns normally. Any Throwable, including
 * NameNotFoundException, gives false.
 */
internal fun isPackageInstalled(packageName: String, context: Context): Boolean {
        return try {
                val packageManager: PackageManager = context.packageManager

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        packageManager.getApplicationInfo(
                                packageName, PackageManager.ApplicationInfoFlags.of(0L)
                        )
                } else {
                        packageManager.getApplicationInfo(packageName, 0)
                }
                true
        } catch (e: Throwable) {
                false
        }
}

/**
 * Wraps the action and screen names in a TorvenorUPIEvents. Both may be null.
 */
internal fun mapEvent(action: String?, screen: String?) = TorvenorUPIEvents(action, screen)

/**
 * Encodes "clientId:clientSecret" as Base64 and prefixes "Bearer ". For example, "a:b" encodes to
 * "YTpi", giving "Bearer YTpi". An exception during encoding leaves the empty string as the
 * result.
 */
internal fun generateBearerToken(clientId: String, clientSecret: String): String {
        var bearerToken = ""
        try {
                val credentials = "${clientId}:${clientSecret}"
                // URL_SAFE replaces + and / with - and _. NO_WRAP keeps the value on one line so
                // the header has no newline. Padding is still added because NO_PADDING is not set.
                val encodedCredentials = Base64.encodeToString(
                        credentials.toByteArray(charset("UTF-8")), Base64.URL_SAFE or Base64.NO_WRAP
                )
                bearerToken = "Bearer ${encodedCredentials}"
        } catch (e: java.lang.Exception) {
        }
        return bearerToken
}

//    output: 14 Jan 2024
internal fun formatDate(inputDate: String): String {
        // Converts "yyyy-MM-dd HH:mm:ss" text to day, abbreviated month and year, with month names
        // taken from the device locale. Input that does not parse is returned unchanged.
        try {
                // The formatters are created on each call, so no SimpleDateFormat instance is
                // shared between threads.
                val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                // Kotlin treats parse as returning a nullable Date, and a null result falls back
                // to the raw input.
                val date = inputFormat.parse(inputDate) ?: return inputDate
                return outputFormat.format(date)
        } catch (e: Exception) {
                return inputDate
        }
}
