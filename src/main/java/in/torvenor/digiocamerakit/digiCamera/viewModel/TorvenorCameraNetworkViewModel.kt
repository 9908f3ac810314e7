/*
 * Uploads a selfie image to a liveness-check endpoint and turns the JSON reply into a pass/fail
 * result with a single message for the user. init must run first, because it creates the API
 * client and the request launcher that checkSelfieLivenessV4 depends on. The check launches a
 * coroutine that sends the image as a multipart part and parses a successful reply with
 * getFailedChecks and isOverallPassed. A failed reply goes through getPrimaryFailureMessage and
 * resolveUserMessage. Every outcome is reported through the one registered listener,
 * livenessCompletion, and nothing is reported if no listener is set.
 */
package `in`.torvenor.digiocamerakit.digiCamera.viewModel

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import `in`.torvenor.api.TorvenorApiClient
import `in`.torvenor.api.TorvenorNetworkLauncher
import `in`.torvenor.api.model.liveness.FailedCheck
import `in`.torvenor.api.wrapper.TorvenorNetworkResult
import `in`.torvenor.digiocamerakit.TorvenorCameraConfig

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class TorvenorCameraNetworkViewModel : ViewModel() {

    /**
     * Set only by init, so reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var config: TorvenorCameraConfig? = null

    /**
     * Arguments are (passed, first text, second text); the meaning of the two strings depends on
     * the outcome, as shown in checkSelfieLivenessV4.
     */
    internal var livenessCompletion: ((Boolean, String, String) -> Unit)? = null
    /**
     * Both lateinit fields are assigned only in init, and calling checkSelfieLivenessV4 before
     * then throws when the coroutine reaches them.
     */
    internal lateinit var apiClient: TorvenorApiClient
    internal lateinit var networkLauncher: TorvenorNetworkLauncher

    /**
     * Earlier entries win when several checks fail. For example, if both BLUR_CHECK and LIGHTING
     * fail, the blur message is shown because BLUR_CHECK comes first here.
     */
    private val failurePriority = listOf(
        "FACE_COMPLETENESS_CHECK",
        "FACE_FULLY_VISIBLE",
        "MULTI_FACE_CHECK",
        "BLUR_CHECK",
        "LIGHTING",
        "LIVELINESS_CHECK",
        "DEEPFAKE_CHECK",
    )

    /**
     * Calling it again replaces the client and launcher with new instances, and later requests use
     * the new ones.
     */
    fun init(context: Context, config: TorvenorCameraConfig?) {

        this.context = context
        this.config = config

        apiClient = TorvenorApiClient.build(
            baseUrl = config?.baseUrl.toString(),
            apiKey = { "MY_API_KEY" },
            showLogs = false,
            certificateHost = "api.vendor.example"
        )

        // Requests run on Dispatchers.IO through the launcher, with at most 2 running at once and
        // a 300 ms cooldown passed in.
        networkLauncher = TorvenorNetworkLauncher(
            context = context,
            ioDispatcher = Dispatchers.IO,
            maxConcurrentRequests = 2,
            cooldownBetweenRequestsMs = 300
        )

    }

    /**
     * Returns the launched Job so the caller can cancel it, and the job is also cancelled when the
     * ViewModel is cleared. On a pass the listener gets (true, raw response, ""); on a failed
     * check it gets (false, user message, raw response); on an error or exception it gets (false,
     * message, "").
     */
    fun checkSelfieLivenessV4(sourceFacePath: String, basicToken: String): Job {

        return viewModelScope.launch {

            val imageFile = File(sourceFacePath)

            // The request body streams from the file at send time, so the file must still exist
            // when the launcher executes the call.
            val requestFile = imageFile.asRequestBody("image/*".toMediaTypeOrNull())

            val multipartImage = MultipartBody.Part.createFormData(
                "faceImage",
                imageFile.name,
                requestFile
            )

            when (val result = networkLauncher.execute {
                apiClient.checkSelfieLivenessV4(
                    faceImage = multipartImage,
                    authorization = basicToken
                )
            }) {

                is TorvenorNetworkResult.Success -> {
                    val response = result.data

                    println("Success $response")
                    val failedChecks = getFailedChecks(response)
                    // isOverallPassed defaults to false when overall_passed is missing, while
                    // getFailedChecks defaults it to true. So a reply without that key, and with
                    // success absent or true, yields no failed checks and ends in the generic
                    // "Verification failed" message.
                    val isPassed = isOverallPassed(response)

                    if (isPassed) {
                        livenessCompletion?.invoke(true, response, "")
                    } else {
                        val errorMessage = getPrimaryFailureMessage(failedChecks)
                        livenessCompletion?.invoke(false, errorMessage, response)
                    }
                }

                is TorvenorNetworkResult.Error -> {
                    println("API Error: ${result.code} ${result.message}")
                    livenessCompletion?.invoke(false, result.message.toString(), "")
                }

                is TorvenorNetworkResult.Exception -> {
                    println("Exception: ${result.exception}")
                    // A null exception message becomes the literal text "null" through toString().
                    livenessCompletion?.invoke(false, result.exception.message.toString(), "")
                }
            }
        }
    }

    /**
     * Parses the liveness API response and returns a simplified list of failed checks.
     *
     * A check is considered failed only if:
     *  - Its group is not "PASS"
     *  - AND the individual check result is not "PASS"
     */
    fun getFailedChecks(response: String): List<FailedCheck> {

        val failedChecks = mutableListOf<FailedCheck>()

        try {

            val jsonObject = JSONObject(response)
            val success = jsonObject.optBoolean("success", true)
            val overallPassed = jsonObject.optBoolean("overall_passed", true)
            // Both flags default to true when absent, so only an explicit false in either one
            // leads to scanning the groups.
            if (success && overallPassed) return emptyList()

            val checkGroups = jsonObject.optJSONObject("check_groups")

            if (checkGroups == null)
                return emptyList()

            checkGroups.keys().forEach { groupName ->

                val group = checkGroups.optJSONObject(groupName)

                if (group == null)
                    return@forEach

                // A group with no result field counts as PASS and is skipped.
                val groupResult = group.optString("result", "PASS")
                val checks = group.optJSONArray("checks")

                if (checks == null)
                    return@forEach

                // Skip groups with passed result
                if (groupResult.equals("PASS", ignoreCase = true)) {
                    return@forEach
                }

                for (i in 0 until checks.length()) {

                    val check = checks.getJSONObject(i)
                    // A missing result reads as an empty string, which is not PASS, so such a
                    // check is reported as failed.
                    val result = check.optString("result")

                    if (!result.equals("PASS", ignoreCase = true)) {

                        val type = check.optString("type")
                        // NaN marks an absent or non-numeric score and is turned into null.
                        val score = check.optDouble("score", Double.NaN).takeIf { !it.isNaN() }
                        val details = check.optJSONObject("details")

                        failedChecks.add(
                            FailedCheck(
                                groupName = groupName,
                                type = type,
                                result = result,
                                score = score,
                                details = details
                            )
                        )
                    }
                }
            }

        } catch (e: Exception) {
            Log.e("Liveness", "Failed to parse response", e)
        }

        return failedChecks
    }

    /**
     * Returns the single most relevant user-friendly failure message
     * based on priority rules.
     */
    fun getPrimaryFailureMessage(failedChecks: List<FailedCheck>): String {

        if (failedChecks.isEmpty())
            return "Verification failed. Please try again."

        // Pick highest priority failure type
        for (type in failurePriority) {
            val match = failedChecks.firstOrNull { it.type == type }
            if (match != null)
                return resolveUserMessage(match)
        }

        // Fallback
        return resolveUserMessage(failedChecks.first())
    }

    /**
     * Maps a check type to a fixed user message by exact, case-sensitive match. Only
     * FACE_COMPLETENESS_CHECK reads the check's details.
     */
    fun resolveUserMessage(failedCheck: FailedCheck): String {
        return when (failedCheck.type) {

            "BLUR_CHECK" ->
                "The photo appears blurred. Please retake it in better lighting conditions."

            "LIVELINESS_CHECK" ->
                "Not all facial features were detected. Please make sure your full face is visible to the camera."

            "FACE_FULLY_VISIBLE" ->
                "Face features are missing. Please ensure your full face is visible to the camera"

            "LIGHTING" ->
                "Selfie validation failed. Please ensure your face is clearly visible in good lighting, keep your eyes open, and remove spectacles (if wearing)"

            "MULTI_FACE_CHECK" ->
                "Multiple faces were found in the photo. Please ensure only your face is captured."

            "DEEPFAKE_CHECK" ->
                "Some validation checks were not successful. Please retake a live photo of your face."

            "FACE_COMPLETENESS_CHECK" -> {
                // A missing details object or a missing flag counts as present. For example,
                // details of {"mouth_present": false} gives the mouth-only message.
                val mouthPresent = failedCheck.details?.optBoolean("mouth_present", true) ?: true
                val chinPresent = failedCheck.details?.optBoolean("chin_present", true) ?: true

                when {
                    !mouthPresent && !chinPresent ->
                        "Please ensure your mouth and chin are clearly visible."

                    !mouthPresent ->
                        "Please ensure your mouth is clearly visible."

                    !chinPresent ->
                        "Please ensure your chin is clearly visible."

                    else ->
                        "Please ensure your full face is visible inside the frame."
                }
            }

            else ->
                "Verification failed. Please try again."
        }
    }

    fun isOverallPassed(json: String): Boolean {
        return try {
            // Returns false for malformed JSON, a missing key, or a value that is not a boolean.
            JSONObject(json).optBoolean("overall_passed", false)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Only one listener is kept, and setting a new one replaces the previous one.
     */
    fun setOnLivenessResultListener(listener: (Boolean, String, String) -> Unit) {
        this.livenessCompletion = listener
    }

    /**
     * After removal, results from jobs still running are dropped silently.
     */
    fun removeLivenessResultListener() {
        this.livenessCompletion = null
    }
}
