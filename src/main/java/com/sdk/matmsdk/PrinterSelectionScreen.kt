/*
 * Draws a printer picker: a header row with a title and a close icon, a divider, then a scrolling
 * list with one centred, tappable row per printer name. dialogState and showDialog are used only
 * by the close icon, which hands both to CloseClickHandler. A tap on a row hands
 * onPrinterSelected, the list and that row's index to PrinterClickHandler.
 */
package com.sdk.matmsdk

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PrinterSelectionScreen(dialogState: PrinterDialogState, showDialog: MutableState<Boolean>, printerNames:ArrayList<String>, onPrinterSelected: (String) -> Unit){

    Column(modifier = Modifier.fillMaxWidth()) {

        // SpaceBetween pushes the title to the left edge and the close icon to the right;
        // Alignment.Top lines up their top edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 21.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            TitleText(
                title = "Select Printer to connect",
                fontSize = 16.sp
            )

            Icon(
                painterResource(id = R.drawable.ic_baseline_close_24),
                "close icon",
                Modifier
                    .size(size = ButtonDefaults.IconSize)
                    .clickable(onClick = {

                        CloseClickHandler(dialogState, showDialog)
                    }),
                tint = Color.Black
            )
        }

        Divider()
        Spacer(modifier = Modifier.height(16.dp))

        LazyColumn {
            // The row count and each name are read from the ArrayList during composition. Compose
            // does not observe changes to a plain list, so they show only after something else
            // triggers recomposition. An empty list shows the header alone.
            items(printerNames.size) { index ->
                Text(
                    text = printerNames[index],
                    modifier = Modifier
                        .clickable {
                            // The handler gets the index together with the list rather than the
                            // name itself.
                            PrinterClickHandler(onPrinterSelected, printerNames, index)
                        }
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                // A padded divider follows every row, the last one included.
                Divider(modifier = Modifier.padding(5.dp))
            }
        }
    }


}
