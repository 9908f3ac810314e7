/*
 * Defines the callbacks for a transaction's outcome; only failure accepts null data.
 */
package com.torvenor.digioupi.utils

internal interface TorvenorFragmentListener {
    fun onTransactionComplete(data: Any)
    fun onTransactionFailure(data: Any?)
    fun onTransactionCancelled(data: Any)
    fun onTransactionPartial(data: Any)
}
