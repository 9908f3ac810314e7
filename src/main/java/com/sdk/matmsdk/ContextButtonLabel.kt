/*
 * Renders the download_now string resource as Text, and can be called only inside a RowScope such
 * as button content.
 */
package com.sdk.matmsdk

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class ContextButtonLabel(val context: Context) {
    @Composable
    fun RowScope.Label() = Text(context.resources.getString(R.string.download_now))
}
