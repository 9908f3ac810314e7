/*
 * Lists the states an ApiResponse can take, one per companion factory.
 */
package com.torvenor.digioupi.data.remote

enum class Status {
    LOADING, SUCCESS, ERROR, INIT, RETURNED, STARTED, PARTIAL
}
