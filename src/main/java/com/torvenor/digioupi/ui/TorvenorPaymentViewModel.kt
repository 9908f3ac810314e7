/*
 * Holds the navigation graph id that TorvenorPaymentActivity sets in onCreate and then loads.
 */
package com.torvenor.digioupi.ui

import androidx.lifecycle.ViewModel

class TorvenorPaymentViewModel() : ViewModel() {
    /**
     * Stays 0 when the service mode has no graph and no "navigation" extra.
     */
    var navigationGraph: Int = 0

}
