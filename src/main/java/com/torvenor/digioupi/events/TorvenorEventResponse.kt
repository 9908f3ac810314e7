package com.torvenor.digioupi.events

/**
 * Represents an event response emitted by the Torvenor UPI SDK.
 *
 * This class wraps the event data returned during a UPI event response.
 * It contains an [event] object which can hold any arbitrary data.
 *
 * @constructor Creates a new instance of [TorvenorEventResponse].
 * @property event An arbitrary object representing the event data.
 */
class TorvenorEventResponse(val event: Any?) {

    companion object {

        /**
         * Wraps the data unchanged in a new response; null is accepted and kept as the event.
         */
        fun onEvent(data: Any?): TorvenorEventResponse {
            return TorvenorEventResponse(data)
        }
    }
}
