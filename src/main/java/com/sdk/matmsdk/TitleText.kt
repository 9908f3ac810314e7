/*
 * Draws a dialog title in black with the bundled semibold font, at the size the caller gives, such
 * as ResultDialogContent's config-driven title size.
 */
package com.sdk.matmsdk

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/** A dialog title in the SDK's semibold font. */
@Composable
fun TitleText(title: String, fontSize: TextUnit) {
    Text(text = title, fontSize = fontSize, color = Color.Black, fontFamily = FontFamily(Font(R.font.poppins_semibold)))
}
