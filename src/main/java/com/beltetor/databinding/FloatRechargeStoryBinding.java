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
 * A view binding class for the float_recharge_story layout file.
 *
 * <p>This class connects the XML layout to your application's code, allowing you to access
 * views without using findViewById().</p>
 */
public final class FloatRechargeStoryBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button moreFragment;

    /**
     * Only bind() calls this constructor, so moreFragment always refers to a view under the root.
     */
    private FloatRechargeStoryBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button moreFragment) {
        this.rootView = rootView;
        this.moreFragment = moreFragment;
    }

    /**
     * The return type narrows to RelativeLayout, matching the cast in bind().
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates an instance of {@link FloatRechargeStoryBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of FloatRechargeStoryBinding.
     */
    @NonNull
    public static FloatRechargeStoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes wait until a caller adds the view to a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates an instance of {@link FloatRechargeStoryBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view to which the new view will be added.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return A new instance of FloatRechargeStoryBinding.
     */
    @NonNull
    public static FloatRechargeStoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return this layout's root, which is what bind()
        // searches. The parent only shapes layout params.
        View root = inflater.inflate(R.layout.float_recharge_story, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated view to an instance of {@link FloatRechargeStoryBinding}.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of FloatRechargeStoryBinding.
     */
    @NonNull
    public static FloatRechargeStoryBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            // The more_fragment ID also appears in other layouts, but only views under this root
            // are searched.
            id = R.id.more_fragment;
            Button moreFragment = ViewBindings.findChildViewById(rootView, id);
            if (moreFragment == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a RelativeLayout.
            return new FloatRechargeStoryBinding((RelativeLayout) rootView, moreFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
