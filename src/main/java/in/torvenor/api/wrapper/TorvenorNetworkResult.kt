package `in`.torvenor.api.wrapper

/** The outcome of one API call: the body, an HTTP error, or a failure to make the call. */
sealed class TorvenorNetworkResult<out T> {
    data class Success<T>(val data: T) : TorvenorNetworkResult<T>()
    data class Error(val code: Int, val message: String?) : TorvenorNetworkResult<Nothing>()
    data class Exception(val exception: Throwable) : TorvenorNetworkResult<Nothing>()
}
