/*
 * Holds mutable gateway session state: an observable current state for data-binding listeners,
 * plus plain nullable fields such as origin and agent, which the web view fragment fills once a
 * page finishes loading.
 */
package `in`.torvenor.sdk.gateway.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import `in`.torvenor.sdk.gateway.event.model.TorvenorStateObject
import `in`.torvenor.sdk.gateway.model.TorvenorConfig
import java.util.HashMap

open class TorvenorViewModel : ViewModel() {
    val currentState = ObservableField<TorvenorStateObject>()
    var txnId: String? = null
    var mode: String? = null
    var origin: String? = null
    var agent: String? = null
    var identifier: String? = null
    var tokenId: String? = null

    var config: TorvenorConfig? = null
    var documentId: String? = null
    var company: String? = null
    var additionalData: HashMap<String, String>? = null
    /**
     * Unlike the other vars, it starts with a fixed default instead of null.
     */
    var aarVersion: String = "5.1.22"
}
