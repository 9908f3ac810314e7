/*
 * Creates the module's ViewModels, giving the UPI and penny-drop models the shared
 * TorvenorRepository. The payment model takes no repository. Any other class is rejected with
 * IllegalArgumentException.
 */
package com.torvenor.digioupi.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvenor.digioupi.data.repository.TorvenorRepository
import com.torvenor.digioupi.ui.TorvenorPaymentViewModel
import com.torvenor.digioupi.ui.pennydrop.TorvenorPennyDropViewModel
import com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel

internal class TorvenorViewModelFactory constructor(
        private val torvenorUpiRepository: TorvenorRepository
) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom(X) holds when T is X or a supertype of X, so the X built in that branch is
     * a valid T and the unchecked cast succeeds. Branches are tried in order and the first match
     * wins.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(TorvenorUpiViewModel::class.java) -> {
                TorvenorUpiViewModel(torvenorUpiRepository)
            }
            modelClass.isAssignableFrom(TorvenorPaymentViewModel::class.java) -> {
                TorvenorPaymentViewModel()
            }
            modelClass.isAssignableFrom(TorvenorPennyDropViewModel::class.java) -> {
                TorvenorPennyDropViewModel(torvenorUpiRepository)
            }
            else -> throw IllegalArgumentException("ViewModel Not Found")
        } as T
    }
}
