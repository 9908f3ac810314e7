/*
 * States of a location lookup; Success carries coordinates, Error a message, Disabled whether
 * skipped.
 */
package `in`.torvenor.digiocamerakit.utils

sealed class DLocationState {
    object Idle : DLocationState()
    object Checking : DLocationState()
    data class Disabled(val skipped: Boolean = false) : DLocationState()
    data class Success(val lat: Double,val lng: Double) : DLocationState()
    data class Error(val message: String) : DLocationState()
}
