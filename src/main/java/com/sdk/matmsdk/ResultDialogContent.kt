/*
 * Lays out the result dialog's body from a transaction response and the server's dialog styling.
 * The layout is a fixed title row with a close icon, a divider, then a scrolling list of
 * label–value rows. A value missing from the response shows as N/A, except the amount, which the
 * caller passes already formatted. The close icon only calls onClose; nothing here hides the
 * dialog itself.
 */
package com.sdk.matmsdk

import android.graphics.Color.parseColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The body of the transaction details dialog: a title row with a close icon, then one row per detail of the
 * response. The title, icon and value colour come from the screen config where it sets them.
 */
@Composable
fun ResultDialogContent(
    dialogState: DialogState,
    onClose: () -> Unit,
    transactionResponse: MatmTransactionResponse,
    formattedAmount: String
) {
    val context = LocalContext.current
    // parseColor accepts colour strings such as "#RRGGBB" and throws IllegalArgumentException on
    // anything it cannot read. With no config colour, values are black.
    val valueColor = dialogState.valueColor?.let { Color(parseColor(it)) } ?: Color.Black
    val isCash = transactionResponse.transactionType.equals("cash", ignoreCase = true)
    // Unlike the PDF receipt, the balance row shows the amount whatever the flag is, and the card
    // type is not uppercased.
    val rows = listOf(
        stringResource(R.string.transaction_id) to (transactionResponse.transactionId ?: "N/A"),
        stringResource(R.string.rrn) to (transactionResponse.rrnNo ?: "N/A"),
        stringResource(R.string.card_number) to (transactionResponse.cardNumber?.substringBefore('D') ?: "N/A"),
        stringResource(R.string.card_type) to (transactionResponse.cardType ?: "N/A"),
        stringResource(R.string.transaction_type) to
            stringResource(if (isCash) R.string.cash_withdrawal else R.string.balance_enquiry),
        stringResource(R.string.transaction_amount) to formattedAmount,
        stringResource(R.string.balance_amount) to (transactionResponse.amount ?: "N/A"),
        stringResource(R.string.date_time) to (transactionResponse.dateTime ?: "N/A")
    )
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The size must parse as a whole number: "18" gives 18.sp, while "18.5" or a missing
            // size falls back to 16.
            TitleText(
                title = dialogState.title?.text ?: stringResource(R.string.transaction_details),
                fontSize = (dialogState.title?.fontSize?.toIntOrNull() ?: 16).sp
            )
            // The bundled close drawable is used when the config sets no close icon. The black
            // tint recolours whichever painter is used.
            Icon(
                painter = dialogState.closeIcon?.let { loadSvgPainter(context, it) }
                    ?: painterResource(id = R.drawable.ic_close_button),
                contentDescription = stringResource(R.string.cancel),
                modifier = Modifier
                    .size(ButtonDefaults.IconSize)
                    .clickable(onClick = onClose),
                tint = Color.Black
            )
        }
        Divider()
        // Only the detail rows scroll; the title row and divider stay in place.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // Each Pair is destructured into label and value. The 6 dp spacer also follows the
            // last row.
            rows.forEach { (label, value) ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(text = label, color = Color.Gray, fontSize = 14.sp)
                    Text(text = value, color = valueColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
                Spacer(Modifier.height(6.dp))
            }
        }
    }
}
