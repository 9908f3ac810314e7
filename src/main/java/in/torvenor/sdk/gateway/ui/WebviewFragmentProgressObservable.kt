/*
 * Maps a load percentage onto the fragment's loading UI: under 100 the bar stays and the layout
 * shows only on Torvenor pages; at 100 loading ends and origin and user agent go to the shared
 * view model.
 */
package `in`.torvenor.sdk.gateway.ui

import android.view.View

internal fun WebviewFragment.progressObservable(progress: Int) {
    binding?.progressBar?.setProgress(progress)
    binding?.progressBar?.startProgressAnimation(1000, 1.0F)
    binding?.progressBar?.visibility = if (progress < 100) View.VISIBLE else View.GONE
    if (progress >= 100) {
        binding?.swipeRefreshContainer?.isRefreshing = false
        binding?.swipeRefreshContainer?.isEnabled = false
        binding?.progressBarLayout?.visibility = View.GONE
        binding?.loadingMsgTxtV?.text = ""
        // Stops any pending timeout once loading completes.
        timeout?.cancel()
        torvenorViewModel.origin = getOriginFromUrl(viewModel.url.get() as String)
        binding?.webView?.settings?.apply {
            torvenorViewModel.agent = userAgentString
        }
    } else {
        binding?.progressBarLayout?.let {
            it.visibility = if (isTorvenorPage()) View.VISIBLE else View.GONE
        }
    }
}
