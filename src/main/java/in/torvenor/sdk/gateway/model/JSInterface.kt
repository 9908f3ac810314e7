package `in`.torvenor.sdk.gateway.model

/** A JavaScript bridge object and the window name the page calls it by. */
data class JSInterface(val name: String, val obj: Any)
