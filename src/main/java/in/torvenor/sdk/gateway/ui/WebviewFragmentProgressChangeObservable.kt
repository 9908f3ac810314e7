package `in`.torvenor.sdk.gateway.ui

import android.view.View
import androidx.databinding.ObservableBoolean

internal fun WebviewFragment.progressChangeObservable(progress: ObservableBoolean) {
    // Shows the progress layout while the flag is true and hides it when it is false.
    binding?.progressBarLayout?.visibility = if (progress.get()) View.VISIBLE else View.GONE
}
