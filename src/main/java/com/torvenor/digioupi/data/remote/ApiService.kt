package com.torvenor.digioupi.data.remote

import com.torvenor.digioupi.data.model.PaymentStatusResponse
import com.torvenor.digioupi.data.model.ReversePennyDropResponse
import com.torvenor.digioupi.data.model.UpiDataResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Paths are relative to the base URL set in TorvenorRetrofit. Each call returns an unsent Call that
 * runs only when it is executed or awaited.
 */
interface ApiService {

    @GET("v3/client/public/upi/{referenceId}")
    fun checkPaymentStatus(@Path("referenceId") referenceId: String): Call<PaymentStatusResponse>

    @GET("v3/client/public/kyc/reverse_penny_drop/init/{kycId}")
    fun getReversePennyDropUPIList(@Path("kycId") kycId: String): Call<ReversePennyDropResponse>

    @GET("v3/client/public/mandate/upi/{nachId}")
    fun getUPIList(@Path("nachId") nachId: String): Call<UpiDataResponse>
}
