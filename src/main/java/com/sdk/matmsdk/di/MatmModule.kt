/*
 * Koin definitions of the mATM SDK: one OkHttp client, a Retrofit instance with Gson on the SDK server's base URL,
 * and the MatmApi made from it.
 */
package com.sdk.matmsdk.di

import com.sdk.matmsdk.MatmApi
import com.sdk.matmsdk.utils.constants.MatmSdkConstants
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MatmModule {
    val matmModule: Module = module {
        single {
            OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .build()
        }
        single {
            Retrofit.Builder()
                .baseUrl(MatmSdkConstants.BASE_URL)
                .client(get())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        single<MatmApi> { get<Retrofit>().create(MatmApi::class.java) }
    }
}
