/*
 * Click handlers of the printer selection list: closing drops the dialog and the printer readiness, so the next
 * Print tap checks Bluetooth again; a tapped row reports that printer's name.
 */
package com.sdk.matmsdk

import androidx.compose.runtime.MutableState

fun CloseClickHandler(dialogState: PrinterDialogState, showDialog: MutableState<Boolean>) {
    showDialog.value = false
    dialogState.isPrinterReady.value = false
}

fun PrinterClickHandler(onPrinterSelected: (String) -> Unit, printerNames: ArrayList<String>, index: Int) {
    if (index in printerNames.indices) {
        onPrinterSelected(printerNames[index])
    }
}
