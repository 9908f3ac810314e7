/*
 * Gates each call in turn: an offline device fails at once, then a semaphore permit is taken and
 * held for the whole call. Inside the permit, a mutex spaces out start times. The block runs on
 * ioDispatcher, and its response, any thrown error or an HTTP failure is mapped to a
 * TorvenorNetworkResult. Only cancellation propagates as an exception.
 */
package `in`.torvenor.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import `in`.torvenor.api.wrapper.TorvenorNetworkResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Runs API calls on the IO dispatcher: at most maxConcurrentRequests at a time, starts at least
 * cooldownBetweenRequestsMs apart, and only while the device is online.
 */
class TorvenorNetworkLauncher(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    maxConcurrentRequests: Int,
    private val cooldownBetweenRequestsMs: Long,
) {
    private val appContext = context.applicationContext
    /**
     * Values below one are raised to one, because the Semaphore constructor rejects fewer than one
     * permit.
     */
    private val permits = Semaphore(maxConcurrentRequests.coerceAtLeast(1))
    private val startLock = Mutex()
    /**
     * Starting at zero, the first call's wait works out negative, so it does not wait.
     */
    private var lastStart = 0L

    suspend fun execute(block: suspend () -> TorvenorApiResponse): TorvenorNetworkResult<String> {
        // The online check comes before taking a permit, so an offline call never queues.
        if (!isOnline()) {
            return TorvenorNetworkResult.Error(-1, "No internet connection")
        }
        return permits.withPermit {
            // The lock is held through the delay, so starts are serialised. With a 500 ms
            // cooldown, a start at t=1000 and a second call arriving at t=1200 give wait = 300,
            // and it starts at t=1500.
            startLock.withLock {
                val wait = lastStart + cooldownBetweenRequestsMs - SystemClock.elapsedRealtime()
                if (wait > 0) delay(wait)
                // The stamp is taken after the delay, so it records the real start time.
                lastStart = SystemClock.elapsedRealtime()
            }
            try {
                val response = withContext(ioDispatcher) { block() }
                if (response.isSuccessful) {
                    TorvenorNetworkResult.Success(response.body)
                } else {
                    TorvenorNetworkResult.Error(response.code, errorMessage(response))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                TorvenorNetworkResult.Exception(e)
            }
        }
    }

    /** The "message" of a JSON error body, else the status message. */
    private fun errorMessage(response: TorvenorApiResponse): String =
        try {
            // A body that is not JSON throws and falls back to the status message, and so does a
            // missing "message". If both are empty, a 500 reply becomes "HTTP 500".
            JSONObject(response.body).optString("message").ifEmpty { response.message }
        } catch (e: Exception) {
            response.message
        }.ifEmpty { "HTTP ${response.code}" }

    private fun isOnline(): Boolean {
        // Without a ConnectivityManager the device is treated as online.
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return true
        // With no active network, capabilities come back null and the check falls through to
        // activeNetworkInfo.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        if (capabilities != null) {
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        // no capabilities reported for the active network: fall back to its connected state
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }
}
