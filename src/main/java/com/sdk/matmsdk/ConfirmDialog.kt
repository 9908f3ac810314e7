/*
 * Shows the result of an mATM transaction in a dialog, reading the response from the shared
 * MatmSdkConstants.matmTransactionResponse. The amount is turned into a display string, then a
 * fixed 318 by 300 dp card hosting ResultDialogContent is shown. Both dismissal and the close
 * action call onDismiss.
 */
package com.sdk.matmsdk

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.sdk.matmsdk.utils.constants.MatmSdkConstants

object ConfirmDialog {
    @Composable
    operator fun invoke(onDismiss: () -> Unit, dialogState: DialogState) = showTransactionResult(onDismiss, dialogState)


    @Composable
    fun showTransactionResult(onDismiss: () -> Unit, dialogState: DialogState) {
        // When no response has been stored, the composable returns early and shows nothing.
        val matmTransactionResponse = MatmSdkConstants.matmTransactionResponse ?: return

        // Format amount
        val formattedAmount = matmTransactionResponse.transactionAmount?.let {
            // Comparisons ignore case, so "NULL" or "n/a" also count as having no amount.
            val isNotValid = it.equals("0", ignoreCase = true)
                    || it.equals("N/A", ignoreCase = true)
                    || it.equals("N/A", ignoreCase = true)
                    || it.equals("null", ignoreCase = true)

            // For example, "250" becomes "₹250" and "0" becomes "N/A", while a null amount falls
            // through to "NA".
            if (isNotValid) "N/A" else "₹$it"
        } ?: "NA"

        // Back press or a tap outside calls onDismiss. The dialog stays shown until the caller
        // stops composing it.
        Dialog(onDismissRequest = onDismiss) {
            Card(
                modifier = Modifier
                    .width(318.dp)
                    .height(300.dp),
                shape = RoundedCornerShape(4.dp),
                elevation = 5.dp
            ) {
                ResultDialogContent(
                    dialogState = dialogState,
                    onClose = onDismiss,
                    transactionResponse = matmTransactionResponse,
                    formattedAmount = formattedAmount
                )
            }
        }
    }
}
