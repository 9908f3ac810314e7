/*
 * Declares the host-side handlers that the JavaScript bridge calls, one per page action, each
 * reporting back whether it took the request.
 */
package `in`.torvenor.sdk.gateway.interfaces

import `in`.torvenor.sdk.gateway.event.model.GatewayEvent

interface FeatureEventListener {
    fun updateEvent(gatewayEventObj: GatewayEvent): Boolean

    /**
     * closeSdk, fetchGeolocation, checkPermissions and joinMeeting return Boolean?, so
     * implementations may answer null, and the bridge maps some of these to false.
     */
    fun closeSdk(): Boolean?

    fun triggerOkycFlow(): Boolean

    fun onOtpSigningTriggerEventTrigger(
        txnId: String,
        docId: String,
        xml: String,
        aadhaarId: String,
        sign: String,
        seedDocId: String,
        provider: String
    ): Boolean

    /**
     * Takes the same seven strings as the OTP variant, in the same order.
     */
    fun onBiometricSigningTriggerEventTrigger(
        txnId: String,
        docId: String,
        xml: String,
        aadhaarId: String,
        sign: String,
        seedDocId: String,
        provider: String
    ): Boolean

    fun onEsignFailureResponse(txnId: String?, docId: String?, data: String?, errorCode: String?): Boolean

    fun fetchGeolocation(): Boolean?

    fun checkPermissions(permissionsList: String?): Boolean?

    fun sendESignEvent(txnId: String, docId: String, message: String): Boolean

    fun startKycCamera(objectdata: String, featureType: String): Boolean

    /**
     * Returns a String rather than a status flag, and the bridge passes it to the page unchanged.
     */
    fun getInstalledApps(intentUrl: String): String

    fun startUpiApp(packageName: String, intentUrl: String): Boolean

    fun onGatewayEventSuccess(objectdata: String): Boolean

    fun kycEventFailure(errorCode: String, payload: String, type: String): Boolean

    fun openExternalLink(url: String):Boolean

    fun openAadhaarIntent(signedJwt: String, txnId: String): Boolean

    /**
     * Every parameter is nullable, so implementations must cope with any missing value.
     */
    fun startEkycSetuFlow(
        keyCode: String?,
        xmlPayload: String?,
        controls: String?,
        configuration: String?,
        salt: String?,
        trust: String?,
        payInfo: String?,
        languagePref: String?,
        authMode: String?
    ):Boolean

    fun joinMeeting(twoWayVideoPayload: String?): Boolean?
    fun openPlaystorePackage(packageName: String):Boolean
}
