/*
 * Holds demo client credentials, a JSON string naming face features and extra checks, and a helper
 * that builds an HTTP Basic Authorization value.
 */
package `in`.torvenor.digiocamerakit.utils

import android.util.Base64
import java.nio.charset.Charset

object TorvenorCamConstant {
    const val DEMO_CLIENT_ID_PROD = "YOUR_CLIENT_ID"
    const val DEMO_CLIENT_SECRET_PROD = "YOUR_CLIENT_SECRET"
    val ADDITION_CHECKS = """
    {
      "features": [
        "FACIAL_FEATURE",
        "FACE_AREA_PERCENTAGE",
        "ALIGNMENT"
      ],
      "additional_checks": [
        "EYES_CHECK",
        "BLUR_CHECK",
        "MULTIFACE_CHECK",
        "DARKNESS_CHECK",
        "DEEPFAKE_CHECK"
      ]
    }
    """.trimIndent()

    /**
     * Returns "Basic " plus Base64 of "clientId:clientSecret"; NO_WRAP keeps it on one line, and
     * any exception yields an empty string.
     */
    fun generateBasicToken(clientId: String, clientSecret: String): String {
        return try {
            val auth = "$clientId:$clientSecret"
            val encodedBytes = Base64.encodeToString(auth.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            "Basic $encodedBytes"
        } catch (e: Exception) {
            ""
        }
    }
}
