package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * A view binding class for the float_transaction layout file.
 *
 * <p>This class connects the XML layout of the float_transaction to your application's
 * code, allowing you to access views without using findViewById().</p>
 */
public final class FloatTransactionBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button moreFragment;

    /**
     * Only bind() calls this constructor, so moreFragment is never null.
     */
    private FloatTransactionBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button moreFragment) {
        this.rootView = rootView;
        this.moreFragment = moreFragment;
    }

    /**
     * This narrows getRoot() to RelativeLayout, the type bind() casts the root to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates an instance of {@link FloatTransactionBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of FloatTransactionBinding.
     */
    @NonNull
    public static FloatTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root apply only after the view is added
        // to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates an instance of {@link FloatTransactionBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view to which the new view will be added.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return A new instance of FloatTransactionBinding.
     */
    @NonNull
    public static FloatTransactionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so bind() receives the layout root rather than the parent.
        // The parent is used only for layout params.
        View root = inflater.inflate(R.layout.float_transaction, parent, false);
        // parent must not be null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated view to an instance of {@link FloatTransactionBinding}.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of FloatTransactionBinding.
     */
    @NonNull
    public static FloatTransactionBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            // The more_fragment ID is shared with other layouts, but the lookup searches only this
            // root's views.
            id = R.id.more_fragment;
            Button moreFragment = ViewBindings.findChildViewById(rootView, id);
            if (moreFragment == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout throws ClassCastException here.
            return new FloatTransactionBinding((RelativeLayout) rootView, moreFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
