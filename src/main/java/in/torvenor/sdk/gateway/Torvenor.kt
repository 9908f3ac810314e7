/*
 * Bridges a host ComponentActivity and TorvenorActivity. initSession prepares the launch intent,
 * registers a not-exported broadcast receiver and registers an activity-result launcher;
 * startSession then attaches the config and launches. While the flow runs, gateway-event
 * broadcasts update gatewayObj and currentState and are forwarded to onUpdateEvent, and toolbar
 * broadcasts go to the optional AdditionalFunctionalInterfaces. When TorvenorActivity returns, the
 * launcher reads its extras and fills missing ids from the cached event and state. It then calls
 * onSuccess for RESULT_OK and onFailure for any other result code. initSession has to run while
 * the host can still register for results, which is before it reaches STARTED.
 */
package `in`.torvenor.sdk.gateway

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import `in`.torvenor.sdk.gateway.enums.TorvenorErrorCode
import `in`.torvenor.sdk.gateway.event.model.TorvenorStateObject
import `in`.torvenor.sdk.gateway.event.model.GatewayEvent
import `in`.torvenor.sdk.gateway.interfaces.AdditionalFunctionalInterfaces
import `in`.torvenor.sdk.gateway.interfaces.TorvenorSuccessFailureInterface
import `in`.torvenor.sdk.gateway.model.TorvenorConfig
import `in`.torvenor.sdk.gateway.model.TorvenorSdkResponse
import `in`.torvenor.sdk.gateway.model.LastState

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

/**
 * Launches TorvenorActivity for a result and relays the outcome to a TorvenorSuccessFailureInterface.
 * One of the initSession overloads must run before startSession.
 */
class Torvenor {

    /**
     * Holds the last gateway event received by broadcast. Its documentId, txnId and identifier
     * fill in result fields that the returned intent lacks, and it stays null until the first
     * updateGatewayEvent broadcast.
     */
    private var gatewayObj: GatewayEvent? = null
    /**
     * Holds the last non-empty state from a gateway event. It supplies screen, stateCode and
     * message defaults for results, and stands in for a missing currentState extra on toolbar
     * clicks.
     */
    private var currentState: TorvenorStateObject? = null
    /**
     * Held weakly, so onUpdateEvent is skipped once the callback has been collected. Results do
     * not depend on this reference, because initLauncher captures the callback strongly.
     */
    private var torvenorSuccessFailureInterfaceWeakRef: WeakReference<TorvenorSuccessFailureInterface>? =
        null
    /**
     * Set by initLauncher; startSession reports INIT_NOT_CALLED while this or the intent is still
     * null.
     */
    private var torvenorActivityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Explicit intent for TorvenorActivity. startSession adds the config extra to this same
     * instance, so a later call replaces the earlier config.
     */
    private var torvenorActivityIntent: Intent? = null
    /**
     * Weak, optional target for faq and close clicks. The two-argument initSession does not touch
     * it, so it keeps whatever an earlier call stored.
     */
    private var additionalFunctionalInterfaces: WeakReference<AdditionalFunctionalInterfaces<TorvenorStateObject>?>? = null
    /**
     * Registers the result callback. The lambda holds torvenorSuccessFailureInterface directly, so
     * that callback receives the result even if no other reference to it remains.
     */
    private fun initLauncher(
        activity: ComponentActivity,
        torvenorSuccessFailureInterface: TorvenorSuccessFailureInterface
    ) {
        torvenorActivityLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { activityResult ->
                val torvenorSdkResponse: TorvenorSdkResponse
                // activityResult.data may be null, so every read below is null-safe and falls back
                // to cached values or an empty string.
                with(activityResult.data) {

                    // The intent extra comes first, then the cached gateway event, then "". A
                    // result without document_id that follows a gateway event carrying one still
                    // reports that id.
                    val documentId: String =
                        this?.getStringExtra("document_id") ?: gatewayObj?.documentId
                        ?: ""
                    val screen: String =
                        this?.getStringExtra("screen") ?: currentState?.screen ?: ""
                    val state: String =
                        this?.getStringExtra("state") ?: currentState?.stateCode ?: ""
                    val step: String = this?.getStringExtra("step") ?: ""
                    val permissions: String? = this?.getStringExtra("permissions")
                    val txnId: String = this?.getStringExtra("txn_id") ?: gatewayObj?.txnId
                    ?: ""
                    val customerIdentifier: String =
                        this?.getStringExtra("customer_identifier")
                            ?: gatewayObj?.identifier ?: ""
                    val tokenId: String? = this?.getStringExtra("token_id")
                    // Null only when there is no result intent; with an intent but no responseCode
                    // extra it is 0.
                    var responseCode: Int? = this?.getIntExtra("responseCode", 0)
                    val upiResponseCode: String =
                        this?.getStringExtra("upiResponseCode") ?: ""
                    val message: String =
                        this?.getStringExtra("message") ?: currentState?.message
                        ?: ""
                    val statelessResponse: String? =
                        this?.getStringExtra("statelessResponse")
                    val stackTrace: String = this?.getStringExtra("stack_trace")
                        ?: ""
                    // errorCode may arrive either as an Int or as a numeric String
                    val cancelCode: Int = when (val obj = this?.extras?.get("errorCode")) {
                        is Int -> obj
                        is String -> obj.toIntOrNull() ?: 0
                        else -> 0
                    }
                    val failingUrl: String =
                        this?.getStringExtra("failingUrl") ?: ""
                    val aadhaarXml: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        this?.getParcelableExtra(
                            "aadhaar_xml",
                            Uri::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        this?.getParcelableExtra("aadhaar_xml")
                    }
                    val aadhaarNumber: String? =
                        this?.getStringExtra("aadharNumber")
                    val shareCode: String? =
                        this?.getStringExtra("share_code")
                    // A non-zero errorCode overrides responseCode. For example, with responseCode
                    // 1001 and errorCode "1002", both code and responseCode become 1002.
                    if (cancelCode != 0) {
                        responseCode = cancelCode
                    }
                    // Only RESULT_OK counts as success. TorvenorActivity takes its result code
                    // from the bundle's response_code, so a bundle without that key gives 0, which
                    // is RESULT_CANCELED and lands in onFailure.
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        // On success, a JSON message is replaced by a fixed text and its
                        // npci_txn_id is lifted out; a plain message passes through with no
                        // npciTxnId.
                        val response = getNpciTxnId(message)
                        val msg = response["message"]
                        val npciTxnId = response["npci_txn_id"]
                        val lastState = LastState(screen, state)
                        // tokenId carries the transaction id read from txn_id or the gateway
                        // event, not the token_id extra.
                        torvenorSdkResponse = TorvenorSdkResponse(
                            identifier = customerIdentifier,
                            torvenor_doc_id = documentId,
                            screen = screen,
                            message = msg,
                            code = responseCode,
                            failureReason = upiResponseCode,
                            responseCode = responseCode,
                            tokenId = txnId,
                            npciTxnId = npciTxnId,
                            lastState = lastState,
                            shareCode = shareCode,
                            aadhaarXml = aadhaarXml,
                            step = step,
                            null,
                            failingUrl = failingUrl,
                            exceptionStack = stackTrace,
                            null,
                            statelessResponse = statelessResponse
                        )
                        torvenorSuccessFailureInterface.onSuccess(torvenorSdkResponse)
                    } else {
                        val lastState = LastState(screen, state)
                        // The failure response keeps the raw message, sets an empty npciTxnId and
                        // passes no statelessResponse.
                        torvenorSdkResponse = TorvenorSdkResponse(
                            identifier = customerIdentifier,
                            torvenor_doc_id = documentId,
                            screen = screen,
                            message = message,
                            code = responseCode,
                            failureReason = upiResponseCode,
                            responseCode = responseCode,
                            tokenId = txnId,
                            npciTxnId = "",
                            lastState = lastState,
                            shareCode = shareCode,
                            aadhaarXml = aadhaarXml,
                            step = step,
                            null,
                            failingUrl = failingUrl,
                            exceptionStack = stackTrace,
                            null
                        )
                        torvenorSuccessFailureInterface.onFailure(torvenorSdkResponse)
                    }
                }
            }
    }

    /**
     * Reports whether the text parses as a JSON object; a JSON array or plain text gives false.
     */
    private fun isJson(message: String): Boolean {
        return try {
            JSONObject(message)
            true
        } catch (e: JSONException) {
            false
        }
    }

    /**
     * Unregistering first clears a registration left by an earlier initSession on this instance,
     * and the IllegalArgumentException Android throws for an unregistered receiver is swallowed.
     * Each call also adds a lifecycle observer that unregisters the receiver when the activity is
     * destroyed.
     */
    private fun releaseReceiverOnDestroy(activity: ComponentActivity) {
        try {
            activity.unregisterReceiver(eventBroadcastReceiver)
        } catch (e: IllegalArgumentException) {
        }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                try {
                    activity.unregisterReceiver(eventBroadcastReceiver)
                } catch (e: IllegalArgumentException) {
                }
            }
        })
    }

    /**
     * Example: {"npci_txn_id":"ABC"} gives message "Authentication Success" and npci_txn_id "ABC".
     * "Timeout" gives message "Timeout" and no npci_txn_id key. A null or blank message gives a
     * null message.
     */
    private fun getNpciTxnId(message: String?): Map<String, String?> {
        val map = mutableMapOf<String, String?>()

        if (message.isNullOrBlank()) {
            map["message"] = null
            return map
        }

        if (isJson(message)) {
            try {
                val jsonObject = JSONObject(message)
                // optString returns the value as text, so a numeric npci_txn_id comes back in its
                // string form.
                map["npci_txn_id"] = if (jsonObject.has("npci_txn_id")) {
                    jsonObject.optString("npci_txn_id", null)
                } else {
                    null
                }
                // For JSON payloads the message text is dropped, and only this fixed text reaches
                // onSuccess.
                map["message"] = "Authentication Success"
            } catch (e: JSONException) {
                map["message"] = message
            }
        } else {
            map["message"] = message
        }

        return map
    }

    /**
     * This full overload also stores the toolbar-click target. Both broadcast actions are
     * registered for the same receiver object.
     */
    fun initSession(
        activity: ComponentActivity,
        torvenorSuccessFailureInterface: TorvenorSuccessFailureInterface,
        additionalFunctionalInterface: AdditionalFunctionalInterfaces<TorvenorStateObject>? = null
    ) {
        torvenorActivityIntent = Intent(activity, TorvenorActivity::class.java)
        torvenorSuccessFailureInterfaceWeakRef = WeakReference(torvenorSuccessFailureInterface)
        additionalFunctionalInterfaces = WeakReference(additionalFunctionalInterface)

        releaseReceiverOnDestroy(activity)
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, which is why
        // TorvenorActivity sets its package on toolbar intents.
        ContextCompat.registerReceiver(
            activity,
            eventBroadcastReceiver,
            IntentFilter(TorvenorConstants.GATEWAY_EVENT),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            activity,
            eventBroadcastReceiver,
            IntentFilter(TorvenorConstants.TOOLBAR_ITEM_CLICK),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Registered last. registerForActivityResult throws if the host is already STARTED, and by
        // then the receivers are already in place.
        initLauncher(activity, torvenorSuccessFailureInterface)
    }

    /**
     * Created together with the Torvenor instance, so both initSession overloads register the same
     * object and releaseReceiverOnDestroy can find it to unregister.
     */
    private val eventBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Gateway events carry updateGatewayEvent JSON; any other intent reaching this
            // receiver is treated as a toolbar click.
            if (intent != null && intent.hasExtra("updateGatewayEvent")) {
                val dataString = intent.getStringExtra("updateGatewayEvent") ?: "{}"
                // A null extra value is parsed as "{}".
                gatewayObj = GatewayEvent(JSONObject(dataString))
                // currentState keeps its value from the previous event when this one yields an
                // empty state object.
                TorvenorStateObject(dataString).takeIf { !it.isEmpty() }
                    ?.let { currentState = it }

                torvenorSuccessFailureInterfaceWeakRef?.get()?.onUpdateEvent(gatewayObj)
            } else {
                val currentTorvenorStateObject =
                    @Suppress("DEPRECATION")
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent?.getSerializableExtra(
                            "currentState",
                            TorvenorStateObject::class.java
                        )
                    } else {
                        intent?.getSerializableExtra("currentState") as TorvenorStateObject?
                    }).run {
                        // Prefers the state sent with the click. Only when none is attached does
                        // the cached non-empty state stand in; otherwise null is passed on.
                        if (this == null && (currentState != null && !currentState!!.isEmpty())) {
                            currentState
                        } else {
                            this
                        }
                    }
                // Only "faq" and "close" are dispatched; other values, or a missing extra, are
                // ignored.
                when (intent?.getStringExtra("itemClick")) {
                    "faq" -> {
                        additionalFunctionalInterfaces?.get()?.onFaqClick(currentTorvenorStateObject)
                    }

                    "close" -> {
                        additionalFunctionalInterfaces?.get()?.onCloseClick(currentTorvenorStateObject)
                    }
                }
            }
        }
    }

    /**
     * Same setup as the other overload, without a toolbar-click target.
     */
    fun initSession(
        activity: ComponentActivity,
        torvenorSuccessFailureInterface: TorvenorSuccessFailureInterface,
    ) {
        torvenorActivityIntent = Intent(activity, TorvenorActivity::class.java)
        torvenorSuccessFailureInterfaceWeakRef = WeakReference(torvenorSuccessFailureInterface)

        releaseReceiverOnDestroy(activity)
        ContextCompat.registerReceiver(
            activity,
            eventBroadcastReceiver,
            IntentFilter(TorvenorConstants.GATEWAY_EVENT),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            activity,
            eventBroadcastReceiver,
            IntentFilter(TorvenorConstants.TOOLBAR_ITEM_CLICK),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        initLauncher(activity, torvenorSuccessFailureInterface)
    }

    /**
     * Attaches the config to the intent prepared by initSession and launches TorvenorActivity.
     */
    fun startSession(
        torvenorConfig: TorvenorConfig,
        torvenorSuccessFailureInterface: TorvenorSuccessFailureInterface
    ) {
        try {
            // The version is written into the caller's config object before launch, so
            // TorvenorActivity can copy it into its view model.
            torvenorConfig.aarVersion = "5.1.22"

            torvenorActivityIntent?.putExtra("config", torvenorConfig)
            // This failure goes to the callback passed here. A launched flow instead reports to
            // the callback given to initSession.
            if (torvenorActivityIntent == null || torvenorActivityLauncher == null) {
                with(TorvenorErrorCode.INIT_NOT_CALLED) {
                    torvenorSuccessFailureInterface.onFailure(
                        TorvenorSdkResponse(responseCode = errorCode, message = message)
                    )
                }
            }
            // Launching needs both the intent and the launcher; if either is null, nothing starts.
            torvenorActivityIntent?.let { torvenorActivityLauncher?.launch(it) }
        } catch (e: Exception) {
            Log.e("Stateless", "startSession exception " + e.message)
            e.printStackTrace()
            torvenorSuccessFailureInterface.onFailure(TorvenorSdkResponse())
        }
    }
}
