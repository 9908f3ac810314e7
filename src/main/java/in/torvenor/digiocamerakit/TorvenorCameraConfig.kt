/*
 * Holds camera capture settings parsed from a JSON string and carries them between Android
 * components as a Parcelable. The string constructor reads each known key into a field, leaves the
 * default where a key is absent, and keeps the raw string. writeToParcel writes that raw string
 * first and then every parcelled field. The Parcel constructor passes the string back through the
 * JSON constructor and then overwrites the fields from the parcel, so its reads must follow the
 * exact write order.
 */
package `in`.torvenor.digiocamerakit

import android.os.Parcel
import android.os.Parcelable
import `in`.torvenor.digiocamerakit.utils.getColorHexFromRgb
import org.json.JSONObject

class TorvenorCameraConfig : Parcelable {

    /**
     * Re-parses the stored JSON first, using an empty object if the string is null, then replaces
     * field values with the parcelled ones. clientToken and logo are not parcelled, so they keep
     * only what the re-parse produced. Every read here must match the type and position of the
     * matching write in writeToParcel, or all later fields shift.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "{}") {
        type = parcel.readString()
        title = parcel.readString()
        description = parcel.readString()
        otp = parcel.readString()
        callback = parcel.readString()
        otpMethod = parcel.readString()
        typeInstruction = parcel.readString()
        typeInstructionDescription = parcel.readString()
        videoLength = parcel.readInt()
        // Fills the existing list in place; the items it already holds from the re-parse are
        // replaced with the parcelled ones.
        parcel.readStringList(userInstructionList)
        otpTextMessage = parcel.readString()
        otpAudioMessage = parcel.readString()
        preFaceDetectMessageOne = parcel.readString()
        preFaceDetectMessageTwo = parcel.readString()
        imageUploadMode = parcel.readString()
        // Booleans travel as one byte, 1 for true and 0 for false, so any nonzero byte reads as
        // true.
        isPreviewSkip = parcel.readByte() != 0.toByte()
        enableAutoCaptureSelfie = parcel.readByte() != 0.toByte()
        livePhotoLength = parcel.readInt()
        isMotionSelfie = parcel.readByte() != 0.toByte()
        isUserInstructionExpanded = parcel.readByte() != 0.toByte()
        allowRearCamera = parcel.readByte() != 0.toByte()
        hasGeoTagging = parcel.readByte() != 0.toByte()
        primaryHexColor = parcel.readString()
        secondaryHexColor = parcel.readString()
        // readValue pairs with writeValue so that a null size survives the round trip instead of
        // becoming 0.
        imageHeight = parcel.readValue(Int::class.java.classLoader) as? Int
        imageWidth = parcel.readValue(Int::class.java.classLoader) as? Int
        baseUrl = parcel.readString()
        clientId = parcel.readString()
        clientSecret = parcel.readString()
        isStatelessFlow = parcel.readByte() != 0.toByte()
        token = parcel.readString()
    }

    var type: String? = null
    var clientToken: String? = null
    private var title: String? = null
    var description: String? = null
    var otp: String? = null
    private var callback: String? = null
    var logo: String? = null
    var otpMethod: String? = null
    var typeInstruction: String? = null
    private var typeInstructionDescription: String? = null
    /**
     * These defaults apply when the JSON lacks the key: 10 for video length and 1 for live photo
     * length, and geo tagging is on.
     */
    var videoLength = 10
    var otpTextMessage: String? = null
    var otpAudioMessage: String? = null
    var preFaceDetectMessageOne: String? = null
    var preFaceDetectMessageTwo: String? = null
    private var imageUploadMode: String? = null
    var isPreviewSkip = false
    var enableAutoCaptureSelfie = false
    var livePhotoLength = 1
    var isMotionSelfie = false
    var isUserInstructionExpanded = false
    var allowRearCamera = false
    var hasGeoTagging = true
    var primaryHexColor: String? = null
    var secondaryHexColor: String? = null
    var imageHeight: Int? = null
    var imageWidth: Int? = null

    var baseUrl: String? = null
    var clientId: String? = null
    var clientSecret: String? = null
    var isStatelessFlow: Boolean = false
    var token: String? = null

    /**
     * Raw JSON as passed in; it is written to the parcel first so the receiving side can rebuild
     * the unparcelled fields from it.
     */
    private val objectData: String
    /**
     * Collects the description of every USER_INSTRUCTION sub action, in array order.
     */
    val userInstructionList = ArrayList<String>()

    /**
     * Each key is read only if present, so an absent key leaves the field's default. A present key
     * with the wrong type makes getString, getInt or getBoolean throw, which ends parsing at that
     * key.
     */
    constructor(objectData: String) {
        this.objectData = objectData

        try {
            val jsonObject = JSONObject(objectData)

            if (jsonObject.has("type")) type = jsonObject.getString("type")
            if (jsonObject.has("title")) this.title = jsonObject.getString("title")
            if (jsonObject.has("description")) description = jsonObject.getString("description")
            if (jsonObject.has("otp")) otp = jsonObject.getString("otp")
            if (jsonObject.has("callback")) this.callback = jsonObject.getString("callback")
            if (jsonObject.has("video_length")) videoLength = jsonObject.getInt("video_length")
            if (jsonObject.has("live_photo_length")) livePhotoLength =
                jsonObject.getInt("live_photo_length")
            if (jsonObject.has("method")) otpMethod = jsonObject.getString("method")
            if (jsonObject.has("image_upload_mode")) imageUploadMode =
                jsonObject.getString("image_upload_mode")
            if (jsonObject.has("isPreviewSkip")) isPreviewSkip =
                jsonObject.getBoolean("isPreviewSkip")
            if (jsonObject.has("isMotionSelfie")) isMotionSelfie =
                jsonObject.getBoolean("isMotionSelfie")
            if (jsonObject.has("isUserInstructionExpanded")) isUserInstructionExpanded =
                jsonObject.getBoolean("isUserInstructionExpanded")
            if (jsonObject.has("autoCaptureSelfie")) enableAutoCaptureSelfie =
                jsonObject.getBoolean("autoCaptureSelfie")
            if (jsonObject.has("hasGeoTagging")) hasGeoTagging =
                jsonObject.getBoolean("hasGeoTagging")
            // Colour values are stored as returned by getColorHexFromRgb, not as the raw JSON
            // text.
            if (jsonObject.has("primaryHexColor")) primaryHexColor =
                getColorHexFromRgb(jsonObject.getString("primaryHexColor"))
            if (jsonObject.has("secondaryHexColor")) secondaryHexColor =
                getColorHexFromRgb(jsonObject.getString("secondaryHexColor"))
            if (jsonObject.has("imageWidth")) imageWidth = jsonObject.getInt("imageWidth")
            if (jsonObject.has("imageHeight")) imageHeight = jsonObject.getInt("imageHeight")
            // A top-level allowRearCamera is read here, but action_config.allow_rear_camera is
            // parsed later and overrides it when both are present.
            if (jsonObject.has("allowRearCamera")) allowRearCamera =
                jsonObject.getBoolean("allowRearCamera")
            if (jsonObject.has("clientToken")) clientToken = jsonObject.getString("clientToken")
            if (jsonObject.has("logo")) logo = jsonObject.getString("logo")

            if (jsonObject.has("isStatelessFlow")) isStatelessFlow =
                jsonObject.getBoolean("isStatelessFlow")
            if (jsonObject.has("baseUrl")) baseUrl = jsonObject.getString("baseUrl")
            if (jsonObject.has("clientId")) clientId = jsonObject.getString("clientId")
            if (jsonObject.has("clientSecret")) clientSecret = jsonObject.getString("clientSecret")
            if (jsonObject.has("token")) token = jsonObject.getString("token")

            if (jsonObject.has("sub_actions")) {
                val subActionJson = jsonObject.getJSONArray("sub_actions")
                for (i in 0 until subActionJson.length()) {
                    val datum = subActionJson.getJSONObject(i)
                    // Matching ignores case, so user_instruction also counts. A sub action without
                    // a type or description throws, which also skips kycMessagingConstants and
                    // action_config below. Example: two matching entries with descriptions A then
                    // B give userInstructionList [A, B], while typeInstructionDescription keeps
                    // only the last match, B.
                    if (datum.getString("type").equals("USER_INSTRUCTION", ignoreCase = true)) {
                        typeInstructionDescription = datum.getString("description")
                        typeInstruction = datum.getString("type")
                        userInstructionList.add(typeInstructionDescription.toString())
                    }
                }
            }

            // OTP Messaging Constants
            if (jsonObject.has("kycMessagingConstants")) {
                val kycMessagingConstants = jsonObject.getJSONObject("kycMessagingConstants")
                if (kycMessagingConstants.has("otpText")) {
                    otpTextMessage = kycMessagingConstants.getString("otpText")
                }
                if (kycMessagingConstants.has("otpAudio")) {
                    otpAudioMessage = kycMessagingConstants.getString("otpAudio")
                }
                if (kycMessagingConstants.has("preFaceDetect")) {
                    // preFaceDetect must be a JSON object; each of the two messages inside it is
                    // optional.
                    val preFaceDetect = kycMessagingConstants.getJSONObject("preFaceDetect")
                    if (preFaceDetect.has("message1")) {
                        preFaceDetectMessageOne = preFaceDetect.getString("message1")
                    }
                    if (preFaceDetect.has("message2")) {
                        preFaceDetectMessageTwo = preFaceDetect.getString("message2")
                    }
                }
            }

            // Action Config
            if (jsonObject.has("action_config")) {
                val actionConfig = jsonObject.getJSONObject("action_config")
                if (actionConfig.has("allow_rear_camera")) {
                    allowRearCamera = actionConfig.getBoolean("allow_rear_camera")
                }
            }

        } catch (e: Exception) {
            // Parsing stops at the first error; fields keep what was set so far
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The raw JSON goes first because the Parcel constructor reads it before anything else and
        // passes it to the JSON constructor.
        parcel.writeString(objectData)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(otp)
        parcel.writeString(callback)
        parcel.writeString(otpMethod)
        parcel.writeString(typeInstruction)
        parcel.writeString(typeInstructionDescription)
        parcel.writeInt(videoLength)
        parcel.writeStringList(userInstructionList)
        parcel.writeString(otpTextMessage)
        parcel.writeString(otpAudioMessage)
        parcel.writeString(preFaceDetectMessageOne)
        parcel.writeString(preFaceDetectMessageTwo)
        parcel.writeString(imageUploadMode)
        parcel.writeByte(if (isPreviewSkip) 1 else 0)
        parcel.writeByte(if (enableAutoCaptureSelfie) 1 else 0)
        parcel.writeInt(livePhotoLength)
        parcel.writeByte(if (isMotionSelfie) 1 else 0)
        parcel.writeByte(if (isUserInstructionExpanded) 1 else 0)
        parcel.writeByte(if (allowRearCamera) 1 else 0)
        parcel.writeByte(if (hasGeoTagging) 1 else 0)
        parcel.writeString(primaryHexColor)
        parcel.writeString(secondaryHexColor)
        // writeValue tags the value with its type so null can be written; height comes before
        // width, and the reader keeps that order.
        parcel.writeValue(imageHeight)
        parcel.writeValue(imageWidth)
        parcel.writeString(baseUrl)
        parcel.writeString(clientId)
        parcel.writeString(clientSecret)
        parcel.writeByte(if (isStatelessFlow) 1 else 0)
        parcel.writeString(token)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Android looks up the static CREATOR field to rebuild instances, and naming the companion
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<TorvenorCameraConfig> {
        override fun createFromParcel(parcel: Parcel): TorvenorCameraConfig {
            return TorvenorCameraConfig(parcel)
        }

        override fun newArray(size: Int): Array<TorvenorCameraConfig?> {
            return arrayOfNulls(size)
        }
    }
}
