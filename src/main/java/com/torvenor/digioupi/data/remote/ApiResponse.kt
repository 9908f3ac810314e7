/*
 * Represents the result of a network call as a status plus optional data, message and HTTP code.
 * Each companion factory sets its own status and fills only the fields that status uses.
 */
package com.torvenor.digioupi.data.remote

class ApiResponse(status: Status?, data: Any?, message: String?, code: Int?) {
    //Status of an API response
    var status: Status?

    //Data of an API response
    var data: Any?

    //Message of an API response
    var message: String?

    //Code of an API response
    var code: Int?

    override fun toString(): String {
        return "ApiResponse(status=$status, data=$data, message=$message, code=$code)"
    }

    companion object {
        /**
         * Starting state before any request, with every field null.
         */
        fun init(): ApiResponse {
            return ApiResponse(Status.INIT, null, null, null)
        }

        fun loading(message: String?): ApiResponse {
            return ApiResponse(Status.LOADING, null, message, null)
        }

        /**
         * Keeps the parsed body and HTTP code but leaves message null.
         */
        fun success(data: Any?, code: Int?): ApiResponse {
            return ApiResponse(Status.SUCCESS, data, null, code)
        }

        /**
         * Carries no data; the repository passes 0 as the code when no HTTP reply was received.
         */
        fun error(message: String?, code: Int?): ApiResponse {
            return ApiResponse(Status.ERROR, null, message, code)
        }

        fun returned(): ApiResponse {
            return ApiResponse(Status.RETURNED, null, null, null)
        }

        fun startPSP(): ApiResponse {
            return ApiResponse(Status.STARTED, null, null, null)
        }

        fun partial(): ApiResponse {
            return ApiResponse(Status.PARTIAL, null, null, null)
        }
    }

    //Constructor to initialise an API response
    init {
        // Copies the constructor arguments into the mutable properties so callers can change them
        // later.
        this.status = status
        this.data = data
        this.message = message
        this.code = code
    }
}
