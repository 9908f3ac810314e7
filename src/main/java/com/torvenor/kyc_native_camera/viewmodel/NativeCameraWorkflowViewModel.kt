/*
 * Keeps native camera flow state in a ViewModel so it survives configuration changes. The fields
 * are public and mutable and hold no logic of their own.
 */
package com.torvenor.kyc_native_camera.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.torvenor.kyc_native_camera.model.TorvenorNativeCameraState
import com.torvenor.kyc_native_camera.model.NativeCameraTorvenorStateObject
import `in`.torvenor.sdk.gateway.model.TorvenorTheme

class NativeCameraWorkflowViewModel : ViewModel() {
    var mediaFileUri: Uri? = null
    var currentStateObject: NativeCameraTorvenorStateObject? = null
    var previewSkip:Boolean = false
    var acceptType: Array<String>? = null
    /**
     * Capture starts enabled and preview skipping starts off. Every other field starts null.
     */
    var captureEnabled: Boolean =true
    var theme : TorvenorTheme? = null
    var cameraStateObject: TorvenorNativeCameraState? = null
}
