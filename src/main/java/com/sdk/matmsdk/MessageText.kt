/*
 * Shows a message as themed text, substituting a fixed fallback when the message is empty.
 */
package com.sdk.matmsdk

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

@Composable
fun MessageText(message:String){
    // Only length zero takes the fallback; a message of spaces is shown as given.
    if(message.length>0)
        Text(text = message, color = MaterialTheme.colors.secondaryVariant, fontFamily = FontFamily(
        Font(R.font.poppins_regular)
    ))
    else
        Text(text = "Something went wrong", color = MaterialTheme.colors.secondaryVariant, fontFamily = FontFamily(
            Font(R.font.poppins_regular)
        ))

}
