/*
 * Holds the broadcast actions, fragment-result key and numeric response codes shared by Torvenor
 * and TorvenorActivity. It also has builders that turn a stateless camera configuration into JSON
 * text for the camera module. setCameraConfig builds that text with org.json and is what
 * startSelfieCapture sends. setCameraConfig1 and the parameter overload build similar text with
 * string templates and partly different key names.
 */
package `in`.torvenor.sdk.gateway

import `in`.torvenor.sdk.gateway.model.TorvenorStatelessCameraConfig

import org.json.JSONObject

object TorvenorConstants {
    const val TOOLBAR_ITEM_CLICK = "toolbar_item_click"
    /**
     * Key on which TorvenorActivity listens for fragment results.
     */
    const val TORVENOR_RESULT = "torvenor_result"
    /**
     * Torvenor's receiver filters on this action and on TOOLBAR_ITEM_CLICK.
     */
    const val GATEWAY_EVENT = "in.torvenor.sdk.gateway.event"
    const val SETU_EVENT = "com.torvenor.ekycSetu.event"
    /**
     * Used as an activity result code by the crash handler, not as a responseCode extra.
     */
    const val RESPONSE_CODE_SDK_CRASH: Int = 1004
    const val RESPONSE_CODE_SUCCESS: Int = 1001
    const val RESPONSE_CODE_FAIL: Int = 1002

    const val RESPONSE_BACK_PRESS: Int = 1010
    const val RESPONSE_CODE_WEB_VIEW_CRASH: Int = 1003

    const val RESPONSE_CODE_WEB_CLOSE: Int = 1022

    /**
     * Sent as the responseCode extra together with RESULT_CANCELED on user cancel, so Torvenor
     * reports it through onFailure.
     */
    const val RESPONSE_CODE_CANCEL: Int = -1000

    /**
     * org.json quotes and escapes strings. Null string fields are omitted, the remaining fields
     * are always written, and a null config yields "{}". The keys are those TorvenorCameraConfig
     * reads.
     */
    fun setCameraConfig(cameraConfig: TorvenorStatelessCameraConfig?): String {
        val jsonObject = JSONObject()
        cameraConfig?.apply {
            baseUrl?.let { jsonObject.put("baseUrl", it) }
            clientId?.let { jsonObject.put("clientId", it) }
            clientSecret?.let { jsonObject.put("clientSecret", it) }
            clientToken?.let { jsonObject.put("clientToken", it) }
            token?.let { jsonObject.put("token", it) }
            // Some key names differ from setCameraConfig1: method, live_photo_length and
            // autoCaptureSelfie here, versus otpMethod, livePhotoLength and
            // enableAutoCaptureSelfie there.
            jsonObject.put("isStatelessFlow", isStatelessFlow)
            jsonObject.put("hasGeoTagging", hasGeotagging)
            jsonObject.put("method", otpMethod)
            jsonObject.put("otp", otp)
            // otpTextMessage goes into a nested object, giving
            // {"kycMessagingConstants":{"otpText":...}}.
            jsonObject.put("kycMessagingConstants", JSONObject().put("otpText", otpTextMessage))
            jsonObject.put("isMotionSelfie", isMotionSelfie)
            jsonObject.put("live_photo_length", livePhotoLength)
            jsonObject.put("autoCaptureSelfie", enableAutoCaptureSelfie)
            jsonObject.put("isPreviewSkip", isPreviewSkip)
            jsonObject.put("allowRearCamera", allowRearCamera)
            jsonObject.put("isUserInstructionExpanded", isUserInstructionExpanded)
            jsonObject.put("logo", logo)
        }
        return jsonObject.toString()
    }

    /**
     * Turns a string into a JSON string literal, so He said "hi" becomes "He said \"hi\"", and
     * turns null into the bare literal null, which keeps the template output valid JSON.
     */
    private fun jsonString(value: String?): String = value?.let { JSONObject.quote(it) } ?: "null"

    /**
     * String values are quoted and escaped; other values are interpolated as their toString text.
     * A null config prints null for every field.
     */
    fun setCameraConfig1(cameraConfig: TorvenorStatelessCameraConfig?) = """
            {
              "baseUrl": ${jsonString(cameraConfig?.baseUrl)},
              "clientId": ${jsonString(cameraConfig?.clientId)},
              "clientSecret": ${jsonString(cameraConfig?.clientSecret)},
              "isStatelessFlow": ${cameraConfig?.isStatelessFlow},
              "token": ${jsonString(cameraConfig?.token)},
              "hasGeoTagging": ${cameraConfig?.hasGeotagging},
              "otpMethod": ${jsonString(cameraConfig?.otpMethod)},
              "otp": ${jsonString(cameraConfig?.otp)},
              "otpTextMessage": ${jsonString(cameraConfig?.otpTextMessage)},
              "isMotionSelfie": ${cameraConfig?.isMotionSelfie},
              "livePhotoLength": ${cameraConfig?.livePhotoLength},
              "enableAutoCaptureSelfie": ${cameraConfig?.enableAutoCaptureSelfie},
              "isPreviewSkip": ${cameraConfig?.isPreviewSkip},
              "allowRearCamera":${cameraConfig?.allowRearCamera}
            }

        """.trimIndent()


    /**
     * Parameter form of setCameraConfig1, with the same keys in the same order. Only baseUrl and
     * clientId may be null, and they print as null; allowRearCamera defaults to false. Example:
     * livenessPhotoLength 3 prints "livePhotoLength": 3.
     */
    fun setCameraConfig(
        baseUrl: String?,
        clientId: String?,
        clientSecret: String,
        isStateless: Boolean,
        token: String,
        hasGeotagging: Boolean,
        otpMethod: String,
        otpTextMessage: String,
        otp: String,
        isMotionSelfie: Boolean,
        livenessPhotoLength: Int,
        enableAutoCaptureSelfie: Boolean,
        isPreviewSkip: Boolean,
        allowRearCamera: Boolean=false
    ) = """
            {
              "baseUrl": ${jsonString(baseUrl)},
              "clientId": ${jsonString(clientId)},
              "clientSecret": ${jsonString(clientSecret)},
              "isStatelessFlow": $isStateless,
              "token": ${jsonString(token)},
              "hasGeoTagging": $hasGeotagging,
              "otpMethod": ${jsonString(otpMethod)},
              "otp": ${jsonString(otp)},
              "otpTextMessage": ${jsonString(otpTextMessage)},
              "isMotionSelfie": $isMotionSelfie,
              "livePhotoLength": $livenessPhotoLength,
              "enableAutoCaptureSelfie": $enableAutoCaptureSelfie,
              "isPreviewSkip": $isPreviewSkip,
              "allowRearCamera":$allowRearCamera
            }

        """.trimIndent()
}
