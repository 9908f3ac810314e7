/*
 * Pads a root view's bottom by the taller of the keyboard and the navigation bar each time window
 * insets are applied, so bottom content stays clear of both.
 */
package `in`.torvenor.sdk.gateway.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Makes bottom content avoid keyboard + navigation bar zones by padding the root view.
 */
object TorvenorKeyboardInsetsHandler {

    fun attachToRoot(rootView: View) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // For example, a keyboard of 800 and a navigation bar of 48 gives 800 of padding.
            val bottom = maxOf(ime.bottom, nav.bottom)
            if (v.paddingBottom != bottom) {
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            }
            insets
        }
        ViewCompat.requestApplyInsets(rootView)
    }
}
