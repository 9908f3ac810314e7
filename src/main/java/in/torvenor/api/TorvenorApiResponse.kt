package `in`.torvenor.api

/** An HTTP answer: status code, status message and body text. */
data class TorvenorApiResponse(val code: Int, val message: String, val body: String) {
    val isSuccessful: Boolean get() = code in 200..299
}
