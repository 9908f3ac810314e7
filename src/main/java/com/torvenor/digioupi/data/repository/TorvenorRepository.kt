/*
 * Turns each ApiService call into a cold Flow that sends its request only when collected. On a 2xx
 * reply it emits a success with the body and HTTP code. On a non-2xx reply it emits an error
 * parsed from the server's JSON error body. If the call throws, it emits an error with code 0.
 */
package com.torvenor.digioupi.data.repository

import com.torvenor.digioupi.data.model.TorvenorAPiError
import com.torvenor.digioupi.data.remote.ApiResponse
import com.torvenor.digioupi.data.remote.ApiService
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import retrofit2.awaitResponse

class TorvenorRepository(private val apiService: ApiService) {

    /**
     * Any parsing failure, such as a missing or non-JSON error body, is caught and its text used
     * as the message, so the HTTP code is still reported.
     */
    private fun <T> errorHandler(response: Response<T>): ApiResponse {
        return try {
            val errorResponse = Gson().fromJson(response.errorBody()?.charStream(), TorvenorAPiError::class.java)
            ApiResponse.error(errorResponse.message.toString(), response.code())
        } catch (e: Exception) {
            ApiResponse.error(e.message ?: e.toString(), response.code())
        }
    }

    suspend fun checkPaymentStatus(referenceId: String): Flow<ApiResponse> = flow {
        try {
            // awaitResponse suspends without throwing on HTTP error codes, so only transport or
            // body-conversion failures reach the catch.
            val response = apiService.checkPaymentStatus(referenceId).awaitResponse()
            if (response.isSuccessful) {
                emit(ApiResponse.success(response.body(), response.code()))
            }else{
               emit(errorHandler(response))
            }
        } catch (e: Exception) {
            // Code 0 marks a failure where no HTTP status exists.
            emit(ApiResponse.error(e.message ?: e.toString(), 0))
        }
    }

    /**
     * Uses the same success, error and exception handling as checkPaymentStatus.
     */
    suspend fun getReversePennyDropUPIList(kycId: String): Flow<ApiResponse> = flow {
        try {
            val response = apiService.getReversePennyDropUPIList(kycId).awaitResponse()
            if (response.isSuccessful) {
                emit(ApiResponse.success(response.body(), response.code()))
            }else{
                emit(errorHandler(response))
            }
        } catch (e: Exception) {
           emit(ApiResponse.error(e.message ?: e.toString(), 0))
        }
    }

    /**
     * Uses the same handling again, for the mandate UPI list.
     */
    suspend fun getUPIList(nachId: String): Flow<ApiResponse> = flow {
        try {
            val response = apiService.getUPIList(nachId).awaitResponse()
            if (response.isSuccessful) {
                emit(ApiResponse.success(response.body(), response.code()))
            }else{
                emit(errorHandler(response))
            }
        } catch (e: Exception) {
            emit(ApiResponse.error(e.message ?: e.toString(), 0))
        }
    }
}
