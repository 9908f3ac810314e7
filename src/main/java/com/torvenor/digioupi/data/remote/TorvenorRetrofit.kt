/*
 * Builds one shared Retrofit instance whose HTTP client sends every request through
 * TorvenorInterceptor, and creates ApiService implementations from it.
 */
package com.torvenor.digioupi.data.remote

import com.torvenor.digioupi.ApiClass
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface TorvenorRetrofit {
    companion object{

        /**
         * ApiClass values are read only once, when the companion is initialized, so later changes
         * to them have no effect here.
         */
        private val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(TorvenorInterceptor(ApiClass.clientKey.toString(), ApiClass.version.toString()))
            .build()
        private val retrofit = Retrofit.Builder()
                .baseUrl(ApiClass.baseUrl.toString())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        fun create(): ApiService = retrofit.create(ApiService::class.java)
    }
}
