/*
 * Parses a JSON configuration string once, in the constructor, into the settings for one camera
 * capture step. A top-level key is copied only when it is present, so absent keys keep their
 * defaults. Sub-actions of type USER_INSTRUCTION are collected in order, and messaging strings
 * come from a nested object. Any exception silently ends parsing, so fields parsed before the
 * failure keep their values and all later ones keep their defaults.
 */
package com.torvenor.kyc_native_camera.model

import org.json.JSONObject

/**
 * KYC native camera workflow configuration.
 */
class TorvenorNativeCameraState(objectData: String) {
    var type: String = NOT_AVAILABLE

    var otp: String = NOT_AVAILABLE
    /**
     * Defaults to 10 unless "video_length" is present; getInt accepts a numeric string, but a
     * non-numeric value throws and stops all further parsing.
     */
    var videoLength: Int = 10
    var isPreviewSkip: Boolean = false
    private var imageUploadMode: String? = null
    private val userInstructionList = ArrayList<String>()

    private var title: String = NOT_AVAILABLE
    private var description: String = NOT_AVAILABLE
    private var callback: String = NOT_AVAILABLE
    private var method: String = NOT_AVAILABLE
    private var typeInstructionDescription: String = NOT_AVAILABLE
    private var typeInstruction: String = NOT_AVAILABLE

    private var otpTextMessage: String? = null
    private var otpAudioMessage: String? = null
    private var preFaceDetectMessageOne: String? = null
    private var preFaceDetectMessageTwo: String? = null

    init {
        try {
            val jsonObject = JSONObject(objectData)
            if (jsonObject.has("type")) type = jsonObject.getString("type")
            if (jsonObject.has("title")) title = jsonObject.getString("title")
            if (jsonObject.has("description")) description = jsonObject.getString("description")
            if (jsonObject.has("otp")) otp = jsonObject.getString("otp")
            if (jsonObject.has("callback")) callback = jsonObject.getString("callback")
            if (jsonObject.has("video_length")) videoLength = jsonObject.getInt("video_length")
            if (jsonObject.has("method")) method = jsonObject.getString("method")
            if (jsonObject.has("image_upload_mode")) imageUploadMode = jsonObject.getString("image_upload_mode")
            if (jsonObject.has("isPreviewSkip")) isPreviewSkip = jsonObject.getBoolean("isPreviewSkip")

            // Only entries whose "type" equals USER_INSTRUCTION, ignoring case, count. With two
            // such entries the list holds both descriptions in order, while
            // typeInstructionDescription and typeInstruction keep only the last one. An entry
            // lacking "type" or "description" throws and ends the remaining parsing.
            if (jsonObject.has("sub_actions")) {
                val subActions = jsonObject.getJSONArray("sub_actions")
                for (i in 0 until subActions.length()) {
                    val actionObject = subActions.getJSONObject(i)
                    if (actionObject.getString("type").equals("USER_INSTRUCTION", ignoreCase = true)) {
                        typeInstructionDescription = actionObject.getString("description")
                        // Stores the type exactly as written, for example "user_instruction",
                        // without changing its case.
                        typeInstruction = actionObject.getString("type")
                        userInstructionList.add(typeInstructionDescription)
                    }
                }
            }

            if (jsonObject.has("kycMessagingConstants")) {
                val messages = jsonObject.getJSONObject("kycMessagingConstants")
                if (messages.has("otpText")) otpTextMessage = messages.getString("otpText")
                if (messages.has("otpAudio")) otpAudioMessage = messages.getString("otpAudio")
                // "preFaceDetect" must be a JSON object; either message stays null when its key is
                // missing.
                if (messages.has("preFaceDetect")) {
                    val preFace = messages.getJSONObject("preFaceDetect")
                    if (preFace.has("message1")) preFaceDetectMessageOne = preFace.getString("message1")
                    if (preFace.has("message2")) preFaceDetectMessageTwo = preFace.getString("message2")
                }
            }
        } catch (_: Exception) {
        }
    }

    private companion object {
        const val NOT_AVAILABLE = "Not available"
    }
}
