package `in`.torvenor.sdk.gateway.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Keeps one root view for the fragment's whole life, so a web page survives the fragment's view
 * being destroyed and created again (e.g. while another screen is on top).
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /** Set by the subclass once it has bound the persistent view. */
    var hasInitializedRootView = false

    private var persistentView: View? = null

    fun getPersistentView(inflater: LayoutInflater, container: ViewGroup?, @LayoutRes layoutId: Int): View? {
        val view = persistentView
        if (view == null) {
            persistentView = inflater.inflate(layoutId, container, false)
        } else {
            // The old parent is gone with the old view hierarchy; detach before reuse.
            (view.parent as? ViewGroup)?.removeView(view)
        }
        return persistentView
    }
}
