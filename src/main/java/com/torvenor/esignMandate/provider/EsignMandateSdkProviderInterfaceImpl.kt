/*
 * Registers the eSign mandate module with the SDK gateway: it supplies an Intent for
 * EsignMandateActivity, reports ModuleType.ESIGN_MANDATE and returns a fixed version string.
 */
package com.torvenor.esignMandate.provider

import android.content.Intent
import androidx.activity.ComponentActivity
import com.torvenor.esignMandate.EsignMandateActivity
import `in`.torvenor.sdk.gateway.enums.ModuleType
import `in`.torvenor.sdk.gateway.interfaces.FeatureRegistrationInterface

class EsignMandateSdkProviderInterfaceImpl: FeatureRegistrationInterface {
    override fun getModuleIntent(activity: ComponentActivity): Intent {
        return Intent(activity, EsignMandateActivity::class.java)
    }

    override fun getModuleType(): ModuleType = ModuleType.ESIGN_MANDATE

    override fun getModuleVersions(): String = "5.0.1"
}
