/*
 * Draws a loading indicator: an indeterminate circular spinner centered in a 100dp rounded box.
 * Colors come from the current MaterialTheme, so the box follows the theme background and the
 * spinner its primary color.
 */
package com.sdk.matmsdk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LoadingIndicatorContent {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(
                    color = MaterialTheme.colors.background,
                    shape = RoundedCornerShape(8.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // No progress value is passed, so it spins indeterminately. A 50dp spinner in a 100dp
            // box leaves 25dp on each side.
            CircularProgressIndicator(
                modifier = Modifier.size(50.dp),
                color = MaterialTheme.colors.primary,
                strokeWidth = 2.dp,
            )
        }
    }
}
