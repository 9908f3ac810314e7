package `in`.torvenor.api

import android.util.Log
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Client of the verification API used by the camera kit. The base address is the one given,
 * unless the system property [BASE_URL_PROPERTY] names another (the start runner and the tests
 * point it at the stand-in server).
 */
class TorvenorApiClient private constructor(
    private val baseUrl: HttpUrl,
    private val client: OkHttpClient,
) {
    companion object {
        const val BASE_URL_PROPERTY = "torvenor.api.url"
        const val LIVENESS_V4_PATH = "client/kyc/v4/selfie/liveness"

        /**
         * apiKey is sent as the x-api-key header of every call; with showLogs each call's line and
         * status are logged; calls to certificateHost must use HTTPS.
         */
        fun build(baseUrl: String, apiKey: () -> String, showLogs: Boolean, certificateHost: String): TorvenorApiClient {
            val base = (System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: baseUrl)
                .let { if (it.endsWith("/")) it else "$it/" }
                .toHttpUrl()
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(Interceptor { chain ->
                    val request = chain.request()
                    if (request.url.host.equals(certificateHost, ignoreCase = true) && !request.isHttps) {
                        throw IOException("$certificateHost is only called over HTTPS")
                    }
                    chain.proceed(request.newBuilder().header("x-api-key", apiKey()).build())
                })
                .addInterceptor(Interceptor { chain ->
                    val response = chain.proceed(chain.request())
                    if (showLogs) {
                        Log.d("TorvenorApiClient", "${chain.request().method} ${chain.request().url} -> ${response.code}")
                    }
                    response
                })
                .build()
            return TorvenorApiClient(base, client)
        }
    }

    /** Sends the selfie (multipart part "faceImage") for the liveness checks. */
    suspend fun checkSelfieLivenessV4(faceImage: MultipartBody.Part, authorization: String): TorvenorApiResponse {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(faceImage)
            .build()
        val request = Request.Builder()
            .url(baseUrl.resolve(LIVENESS_V4_PATH) ?: throw IOException("Bad base address $baseUrl"))
            .header("Authorization", authorization)
            .post(body)
            .build()
        return call(request)
    }

    private suspend fun call(request: Request): TorvenorApiResponse = suspendCancellableCoroutine { cont ->
        val call = client.newCall(request)
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val text = try { it.body?.string() ?: "" } catch (e: IOException) { cont.resumeWithException(e); return }
                    cont.resume(TorvenorApiResponse(it.code, it.message, text))
                }
            }
        })
    }
}
