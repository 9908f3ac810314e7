/*
 * Declares Retrofit calls for fetching UI configuration and auth test data, each taking its full
 * URL at call time through @Url. MatmApiDefaults wraps fetchUiData with a fixed endpoint, so
 * callers only pass the request body.
 */
package com.sdk.matmsdk

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface MatmApi {

    @POST
    suspend fun fetchUiData(
        @Url url: String,
        @Body fetchUiDataReq: FetchUiDataReq
    ): Response<FetchUiDataRes>


    /**
     * The credentials travel as request headers, and the body is parsed into AuthTestDataRes.
     */
    @GET
    suspend fun fetchAuthTestData(
        @Url url: String,
        @Header("client_id") clientID: String,
        @Header("client_secret") clientSecret: String,
        @Header("apiusername") apiUserName:String
    ): Response<AuthTestDataRes>

    object MatmApiDefaults {
        suspend fun fetchUiData(
            instance: MatmApi,
            fetchUiDataReq: FetchUiDataReq
        ): Response<FetchUiDataRes> {
            // An absolute @Url replaces Retrofit's base URL for this call.
            return instance.fetchUiData(
                "https://ui-service.example/matm/fetchData",
                fetchUiDataReq
            )
        }
    }

}
