package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * A view binding class for the explist_item layout file.
 *
 * <p>This class connects the XML layout to your application's code, allowing you to access
 * views without using findViewById().</p>
 */
public final class ExplistItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView expandedListItem;

    /**
     * Only bind() calls this constructor, so expandedListItem always refers to a view inside the
     * root.
     */
    private ExplistItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView expandedListItem) {
        this.rootView = rootView;
        this.expandedListItem = expandedListItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates an instance of {@link ExplistItemBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of ExplistItemBinding.
     */
    @NonNull
    public static ExplistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root take effect only once a caller
        // adds the view to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates an instance of {@link ExplistItemBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view to which the new view will be added.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return A new instance of ExplistItemBinding.
     */
    @NonNull
    public static ExplistItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which is what bind() searches.
        // The parent is used only to build layout params.
        View root = inflater.inflate(R.layout.explist_item, parent, false);
        // parent must not be null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated view to an instance of {@link ExplistItemBinding}.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of ExplistItemBinding.
     */
    @NonNull
    public static ExplistItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // On a break, id is the expandedListItem ID, which is then turned into a readable resource
        // name for the error.
        missingId: {
            id = R.id.expandedListItem;
            TextView expandedListItem = ViewBindings.findChildViewById(rootView, id);
            if (expandedListItem == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException here.
            return new ExplistItemBinding((LinearLayout) rootView, expandedListItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
