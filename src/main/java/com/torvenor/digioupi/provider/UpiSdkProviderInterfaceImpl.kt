package com.torvenor.digioupi.provider

import android.content.Intent

import androidx.activity.ComponentActivity

import com.torvenor.digioupi.ui.TorvenorPaymentActivity

import `in`.torvenor.sdk.gateway.enums.ModuleType
import `in`.torvenor.sdk.gateway.interfaces.FeatureRegistrationInterface

/**
 * Main feature provider for the Torvenor UPI SDK.
 *
 * This class implements the [FeatureRegistrationInterface] to register 
 * UPI-related features with the Torvenor SDK gateway.
 */
class UpiSdkProviderInterfaceImpl : FeatureRegistrationInterface {

    /**
     * Returns the intent for launching the UPI module activity.
     * @param activity The context required to build the intent.
     * @return Intent targeting the [TorvenorPaymentActivity].
     */
    override fun getModuleIntent(activity: ComponentActivity): Intent {
        // The intent carries no extras; the caller must add the "config" extra that
        // TorvenorPaymentActivity reads.
        return Intent(activity, TorvenorPaymentActivity::class.java)
    }

    /**
     * Specifies the [ModuleType] registered by this implementation.
     */
    override fun getModuleType(): ModuleType {
        // The gateway uses this type to tell this provider apart from other modules.
        return ModuleType.UPI
    }

    /**
     * Provides the SDK version.
     */
    override fun getModuleVersions(): String {
        // Fixed string reported to the gateway; it is not read from build settings.
        return "5.0.1"
    }

}
