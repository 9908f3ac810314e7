package com.sdk.matmsdk

import android.util.Log
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

/** Logs when the element it is put on has been laid out on screen, with its size, under the tag "MatmUi". */
fun Modifier.trackLoad(): Modifier = this.onGloballyPositioned { coordinates ->
    Log.d("MatmUi", "loaded ${coordinates.size.width}x${coordinates.size.height}")
}
