/*
 * Exposes a bridge object to page JavaScript in a WebView. Each @JavascriptInterface method
 * forwards its arguments to the FeatureEventListener given at construction and hands that
 * listener's answer back to the page. Only setCurrentState does work of its own, parsing a JSON
 * state into a GatewayEvent, while a few methods turn a null answer into false.
 */
package `in`.torvenor.sdk.gateway.interfaces

import android.util.Log
import android.webkit.JavascriptInterface
import `in`.torvenor.sdk.gateway.event.model.GatewayEvent
import org.json.JSONException
import org.json.JSONObject

class AndroidSdkListener(private val featureEventListener: FeatureEventListener) {
    /**
     * The WebView calls these methods on its own bridge thread, not the main thread, so listener
     * code that touches views must switch threads.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun setCurrentState(state: String): Boolean {
        // Malformed JSON throws JSONException here, before the listener sees anything, and the
        // declared @Throws lets it propagate out of the bridge call.
        val json = JSONObject(state)
        val event = GatewayEvent(json)
        return featureEventListener.updateEvent(event)
    }

    @JavascriptInterface
    fun closeSdk(): Boolean {
        // A null from the listener becomes false, so the page always gets a plain boolean.
        return featureEventListener.closeSdk() ?: false
    }

    @JavascriptInterface
    fun triggerOkycFlow(): Boolean {
        return featureEventListener.triggerOkycFlow()
    }

    @JavascriptInterface
    fun sendBiometricSigningTriggerEvent(
        txnId: String,
        docId: String,
        xml: String,
        aadhaar_id: String,
        sign: String,
        seed_doc_id: String,
        provider: String
    ): Boolean {
        // Arguments pass by position, so aadhaar_id and seed_doc_id land in the listener's
        // aadhaarId and seedDocId, and the order must match the interface.
        return featureEventListener.onBiometricSigningTriggerEventTrigger(
            txnId,
            docId,
            xml,
            aadhaar_id,
            sign,
            seed_doc_id,
            provider
        )
    }

    @JavascriptInterface
    fun sendOtpSigningTriggerEvent(
        txnId: String,
        docId: String,
        xml: String,
        aadhaar_id: String,
        sign: String,
        seed_doc_id: String,
        provider: String
    ): Boolean {
        // Same seven-argument shape as the biometric call, routed to the OTP handler instead.
        return featureEventListener.onOtpSigningTriggerEventTrigger(
            txnId,
            docId,
            xml,
            aadhaar_id,
            sign,
            seed_doc_id,
            provider
        )
    }

    @JavascriptInterface
    fun sendFailureEvent(txnId: String?, docId: String?, data: String?, errorCode: String?): Boolean {
        return featureEventListener.onEsignFailureResponse(txnId, docId, data, errorCode)
    }

    @JavascriptInterface
    fun fetchLocation(): Boolean {
        // A null from fetchGeolocation is reported to the page as false.
        return featureEventListener.fetchGeolocation() ?: false
    }

    @JavascriptInterface
    fun checkPermissions(permissionsList: String?): Boolean? {
        // Unlike closeSdk and fetchLocation, a null answer passes through unchanged.
        return featureEventListener.checkPermissions(permissionsList)
    }

    @JavascriptInterface
    fun sendESignEvent(txnId: String, docId: String, message: String): Boolean {
        return featureEventListener.sendESignEvent(txnId = txnId, docId = docId, message = message)
    }

    @JavascriptInterface
    fun startKycCamera(objectdata: String, featureType: String): Boolean {
        return featureEventListener.startKycCamera(objectdata = objectdata, featureType = featureType)
    }

    @JavascriptInterface
    fun getInstalledApps(intentUrl: String): String {
        // Returns the listener's String as it is, and this is the only bridge method whose result
        // is not a Boolean.
        return featureEventListener.getInstalledApps(intentUrl = intentUrl)
    }

    @JavascriptInterface
    fun openUpiIntent(packageName: String, intentUrl: String): Boolean {
        return featureEventListener.startUpiApp(packageName = packageName, intentUrl = intentUrl)
    }

    @JavascriptInterface
    fun onGatewayEventSuccess(objectdata: String): Boolean{
        return featureEventListener.onGatewayEventSuccess(objectdata)
    }

    @JavascriptInterface
    fun kycEventFailure(errorCode: String, payload: String, type: String): Boolean{
        return featureEventListener.kycEventFailure(errorCode,payload,type)
    }

    @JavascriptInterface
    fun openExternalLink(url: String): Boolean {
        return featureEventListener.openExternalLink(url)
    }

    @JavascriptInterface
    fun openAadhaarIntent(signedJwt: String, txnId: String): Boolean {
        // Logs the transaction id at debug level under the fixed tag "TAG" before delegating.
        Log.d("TAG", "openAadhaarIntent: $txnId")
        return featureEventListener.openAadhaarIntent(signedJwt, txnId)
    }

    @JavascriptInterface
    fun sendKycSetuEvent(keyCode: String?,
                         xmlPayload: String?,
                         controls: String?,
                         configuration: String?,
                         salt: String?,
                         trust: String?,
                         payInfo: String?,
                         languagePref: String?,
                         authMode: String?): Boolean {
        // All nine values may be null and are forwarded unchecked in the same order.
        return featureEventListener.startEkycSetuFlow(
            keyCode,
            xmlPayload,
            controls,
            configuration,
            salt,
            trust,
            payInfo,
            languagePref,
            authMode
        )
    }

    @JavascriptInterface
    fun joinMeeting(twoWayVideoPayload: String?): Boolean? {
        // A null payload returns false without calling the listener; otherwise the listener's
        // nullable answer is returned.
        twoWayVideoPayload?.let{
            return featureEventListener.joinMeeting(twoWayVideoPayload = it)
        }
        return false
    }

    @JavascriptInterface
    fun openPlayStorePackage(packageName: String):Boolean{
        return featureEventListener.openPlaystorePackage(packageName=packageName)
    }
}
