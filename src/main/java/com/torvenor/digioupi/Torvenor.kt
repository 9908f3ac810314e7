/*
 * Configures and launches the payment flow. Builder calls set credentials, id, environment and
 * service; build() validates them and only then runs the private constructor. Construction picks a
 * base URL from a system property keyed by environment, turns the client id and secret into a
 * bearer token, and maps the service to a navigation graph resource. start() copies these values
 * into intent extras and opens the payment activity, so the builder calls, build() and start()
 * must happen in that order.
 */
package com.torvenor.digioupi

import android.content.Intent
import androidx.activity.ComponentActivity
import com.torvenor.digioupi.ui.TorvenorPaymentActivity
import com.torvenor.digioupi.utils.generateBearerToken

class Torvenor private constructor(builder: Builder) {

    private val SDK_VERSION = "5.0.1"
    private var nachId: String? = builder.nachId
    private var logo: String? = builder.logo
    private var clientKeys: String
    private var environment: TorvenorEnvironment? = builder.environment
    private var baseUrl: String
    private var fontFamily: Int? = builder.fontFamily
    private var navigation: Int = 0
    private var service: TorvenorService? = builder.service

    init {
        // build() rejects a null environment, so only SANDBOX and DEVELOPMENT reach the external
        // URL. Settings can point both hosts elsewhere.
        baseUrl = if (environment == TorvenorEnvironment.PRODUCTION) {
            System.getProperty("torvenor.upi.legacy_base_url", "https://api.payments.example/")
        } else {
            System.getProperty("torvenor.upi.legacy_sandbox_base_url", "https://ext.payments.example:444/")
        }
        // Only build() reaches this constructor, and validate() has already rejected a null id or
        // secret, so toString() here never yields the text null.
        clientKeys = generateBearerToken(
            builder.clientId.toString(),
            builder.clientSecret.toString()
        )
        // Pick the navigation graph for the requested service
        when (service) {
            // If service matches neither case, navigation stays 0; the builder defaults to
            // MANDATE, so mandate_graph is chosen unless serviceType() picks another flow.
            TorvenorService.MANDATE -> navigation = R.navigation.mandate_graph
            TorvenorService.REVERSE_PENNY_DROP -> navigation = R.navigation.penny_drop_graph
            else -> {}
        }
    }

    /**
     * TorvenorPaymentActivity reads these extra keys by name, so renaming any key here breaks that
     * lookup.
     */
    fun start(mActivity: ComponentActivity) {
        val intent = Intent(mActivity, TorvenorPaymentActivity::class.java)
        intent.putExtra("nach_id", nachId)
        intent.putExtra("logo", logo)
        intent.putExtra("baseUrl", baseUrl)
        intent.putExtra("clientKeys", clientKeys)
        intent.putExtra("aar_version", SDK_VERSION)
        intent.putExtra("font", fontFamily)
        intent.putExtra("navigation", navigation)
        mActivity.startActivity(intent)
    }

    class Builder {
        internal var clientId: String? = null
        internal var clientSecret: String? = null
        internal var environment: TorvenorEnvironment? = null
        internal var nachId: String? = null
        internal var logo: String? = null
        internal var fontFamily: Int? = null
        /**
         * Defaults to MANDATE, so callers that never call serviceType() get the mandate flow.
         */
        internal var service: TorvenorService? = TorvenorService.MANDATE

        fun clientKeys(clientId: String, clientSecret: String): Builder {
            this.clientId = clientId
            this.clientSecret = clientSecret
            return this
        }

        fun environment(environment: TorvenorEnvironment): Builder {
            this.environment = environment
            return this
        }

        fun setLogo(logo: String): Builder {
            this.logo = logo
            return this
        }

        fun serviceType(serviceType: TorvenorService): Builder {
            this.service = serviceType
            return this
        }


        @Deprecated("we are going to replace with setId", ReplaceWith("setId(id)"))
        fun nachId(nachId: String): Builder {
            this.nachId = nachId
            setId(nachId)
            return this
        }

        fun setId(id: String): Builder {
            this.nachId = id
            return this
        }

        /**
         * validate() throws IllegalStateException before construction, so no Torvenor instance
         * exists with a missing id, credentials or environment.
         */
        fun build(): Torvenor {
            validate()
            return Torvenor(this)
        }

        /**
         * Each value is checked first for null and then for blankness, so setId("  ") passes the
         * first check but fails with "Id should be valid". Checks run in the order id, secret,
         * client id, environment, and only the first failure is reported.
         */
        private fun validate() {
            checkNotNull(nachId) { "Must call setId() before build" }
            check(!nachId.isNullOrBlank()) { "Id should be valid" }
            checkNotNull(clientSecret) { "Must call clientKeys() before build" }
            check(!clientSecret.isNullOrBlank()) { "clientSecret must be valid" }
            checkNotNull(clientId) { "Must call clientKeys() before build" }
            check(!clientId.isNullOrBlank()) { "clientId must be valid" }
            checkNotNull(environment) { "Must call environment() before build" }
        }
    }
}
