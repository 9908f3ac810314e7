package com.torvenor.digioupi.events

/**
 * Represents UPI event metadata sent by the SDK during user interaction and flow transitions.
 *
 * This class holds the action that was triggered and the screen context in which it
 * happened during the UPI journey.
 *
 * @property action Describes the UPI-specific action that occurred. Null by default.
 * @property screen Indicates the screen where the action was triggered. Null by default.
 */
class TorvenorUPIEvents(

    var action: String? = null,
    var screen: String? = null,

    ){
    /**
     * Both fields are printed as they are, so an unset field appears as "null".
     */
    override fun toString(): String {
        return "TorvenorUPIEvents(action = $action, screen = $screen)"
    }
}
