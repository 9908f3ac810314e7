/*
 * Binds the error screen layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind looks up each required view by id and returns a binding holding all of them, or
 * throws naming the first id it could not find. Callers then reach the views through the public
 * fields and getRoot.
 */
package in.torvenor.sdk.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.torvenor.sdk.gateway.R;

/**
 * View binding for the layout `R.layout.torvenor_error_screen`, the page-load error screen;
 * errorScreenMain is the panel shown or hidden.
 */
public final class TorvenorErrorScreenBinding implements ViewBinding {
    /**
     * The view the binding was made from, returned by getRoot; it is errorScreenMain itself when
     * the root carries that panel's id.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final View errorScreenMain;
    @NonNull
    public final TextView errorCodeText;
    @NonNull
    public final TextView errorDescriptionText;
    @NonNull
    public final TextView errorHeadingText;
    @NonNull
    public final ImageView errorPageIcon;
    @NonNull
    public final Button reloadButton;

    /**
     * Private so that every instance comes from bind, which has already checked that none of the
     * views is null.
     */
    private TorvenorErrorScreenBinding(@NonNull View rootView, @NonNull View errorScreenMain, @NonNull TextView errorCodeText,
                                       @NonNull TextView errorDescriptionText, @NonNull TextView errorHeadingText,
                                       @NonNull ImageView errorPageIcon, @NonNull Button reloadButton) {
        this.rootView = rootView;
        this.errorScreenMain = errorScreenMain;
        this.errorCodeText = errorCodeText;
        this.errorDescriptionText = errorDescriptionText;
        this.errorHeadingText = errorHeadingText;
        this.errorPageIcon = errorPageIcon;
        this.reloadButton = reloadButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TorvenorErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand afterwards, because attaching
        // inside inflate would return the parent, and bind must receive the layout's own root.
        View root = inflater.inflate(R.layout.torvenor_error_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TorvenorErrorScreenBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight past the return to the error.
        // On that jump, id still holds the id that was being looked for. Only a complete set of
        // views reaches the constructor.
        missingId:
        {
            id = R.id.error_code_text;
            TextView errorCodeText = ViewBindings.findChildViewById(rootView, id);
            if (errorCodeText == null) {
                break missingId;
            }
            id = R.id.error_description_text;
            TextView errorDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (errorDescriptionText == null) {
                break missingId;
            }
            id = R.id.error_heading_text;
            TextView errorHeadingText = ViewBindings.findChildViewById(rootView, id);
            if (errorHeadingText == null) {
                break missingId;
            }
            id = R.id.error_page_icon;
            ImageView errorPageIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorPageIcon == null) {
                break missingId;
            }
            id = R.id.reload_button;
            Button reloadButton = ViewBindings.findChildViewById(rootView, id);
            if (reloadButton == null) {
                break missingId;
            }
            // error_screen_main is the panel inside the root; an include's id may rename the root
            View errorScreenMain = rootView.getId() == R.id.error_screen_main ? rootView
                    : ViewBindings.findChildViewById(rootView, R.id.error_screen_main);
            if (errorScreenMain == null) {
                // At this point id still holds reload_button's id, so it is reset here; without
                // this, the error would name a view that was found.
                id = R.id.error_screen_main;
                break missingId;
            }
            return new TorvenorErrorScreenBinding(rootView, errorScreenMain, errorCodeText, errorDescriptionText,
                    errorHeadingText, errorPageIcon, reloadButton);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, so the message names the missing view readably rather than by
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
