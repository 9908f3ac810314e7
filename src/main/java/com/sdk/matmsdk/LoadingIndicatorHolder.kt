/*
 * Stores the loading indicator as a composable lambda value that can be handed to other
 * composables.
 */
package com.sdk.matmsdk

import androidx.compose.runtime.Composable

object LoadingIndicatorHolder {
    val loadingIndicator: @Composable () -> Unit = { LoadingIndicatorContent() }
}
