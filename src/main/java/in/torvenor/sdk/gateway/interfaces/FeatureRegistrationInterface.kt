/*
 * Contract for a pluggable module: version text, optional launch intent, type and launch hooks.
 */
package `in`.torvenor.sdk.gateway.interfaces

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import `in`.torvenor.sdk.gateway.enums.ModuleType

interface FeatureRegistrationInterface {
    fun getModuleVersions(): String

    fun getModuleIntent(activity: ComponentActivity): Intent?

    fun getModuleType(): ModuleType

    /**
     * Both overloads are empty by default, so a module overrides the one its caller uses, and
     * calls without a launcher resolve here.
     */
    fun launchModule(activity: ComponentActivity, params: Map<String, Any?> = emptyMap()) {}

    fun launchModule(
        activity: ComponentActivity,
        params: Map<String, Any?> = emptyMap(),
        launcher: ActivityResultLauncher<Intent>
    ) {
    }
}
