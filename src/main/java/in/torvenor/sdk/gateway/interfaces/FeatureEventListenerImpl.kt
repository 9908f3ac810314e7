/*
 * Turns web-layer callbacks into native Android actions: it launches feature-module intents
 * through one shared ActivityResultLauncher, ends the host activity with result intents, lists the
 * apps that handle a URL, and sets flags on WebViewModel. Module intents come from
 * AvailableFeatureRegistrationInterfaces by ModuleType, and every launcher returns false when no
 * interface is registered or no intent is produced. Most handlers catch any exception and return a
 * Boolean instead of throwing. Some finishing paths close the activity after a one-second
 * coroutine delay and others close it at once. Configuration is read from torvenorViewModel.config
 * in some methods and from SessionInfo.torvenorConfig in others.
 */
package `in`.torvenor.sdk.gateway.interfaces

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope

import `in`.torvenor.sdk.gateway.TorvenorActivity
import `in`.torvenor.sdk.gateway.SessionInfo
import `in`.torvenor.sdk.gateway.TorvenorConstants
import `in`.torvenor.sdk.gateway.enums.TorvenorEnvironment
import `in`.torvenor.sdk.gateway.enums.TorvenorServiceMode
import `in`.torvenor.sdk.gateway.enums.ModuleType
import `in`.torvenor.sdk.gateway.event.model.ALL_UPI_PACKAGE_LIST
import `in`.torvenor.sdk.gateway.event.model.GatewayEvent
import `in`.torvenor.sdk.gateway.event.model.PackageInfo
import `in`.torvenor.sdk.gateway.event.model.toJSONArray
import `in`.torvenor.sdk.gateway.providersList.AvailableFeatureRegistrationInterfaces
import `in`.torvenor.sdk.gateway.viewmodel.TorvenorViewModel
import `in`.torvenor.sdk.gateway.viewmodel.WebViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The three function parameters are host-supplied actions for geolocation, shutdown and the
 * Aadhaar flow; this class only invokes them and turns any exception they throw into false.
 */
class FeatureEventListenerImpl(
    private val activityLauncher: ActivityResultLauncher<Intent>,
    private val requireActivity: TorvenorActivity,
    private val viewModel: WebViewModel,
    private val torvenorViewModel: TorvenorViewModel,
    private val fetchGeoLocationWeb: () -> Unit,
    private val closeSdk: () -> Unit,
    private val startAadhaarFlow: (String, String) -> Unit
) : FeatureEventListener {

    /**
     * Builds the SDK's package model from the package manager: label, versionName and versionCode.
     * getApplicationInfo throws NameNotFoundException for an unknown package, so callers must
     * catch it.
     */
    private fun getPackageInfo(packageName: String): PackageInfo {

        // This is the SDK model class, not the platform PackageInfo that
        // packageManager.getPackageInfo returns further down.
        val packageInfo = `in`.torvenor.sdk.gateway.event.model.PackageInfo()

        packageInfo.packageName = packageName

        // API 33 (TIRAMISU) added overloads that take flag objects; older releases take plain int
        // flags, so each lookup branches on SDK_INT.
        val applicationName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val applicationInfo = requireActivity.packageManager?.getApplicationInfo(
                packageName, PackageManager.ApplicationInfoFlags.of(0)
            )
            applicationInfo?.let {
                requireActivity.packageManager?.getApplicationLabel(it)

            }
        } else {
            val applicationInfo =
                requireActivity.packageManager?.getApplicationInfo(packageName, 0)
            applicationInfo?.let {
                requireActivity.packageManager?.getApplicationLabel(it)
            }
        }

        packageInfo.name = applicationName.toString()

        val packageInformation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity.packageManager?.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            requireActivity.packageManager?.getPackageInfo(packageName, 0)
        }
        packageInfo.versionName = packageInformation?.versionName.toString()
        // longVersionCode exists from API 28 (P); below that the int versionCode is widened to
        // Long. The value stays null if the package info lookup returned null.
        packageInfo.versionCode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                (packageInformation)?.longVersionCode
            } else {
                (packageInformation)?.versionCode?.toLong()
            }

        return packageInfo
    }

    /**
     * Lists the activities that can handle the intent, choosing the overload by API level. It
     * returns null rather than empty when the package manager is null. The suppression covers the
     * deprecated int-flag overload.
     */
    @Suppress("DEPRECATION")
    private fun resolveInfos(intent: Intent): List<ResolveInfo>? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity.packageManager?.queryIntentActivities(
                intent, PackageManager.ResolveInfoFlags.of(0)
            )
        } else {
            requireActivity.packageManager?.queryIntentActivities(intent, 0)
        }
    }

    /**
     * Launches the two-way video module with the requested permissions attached. The result is
     * false on every path, including a successful launch, because the outcome arrives through
     * activityLauncher's result callback and not through this return value.
     */
    override fun checkPermissions(permissionsList: String?): Boolean? {
        var status: Boolean

        try {
            val intent =
                (AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(
                    ModuleType.TWO_WAY_VIDEO_KYC
                ))?.getModuleIntent(requireActivity)
                    ?: return false

            intent.putExtra("permission", permissionsList)
            activityLauncher.launch(intent)
            status = false
        } catch (e: Exception) {
            status = false
        }
        return status
    }

    /**
     * Inside this method the name closeSdk refers to the constructor property of function type, so
     * invoke() runs the host lambda and does not recurse into this override.
     */
    override fun closeSdk(): Boolean? {
        return try {
            closeSdk.invoke()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false

        }
    }

    override fun fetchGeolocation(): Boolean? {
        return try {
            fetchGeoLocationWeb.invoke()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Returns a JSON array of apps that can open intentUrl as an ACTION_VIEW link. An exception
     * anywhere, including one failed package lookup, makes the whole answer "[]".
     */
    override fun getInstalledApps(intentUrl: String): String {
        return try {
            val pkgList = mutableSetOf<PackageInfo>()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent.flags = Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
            }
            resolveInfos(intent)?.forEach {
                val packageName = it.activityInfo.packageName
                pkgList.add(getPackageInfo(packageName))
            }
            if (intentUrl.contains("upi://mandate")) {
                PackageInfo.ALL_UPI_PACKAGE_LIST.forEach { upiAppPackageName ->
                    intent.`package` = upiAppPackageName
                    resolveInfos(intent)?.forEach {
                        val packageName = it.activityInfo.packageName
                        pkgList.add(getPackageInfo(packageName))
                    }
                }
            }
            toJSONArray(pkgList).toString()
        } catch (e: Exception) {
            "[]"
        }
    }

    /**
     * Works like checkPermissions but forwards the web payload plus origin and agent from
     * TorvenorViewModel. It returns false even after a successful launch.
     */
    override fun joinMeeting(twoWayVideoPayload: String?): Boolean? {
        var status: Boolean
        try {
            val intent =
                (AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(
                    ModuleType.TWO_WAY_VIDEO_KYC
                ))?.getModuleIntent(requireActivity)
                    ?: return false
            intent.putExtra("twoWayVideoPayload", twoWayVideoPayload)
            intent.putExtra("origin", torvenorViewModel.origin)
            intent.putExtra("agent", torvenorViewModel.agent)

            activityLauncher.launch(intent)
            status = false
        } catch (e: Exception) {
            status = false
        }
        return status
    }

    /**
     * Reports a KYC failure to the caller of the host activity with RESPONSE_CODE_FAIL, the
     * message and the error code. It returns true as soon as the finish is scheduled, not once the
     * activity has closed.
     */
    override fun kycEventFailure(errorCode: String, payload: String, type: String): Boolean {
        return try {
            val intent = Intent()
            intent.putExtra("message", payload)
            intent.putExtra("errorCode", errorCode)
            requireActivity.setResult(TorvenorConstants.RESPONSE_CODE_FAIL, intent)

            // The delayed finish runs in the activity's lifecycleScope, so it is cancelled if the
            // activity is destroyed before the second passes.
            requireActivity.lifecycleScope.launch {
                delay(1000)  // Delay of 1000 milliseconds (1 second)
                requireActivity.finish()
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()  // Log the exception for debugging
            false  // Return false to indicate failure
        }
    }

    /**
     * Starts biometric eSign by sending the signing fields plus config-derived values in one
     * HashMap extra. When config or theme is null, environment falls back to PRODUCTION,
     * serviceMode to OTP and the text fields to "". Language is fixed to "en".
     */
    override fun onBiometricSigningTriggerEventTrigger(
        txnId: String,
        docId: String,
        xml: String,
        aadhaarId: String,
        sign: String,
        seedDocId: String,
        provider: String
    ):Boolean {
        return try {
            val extraInputs = hashMapOf<String, Any>()
            extraInputs["txnId"] = txnId
            extraInputs["docId"] = docId
            extraInputs["xml"] = xml
            extraInputs["aadhaarId"] = aadhaarId
            extraInputs["sign"] = sign
            extraInputs["seedDocId"] = seedDocId
            extraInputs["provider"] = provider
            extraInputs["environment"] = torvenorViewModel.config?.environment ?: TorvenorEnvironment.PRODUCTION
            extraInputs["identifier"] = torvenorViewModel.config?.userIdentifier ?: ""
            extraInputs["serviceMode"] = torvenorViewModel.config?.serviceMode ?: TorvenorServiceMode.OTP
            extraInputs["logo_url"] = torvenorViewModel.config?.logo ?: ""
            extraInputs["primary_color"] = torvenorViewModel.config?.theme?.primaryColorHex ?: ""
            extraInputs["secondary_color"] = torvenorViewModel.config?.theme?.secondaryColorHex ?: ""
            extraInputs["font_family"] = torvenorViewModel.config?.theme?.fontFamily ?: ""
            extraInputs["font_url"] = torvenorViewModel.config?.theme?.fontUrl ?: ""
            extraInputs["language"] = "en"

            // The elvis return exits the whole function with false when the module is not
            // registered or gives no intent; otherwise the launch happens inside apply before true
            // is returned.
            AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.ESIGN_BIOMETRICS)
                ?.getModuleIntent(requireActivity)?.apply {
                    putExtra("extraInputs", extraInputs)
                    activityLauncher.launch(this)
                } ?: return false
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Finishes the activity at once with a failure result. The result code is always
     * RESPONSE_CODE_FAIL, and the parsed code goes only into the extras.
     */
    override fun onEsignFailureResponse(
        txnId: String?,
        docId: String?,
        data: String?,
        errorCode: String?,
    ): Boolean {
        return try {
            // Example: null, blank or "Undefined" gives RESPONSE_CODE_FAIL; "4001" gives 4001;
            // "abc" fails toIntOrNull and also gives RESPONSE_CODE_FAIL.
            val code = if (errorCode.isNullOrBlank() || errorCode.lowercase() == "undefined") TorvenorConstants.RESPONSE_CODE_FAIL else errorCode.toIntOrNull() ?: TorvenorConstants.RESPONSE_CODE_FAIL
            val intent = Intent().apply {
                putExtra("document_id", docId)
                putExtra("message", data)
                putExtra("txn_id", txnId)
                putExtra("errorCode", code)
                putExtra("responseCode", code)
            }
            requireActivity.setResult(TorvenorConstants.RESPONSE_CODE_FAIL, intent)
            requireActivity.finish()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns RESULT_OK with the web payload, the configured requestId as document_id, and success
     * codes, then finishes after one second. It returns false only if building the result throws.
     */
    override fun onGatewayEventSuccess(objectdata: String): Boolean {
        try {
            val intent = Intent()
            intent.putExtra("message", objectdata)
            intent.putExtra("document_id", torvenorViewModel.config?.requestId ?: "")
            intent.putExtra("customer_identifier", torvenorViewModel.config?.userIdentifier ?: "")
            intent.putExtra("responseCode", TorvenorConstants.RESPONSE_CODE_SUCCESS)
            intent.putExtra("errorCode", TorvenorConstants.RESPONSE_CODE_SUCCESS)
            requireActivity.setResult(Activity.RESULT_OK, intent)
            requireActivity.lifecycleScope.launch {
                delay(1000)
                requireActivity.finish()
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * Same launch pattern as the biometric path, but for ESIGN_OTP. Its defaults come from
     * SessionInfo.torvenorConfig instead of the view model, and it sends no theme, logo or
     * language entries.
     */
    override fun onOtpSigningTriggerEventTrigger(
        txnId: String,
        docId: String,
        xml: String,
        aadhaarId: String,
        sign: String,
        seedDocId: String,
        provider: String
    ):Boolean {
        return try {
            val extraInputs = hashMapOf<String, Any>()
            extraInputs["txnId"] = txnId
            extraInputs["docId"] = docId
            extraInputs["xml"] = xml
            extraInputs["aadhaarId"] = aadhaarId
            extraInputs["sign"] = sign
            extraInputs["seedDocId"] = seedDocId
            extraInputs["provider"] = provider
            extraInputs["environment"] = SessionInfo.torvenorConfig?.environment ?: TorvenorEnvironment.PRODUCTION
            extraInputs["identifier"] = SessionInfo.torvenorConfig?.userIdentifier ?: ""
            extraInputs["serviceMode"] = SessionInfo.torvenorConfig?.serviceMode ?: TorvenorServiceMode.OTP

            AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.ESIGN_OTP)
                ?.getModuleIntent(requireActivity)?.apply {
                    putExtra("extraInputs", extraInputs)
                    activityLauncher.launch(this)
                } ?: return false
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Hands the signed JWT and transaction id to the host's Aadhaar callback; true means only that
     * the callback returned without throwing.
     */
    override fun openAadhaarIntent(signedJwt: String, txnId: String): Boolean {
        return try {
            startAadhaarFlow(signedJwt, txnId)
            true
        } catch (e: Exception) {
            e.printStackTrace()  // Log the exception for debugging
            false  // Return false if there is an error
        }
    }


    /**
     * A URL containing offline-ekyc in any letter case is refused with false and nothing is
     * launched. Any other URL is opened with ACTION_VIEW, and a missing handler's
     * ActivityNotFoundException becomes false.
     */
    override fun openExternalLink(url: String): Boolean {
        return try {
            if (url.contains("offline-ekyc", ignoreCase = true)) {
                false
            } else {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                requireActivity.startActivity(intent)
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun openPlaystorePackage(packageName: String): Boolean {
        return try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            ).apply {
                `package` = "com.android.vending"
            }
            requireActivity.startActivity(intent)
            true
        } catch (e: Exception) {
            try {
                requireActivity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
                true
            } catch (e: Exception) {
                e.printStackTrace()  // Log the exception for debugging
                false  // Return false if there is an error
            }
        }
    }


    /**
     * Finishes the activity immediately with RESULT_OK and success codes for a completed eSign,
     * echoing the document id, message and transaction id.
     */
    override fun sendESignEvent(txnId: String, docId: String, message: String): Boolean {
        return try {
            val intent = Intent().apply {
                putExtra("document_id", docId)
                putExtra("message", message)
                putExtra("txn_id", txnId)
                putExtra("errorCode", TorvenorConstants.RESPONSE_CODE_SUCCESS)
                putExtra("responseCode", TorvenorConstants.RESPONSE_CODE_SUCCESS)
            }
            requireActivity.setResult(Activity.RESULT_OK, intent)
            requireActivity.finish()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Launches the E_KYC_SETU module with every argument stored as a string; a null argument
     * becomes the text "null" through toString. Environment comes from SessionInfo and defaults to
     * PRODUCTION.
     */
    override fun startEkycSetuFlow(
        keyCode: String?,
        xmlPayload: String?,
        controls: String?,
        configuration: String?,
        salt: String?,
        trust: String?,
        payInfo: String?,
        languagePref: String?,
        authMode: String?,
    ): Boolean {
        return try {
            Log.e("CheckMode", "startEkycSetuFlow $keyCode $authMode")
            val extraInputs = hashMapOf<String, Any?>().apply {

                put("keyCode", keyCode.toString())
                put("xmlPayload", xmlPayload.toString())
                put("controls", controls.toString())
                put("configuration", configuration.toString())
                put("salt", salt.toString())
                put("trust", trust.toString())
                put("payInfo", payInfo.toString())
                put("languagePref", languagePref.toString())
                put("authMode", authMode.toString())
                put("environment", SessionInfo.torvenorConfig?.environment ?: TorvenorEnvironment.PRODUCTION)
            }

            AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.E_KYC_SETU)
                ?.getModuleIntent(requireActivity)?.apply {
                    putExtra("extraInputs", extraInputs)
                    activityLauncher.launch(this)
                } ?: return false

            true
        } catch (e: Exception) {
            false
        }

    }

    /**
     * Launches nothing; it only stores the capture request in WebViewModel when either CAMERA_KIT
     * or KYC_NATIVE is registered, and it clears okycFlow.
     */
    override fun startKycCamera(objectdata: String, featureType: String): Boolean {
        return try {
            if (AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.CAMERA_KIT) != null
                || AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.KYC_NATIVE) != null
            ) {
                viewModel.setCameraObject(objectdata)
                // valueOf throws IllegalArgumentException for a name that is not a ModuleType
                // constant, which returns false; setCameraObject has already run at that point.
                viewModel.featureType = ModuleType.valueOf(featureType)
                viewModel.okycFlow = false
                true
            } else {
                false
            }
        } catch (e: IllegalArgumentException) {
            false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Public but not part of the listener interface. It returns true only when a KYC_OFFLINE
     * intent was obtained and handed to the launcher, because a null chain makes the comparison
     * false.
     */
    fun startOkycFlow(): Boolean {
        return try {
            return AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(
                ModuleType.KYC_OFFLINE
            )
                ?.getModuleIntent(requireActivity)?.apply {
                    activityLauncher.launch(this)
                } != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Passes the chosen UPI package and intent URL to the ESIGN_MANDATE module, which then
     * performs the app launch.
     */
    override fun startUpiApp(packageName: String, intentUrl: String): Boolean {
        return try {
            val extraInputs = HashMap<String, Any>()
            extraInputs["packageName"] = packageName
            extraInputs["intentUrl"] = intentUrl

            AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.ESIGN_MANDATE)
                ?.getModuleIntent(requireActivity)?.apply {
                    putExtra("extraInputs", extraInputs)
                    activityLauncher.launch(this)
                } ?: return false
            true
        } catch (e: Exception) {
            false
        }

    }

    /**
     * Only marks the offline KYC path in WebViewModel and always returns true; startKycCamera
     * resets this flag to false.
     */
    override fun triggerOkycFlow(): Boolean {
        viewModel.okycFlow = true
        return true
    }

    /**
     * Sends the event's toString form as an app broadcast. Setting package to the host's own
     * package name restricts delivery to receivers inside this app.
     */
    override fun updateEvent(gatewayEventObj: GatewayEvent): Boolean {
        return try {
            val broadcastIntent = Intent().apply {
                action = "in.torvenor.sdk.gateway.event"
                putExtra("updateGatewayEvent", gatewayEventObj.toString())
                `package` = requireActivity.packageName
            }
            requireActivity.sendBroadcast(broadcastIntent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
