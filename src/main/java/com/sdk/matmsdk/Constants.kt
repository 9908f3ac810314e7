/*
 * Runtime permissions asked before printing on a Bluetooth printer: BLUETOOTH_CONNECT and BLUETOOTH_SCAN from
 * API 31, the install-time BLUETOOTH and BLUETOOTH_ADMIN below it.
 */
package com.sdk.matmsdk

import android.Manifest
import android.os.Build

object Constants {
    val bluetoothPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }
}
