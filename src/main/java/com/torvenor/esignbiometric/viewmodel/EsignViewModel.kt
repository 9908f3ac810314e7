package com.torvenor.esignbiometric.viewmodel

import androidx.lifecycle.ViewModel
import com.torvenor.esignbiometric.model.EsignEvent

/**
 * Keeps the signing request across the provider activity's round trip, and whether a face RD
 * service installation was started from the store.
 */
class EsignViewModel : ViewModel() {
    var esignEvent: EsignEvent? = null
    var installInitiated: Boolean = false
}
