/*
 * Binds the gateway web view layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind checks the required views in a fixed order, binds the nested error screen
 * through TorvenorErrorScreenBinding.bind, and returns one object holding all of them. A missing
 * view stops binding with a NullPointerException naming that view's resource, so no binding is
 * ever returned with a null field.
 */
package in.torvenor.sdk.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.torvenor.sdk.gateway.R;
import in.torvenor.sdk.gateway.ui.LinearProgressBar;

/**
 * View binding for the layout `R.layout.torvenor_webview`: the gateway page inside a pull-to-refresh
 * container, a pop-up window holder, the loading bar and message, the offline banner and the
 * included error screen.
 */
public final class TorvenorWebviewBinding implements ViewBinding {
    /**
     * May be the same view as swipeRefreshContainer when the root carries that id; getRoot returns
     * it either way.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshContainer;
    @NonNull
    public final WebView webView;
    @NonNull
    public final RelativeLayout webViewLayout;
    @NonNull
    public final View progressBarLayout;
    @NonNull
    public final LinearProgressBar progressBar;
    @NonNull
    public final TextView loadingMsgTxtV;
    @NonNull
    public final View internetView;
    @NonNull
    public final TextView internetText;
    /**
     * A nested binding rather than a view, so the error screen's widgets are reached as
     * torvenorErrorScreen.reloadButton and so on.
     */
    @NonNull
    public final TorvenorErrorScreenBinding torvenorErrorScreen;

    /**
     * Private so that instances only come from bind, after every lookup has succeeded.
     */
    private TorvenorWebviewBinding(@NonNull View rootView, @NonNull SwipeRefreshLayout swipeRefreshContainer,
                                   @NonNull WebView webView, @NonNull RelativeLayout webViewLayout,
                                   @NonNull View progressBarLayout, @NonNull LinearProgressBar progressBar,
                                   @NonNull TextView loadingMsgTxtV, @NonNull View internetView,
                                   @NonNull TextView internetText,
                                   @NonNull TorvenorErrorScreenBinding torvenorErrorScreen) {
        this.rootView = rootView;
        this.swipeRefreshContainer = swipeRefreshContainer;
        this.webView = webView;
        this.webViewLayout = webViewLayout;
        this.progressBarLayout = progressBarLayout;
        this.progressBar = progressBar;
        this.loadingMsgTxtV = loadingMsgTxtV;
        this.internetView = internetView;
        this.internetText = internetText;
        this.torvenorErrorScreen = torvenorErrorScreen;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TorvenorWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, for the same reason as the error screen:
        // attaching inside inflate would return the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.torvenor_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TorvenorWebviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that fails breaks out of this block with id set to the view being sought;
        // falling through to the end means every view was found.
        missingId:
        {
            id = R.id.swipe_refresh_container;
            // The root is tested first because the child lookup searches only below the root and
            // never matches the root itself. The cast expects the view with this id to be a
            // SwipeRefreshLayout.
            SwipeRefreshLayout swipeRefreshContainer = rootView.getId() == id
                    ? (SwipeRefreshLayout) rootView : ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshContainer == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.webViewLayout;
            RelativeLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (webViewLayout == null) {
                break missingId;
            }
            id = R.id.progress_bar_layout;
            View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLayout == null) {
                break missingId;
            }
            id = R.id.progressBar;
            LinearProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.loading_msg_txtV;
            TextView loadingMsgTxtV = ViewBindings.findChildViewById(rootView, id);
            if (loadingMsgTxtV == null) {
                break missingId;
            }
            id = R.id.internet_view;
            View internetView = ViewBindings.findChildViewById(rootView, id);
            if (internetView == null) {
                break missingId;
            }
            id = R.id.internet_text;
            TextView internetText = ViewBindings.findChildViewById(rootView, id);
            if (internetText == null) {
                break missingId;
            }
            id = R.id.torvenor_error_screen;
            // Fetched as a plain view; it becomes the root passed to the nested bind, which then
            // checks the error screen's own widgets.
            View torvenorErrorScreen = ViewBindings.findChildViewById(rootView, id);
            if (torvenorErrorScreen == null) {
                break missingId;
            }
            // This call can throw on its own; its message then names a missing id inside the error
            // screen rather than one from this layout.
            TorvenorErrorScreenBinding binding_torvenorErrorScreen = TorvenorErrorScreenBinding.bind(torvenorErrorScreen);
            return new TorvenorWebviewBinding(rootView, swipeRefreshContainer, webView, webViewLayout,
                    progressBarLayout, progressBar, loadingMsgTxtV, internetView, internetText,
                    binding_torvenorErrorScreen);
        }
        // Reached only through a break, with id naming the first view in the order above that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
