/*
 * Declares Retrofit calls for fetching UI configuration and auth test data, each taking its full
 * URL at call time through @Url. MatmApiDefaults wraps fetchUiData with its endpoint on the
 * SDK server's base URL (MatmSdkConstants.BASE_URL), so callers only pass the request body.
 */
package com.sdk.matmsdk

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import com.sdk.matmsdk.utils.constants.MatmSdkConstants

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

    /**
     * Posts one card transaction (balance enquiry or withdrawal) with the card data read by the terminal; the
     * reply is the transaction's result. headerSecrets is sent only when the caller supports encryption.
     */
    @POST
    suspend fun doTransaction(
        @Url url: String,
        @Header("client_id") clientID: String,
        @Header("client_secret") clientSecret: String,
        @Header("apiusername") apiUserName: String,
        @Header("headerSecrets") headerSecrets: String?,
        @Body body: Map<String, String>
    ): Response<MatmTransactionResponse>

    object MatmApiDefaults {
        suspend fun fetchUiData(
            instance: MatmApi,
            fetchUiDataReq: FetchUiDataReq
        ): Response<FetchUiDataRes> {
            // An absolute @Url replaces Retrofit's base URL for this call.
            return instance.fetchUiData(
                MatmSdkConstants.BASE_URL + "matm/fetchData",
                fetchUiDataReq
            )
        }
    }

}
