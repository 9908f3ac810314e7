package com.torvenor.digioupi.data.model

/** Error body of a failed call. */
class TorvenorAPiError {
    var message: String? = null
}
