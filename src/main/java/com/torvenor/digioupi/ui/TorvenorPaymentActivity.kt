package com.torvenor.digioupi.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.torvenor.digioupi.ApiClass
import com.torvenor.digioupi.R
import com.torvenor.digioupi.callback.TorvenorCallback
import com.torvenor.digioupi.callback.TorvenorUpiResponse
import com.torvenor.digioupi.data.remote.TorvenorRetrofit
import com.torvenor.digioupi.data.repository.TorvenorRepository
import com.torvenor.digioupi.databinding.TorvenorUpiActivityBinding
import com.torvenor.digioupi.utils.TorvenorFragmentListener
import com.torvenor.digioupi.utils.TorvenorViewModelFactory
import com.torvenor.digioupi.utils.crashResponseMaker
import com.torvenor.digioupi.utils.generateBearerToken
import com.torvenor.digioupi.utils.mapEvent

import `in`.torvenor.sdk.gateway.enums.TorvenorEnvironment
import `in`.torvenor.sdk.gateway.enums.TorvenorService
import `in`.torvenor.sdk.gateway.enums.ModuleType
import `in`.torvenor.sdk.gateway.model.TorvenorConfig

import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale

/**
 * A fullscreen Activity for handling Torvenor UPI payment transactions.
 *
 * It reads a [TorvenorConfig] passed under the "config" extra, renders the navigation
 * graph matching the configured UPI service mode, and reports the result to the
 * hosting app through `TorvenorCallback` and the activity result.
 *
 * Responsibilities include:
 * - Bootstrapping the payment lifecycle and initializing a [TorvenorPaymentViewModel].
 * - Setting up a `NavController` to handle internal navigation.
 * - Communicating payment results (success, failure, cancellation, or partial success)
 * back to the calling application in the "upiResponse" bundle extra.
 *
 * @property binding The ViewBinding instance for accessing view components.
 * @property viewModel The ViewModel that holds the navigation graph of the UPI flow.
 */
class TorvenorPaymentActivity : AppCompatActivity(),
    TorvenorFragmentListener {

    private lateinit var binding: TorvenorUpiActivityBinding
    private lateinit var viewModel: TorvenorPaymentViewModel

    /**
     * Setups SDK and handles setup process and decides fragment to be loaded on runtime depending upon configuration passed.
     * @param savedInstanceState the saved instance bundle.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate so that a crash during setup is also reported as a
        // failure with code 1107. It replaces the handler for the whole process until onStop
        // restores it. A main-thread crash then goes on to the previous handler.
        Thread.setDefaultUncaughtExceptionHandler { thread: Thread?, throwable: Throwable ->
                var crash = ""
                // If writing the trace fails, the failure is still reported, with only the message
                // and no trace.
                try {
                    val sw = StringWriter()
                    val pw = PrintWriter(sw)
                    throwable.printStackTrace(pw)
                    crash = sw.toString()

                } catch (ignored: Exception) {
                }
                // A throwable with no message gives the text "null" here.
                try {
                    onTransactionFailure(crashResponseMaker(crash, throwable.message.toString(), 1107))
                } finally {
                    if (thread == Looper.getMainLooper().thread) defaultUncaughtExceptionHandler?.uncaughtException(thread, throwable)
                }
            }

        // API 33 and up use the typed lookup. Older versions type-check by hand. A missing or
        // wrong-typed extra gives null, and the defaults below then apply.
        val torvenorConfig: TorvenorConfig? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("config", TorvenorConfig::class.java)
            } else {
                val temp = intent.getSerializableExtra("config")
                if (temp is TorvenorConfig) temp else null
            }
        torvenorConfig?.requestId
        // Without a config the legacy builder's "aar_version" is used, and with neither an empty
        // string, which is saved below through saveSdkVersion.
        val sdkVersion = torvenorConfig?.aarVersion ?: intent.getStringExtra("aar_version") ?: ""

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = TorvenorUpiActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge draws behind the system bars, so the content is padded by their insets. The
        // insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            insets
        }

        // Without a config the legacy builder's "baseUrl" is used. Otherwise any environment other
        // than PRODUCTION selects the non-production host. Settings can point both hosts elsewhere.
        val baseUrl = if (torvenorConfig == null && intent.hasExtra("baseUrl")) intent.getStringExtra("baseUrl").toString()
            else if (torvenorConfig?.environment == TorvenorEnvironment.PRODUCTION) System.getProperty("torvenor.upi.base_url", "https://api.torvenor.in/")
            else System.getProperty("torvenor.upi.sandbox_base_url", "https://ext.torvenor.in:444/")

        ApiClass.saveBaseUrl(baseUrl)
        val clientId = torvenorConfig?.clientId ?: ""
        val clientSecret = torvenorConfig?.clientSecret ?: ""

        // Without a config the legacy builder's ready token is used. Missing credentials become
        // empty strings before the token is built.
        ApiClass.saveClientKeys(intent.getStringExtra("clientKeys").takeIf { torvenorConfig == null }
            ?: generateBearerToken(clientId, clientSecret))
        ApiClass.saveSdkVersion(sdkVersion)

        viewModel =
            ViewModelProvider(
                this,
                TorvenorViewModelFactory(
                    TorvenorRepository(TorvenorRetrofit.create())
                )
            )[TorvenorPaymentViewModel::class.java]

        // A missing config takes the legacy builder's "navigation" graph. Service modes without a
        // graph leave the graph id at 0.
        viewModel.navigationGraph = when (torvenorConfig?.upiServiceMode) {
            TorvenorService.MANDATE -> R.navigation.mandate_graph
            TorvenorService.REVERSE_PENNY_DROP -> R.navigation.penny_drop_graph
            else -> intent.getIntExtra("navigation", 0)
        }
        // Must run after navigationGraph is assigned, because setGraph reads it.
        navController()
        TorvenorCallback.register().onEvent(mapEvent("TORVENOR_INITIATED", "UPI_PAGE"), this)

        // A back press counts as a cancellation with a default response, and it finishes the
        // activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onTransactionCancelled(TorvenorUpiResponse())
                }
            },
        )
    }


//region Fragment Management
    /** Implements and initialises the NavGraph */
    private fun navController() {
        // The cast requires nav_host_container to be a NavHostFragment in the inflated layout, so
        // this must run after setContentView.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // Set Navigation Graph
        val navController = navHostFragment.navController
        navController.setGraph(viewModel.navigationGraph)
    }
//endregion

    /**
     * Handles touch events for screen interaction.
     * @param event The `MotionEvent` containing the touch event data.
     * @return Returns `true` if the event is consumed, otherwise `false`.
    */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(event)
    }


//region Result
    /** Fired when transaction is cancelled */
    override fun onTransactionCancelled(data: Any) {
        // Any data that is not a TorvenorUpiResponse throws here. Unlike the other results, the event
        // text comes from the message, not the status.
        TorvenorCallback.register().onEvent(mapEvent("CANCELLED", (data as TorvenorUpiResponse).message), this)
        TorvenorCallback.register().onFailure(data)
        completeUpiProcess("CANCELLED", data)

    }

    /** Fired when transaction is success completed*/
    override fun onTransactionComplete(data: Any) {
        // Locale.ROOT keeps the uppercasing the same on every device locale. A null status gives
        // the text "null".
        TorvenorCallback.register()
            .onEvent(mapEvent("COMPLETE", (data as TorvenorUpiResponse).status?.uppercase(Locale.ROOT).toString()), this)
        TorvenorCallback.register().onSuccess(data)
        completeUpiProcess("COMPLETE", data)

    }

    /** Fired when transaction is failure*/
    override fun onTransactionFailure(data: Any?) {
        TorvenorCallback.register()
            .onEvent(mapEvent("FAILURE", (data as TorvenorUpiResponse).status?.uppercase(Locale.ROOT).toString()), this)
        TorvenorCallback.register().onFailure(data)
        completeUpiProcess("FAILURE", data)

    }

    /** Fired when transaction is partial success completed*/
    override fun onTransactionPartial(data: Any) {
        TorvenorCallback.register().onEvent(mapEvent("PARTIAL", (data as TorvenorUpiResponse).status?.uppercase(Locale.ROOT).toString()), this)
        TorvenorCallback.register().onPartial(data)
        completeUpiProcess("PARTIAL", data)

    }

    /**
     * Returns module response to where launched from
     *
     * @param code String, value in [COMPLETE, CANCELLED, PARTIAL, FAILURE]
     * @param message payload of response that is returned to where launched from
     * */
    private fun completeUpiProcess(code: String, message: Any) {
        // The response is passed as its toString() text, not as an object.
        val bundle = Bundle()
        bundle.putString("upiResponseCode", code)
        bundle.putString("message", message.toString())
        bundle.putString("module", ModuleType.UPI.toString())

        val output = Intent().apply { putExtra("upiResponse", bundle) }
        // Every outcome uses RESULT_OK, so the caller must read "upiResponseCode" to tell them
        // apart.
        setResult(RESULT_OK, output)
        finish()
    }
//endregion

//region Lifecycle Management

    /** Fired when components resume back*/
    override fun onResume() {
        super.onResume()
    }

    /** Restores the previous default uncaught exception handler when the activity stops */
    override fun onStop() {
        // Restores the handler captured when this activity was constructed, which is before
        // onCreate replaced it.
        Thread.setDefaultUncaughtExceptionHandler(defaultUncaughtExceptionHandler)
        super.onStop()
    }
//endregion

    private val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

}
