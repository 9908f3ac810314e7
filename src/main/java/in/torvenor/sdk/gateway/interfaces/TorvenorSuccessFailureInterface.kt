package `in`.torvenor.sdk.gateway.interfaces

import `in`.torvenor.sdk.gateway.event.model.GatewayEvent
import `in`.torvenor.sdk.gateway.model.TorvenorSdkResponse

/** Implemented by the host app to receive the session's outcome and the page's progress events. */
interface TorvenorSuccessFailureInterface {
    fun onSuccess(response: TorvenorSdkResponse)
    fun onFailure(response: TorvenorSdkResponse)
    fun onUpdateEvent(event: GatewayEvent?)
}
