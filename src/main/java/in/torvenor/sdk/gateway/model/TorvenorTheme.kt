package `in`.torvenor.sdk.gateway.model

import java.io.Serializable

/**
 * Host theming. primaryColor is a colour resource id (0 or null means unset); the hex values and
 * the font are handed on to the web page and the native modules.
 */
data class TorvenorTheme(
    var primaryColor: Int? = null,
    var primaryColorHex: String? = null,
    var secondaryColorHex: String? = null,
    var fontFamily: String? = null,
    var fontUrl: String? = null,
) : Serializable
