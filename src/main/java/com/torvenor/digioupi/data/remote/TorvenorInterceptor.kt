package com.torvenor.digioupi.data.remote

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the client's credentials to every call: [clientKey] is the whole "Bearer <base64url of
 * clientId:clientSecret>" value made by generateBearerToken, and [version] the SDK version.
 */
class TorvenorInterceptor(private val clientKey: String, private val version: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", clientKey)
            .header("sdk_version", version)
            .build()
        return chain.proceed(request)
    }
}
