package `in`.torvenor.sdk.gateway.ui

import android.view.View
import androidx.databinding.ObservableBoolean

internal fun WebviewFragment.progressChangeObservable(progress: ObservableBoolean) {
    @Suppress("UNUSED_EXPRESSION") progress.get()
    // Hides the progress layout whatever the flag's value is.
    binding?.progressBarLayout?.visibility = View.GONE
}
