/*
 * Registers the native camera feature with the SDK gateway: it reports the module type KYC_NATIVE,
 * builds an Intent that opens NativeCameraActivity from the caller's activity, and returns a fixed
 * version string.
 */
package com.torvenor.kyc_native_camera.provider

import android.content.Intent
import androidx.activity.ComponentActivity
import com.torvenor.kyc_native_camera.NativeCameraActivity
import `in`.torvenor.sdk.gateway.enums.ModuleType
import `in`.torvenor.sdk.gateway.interfaces.FeatureRegistrationInterface

/**
 * Service interface implementation for registering the app to recognize the modules.
 */
class NativeCameraProviderInterfaceImpl: FeatureRegistrationInterface {
    /**
     * A new Intent is created on every call.
     */
    override fun getModuleIntent(activity: ComponentActivity): Intent {
        return Intent(activity, NativeCameraActivity::class.java)
    }

    override fun getModuleType(): ModuleType {
        return ModuleType.KYC_NATIVE
    }

    override fun getModuleVersions(): String {
        return "5.0.1"
    }
}
