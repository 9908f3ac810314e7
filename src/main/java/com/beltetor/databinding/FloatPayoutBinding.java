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
 * A view binding class for the float_payout layout file.
 *
 * <p>This class is used to access the views defined in the {@code R.layout.float_payout} file
 * without needing to use {@code findViewById}.</p>
 */
public final class FloatPayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button moreFragment;

    /**
     * Only bind() calls this constructor, so moreFragment is never null.
     */
    private FloatPayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button moreFragment) {
        this.rootView = rootView;
        this.moreFragment = moreFragment;
    }

    /**
     * This narrows getRoot() to RelativeLayout, which matches the cast in bind().
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates an instance of {@link FloatPayoutBinding}.
     *
     * <p>The root view of the layout is inflated without a parent.</p>
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of FloatPayoutBinding.
     */
    @NonNull
    public static FloatPayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until the view is
        // placed in a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates an instance of {@link FloatPayoutBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view to which the new view will be added.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return A new instance of FloatPayoutBinding.
     */
    @NonNull
    public static FloatPayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the layout root rather than the parent, which bind()
        // requires. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.float_payout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated view to an instance of {@link FloatPayoutBinding}.
     *
     * <p>This method binds a view that has already been inflated.</p>
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of FloatPayoutBinding.
     */
    @NonNull
    public static FloatPayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            // The more_fragment ID is used in other layouts as well, but the lookup searches only
            // under this root.
            id = R.id.more_fragment;
            Button moreFragment = ViewBindings.findChildViewById(rootView, id);
            if (moreFragment == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new FloatPayoutBinding((RelativeLayout) rootView, moreFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
