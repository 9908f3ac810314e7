package `in`.torvenor.sdk.gateway.model

import java.io.Serializable

/** The page's screen and state when the session ended. */
data class LastState(val screen: String, val state: String) : Serializable
