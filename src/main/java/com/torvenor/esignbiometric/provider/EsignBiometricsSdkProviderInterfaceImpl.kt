/*
 * Registers the eSign biometrics module with the SDK gateway: it builds an Intent for
 * EsignBiometricActivity, reports ModuleType.ESIGN_BIOMETRICS and returns a fixed version string.
 */
package com.torvenor.esignbiometric.provider

import android.content.Intent
import androidx.activity.ComponentActivity
import com.torvenor.esignbiometric.EsignBiometricActivity
import `in`.torvenor.sdk.gateway.enums.ModuleType
import `in`.torvenor.sdk.gateway.interfaces.FeatureRegistrationInterface

class EsignBiometricsSdkProviderInterfaceImpl: FeatureRegistrationInterface {
    override fun getModuleIntent(activity: ComponentActivity): Intent {
        return Intent(activity, EsignBiometricActivity::class.java)
    }

    override fun getModuleType(): ModuleType = ModuleType.ESIGN_BIOMETRICS

    override fun getModuleVersions(): String = "5.0.1"
}
