package `in`.torvenor.sdk.gateway.providersList

import `in`.torvenor.sdk.gateway.enums.ModuleType
import `in`.torvenor.sdk.gateway.interfaces.FeatureRegistrationInterface

/**
 * Finds the feature module for a module type. Modules are optional, so each provider is looked up
 * by class name and a module that is not on the class path gives null.
 */
object AvailableFeatureRegistrationInterfaces {

    private val providerClassNames: Map<ModuleType, String> = mapOf(
        ModuleType.UPI to "com.torvenor.digioupi.provider.UpiSdkProviderInterfaceImpl",
        ModuleType.ESIGN_MANDATE to "com.torvenor.esignMandate.provider.EsignMandateSdkProviderInterfaceImpl",
        ModuleType.ESIGN_BIOMETRICS to "com.torvenor.esignbiometric.provider.EsignBiometricsSdkProviderInterfaceImpl",
        ModuleType.KYC_NATIVE to "com.torvenor.kyc_native_camera.provider.NativeCameraProviderInterfaceImpl",
        ModuleType.CROP_IMAGE to "com.torvenor.digioimageprocess.provider.TorvenorImageProcessProviderInterfaceImpl",
        ModuleType.CAMERA_KIT to "in.torvenor.digiocamerakit.provider.TorvenorCameraKitProviderInterfaceImpl",
    )

    private val instances = HashMap<ModuleType, FeatureRegistrationInterface?>()

    @Synchronized
    fun getFeatureInterfaceForModuleType(moduleType: ModuleType): FeatureRegistrationInterface? =
        instances.getOrPut(moduleType) {
            val className = providerClassNames[moduleType] ?: return@getOrPut null
            try {
                Class.forName(className).getDeclaredConstructor().newInstance() as? FeatureRegistrationInterface
            } catch (e: ReflectiveOperationException) {
                null
            } catch (e: LinkageError) {
                null
            }
        }
}
