package com.torvenor.kyc_native_camera.model

import java.io.Serializable

/** The capture workflow's last state, returned with a failure; step names where it stopped. */
data class NativeCameraTorvenorStateObject(
    val screen: String? = null,
    val step: String? = null,
) : Serializable
