/*
 * State of the transaction screen, observed by Compose: the server-driven screen config, whether a Bluetooth
 * printer may be chosen now, and the transaction response the receipt PDF is made from.
 */
package com.sdk.matmsdk

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PrinterDialogState {
    val transactionConfig: MutableState<FetchUiDataRes?> = mutableStateOf(null)
    val isPrinterReady: MutableState<Boolean> = mutableStateOf(false)
    val transactionResponse: MutableState<MatmTransactionResponse?> = mutableStateOf(null)
}
