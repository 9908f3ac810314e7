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
 * A view binding class for the extention_layer layout file, holding one required TextView under a
 * LinearLayout root.
 */
public final class ExtentionLayerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView extentionLay;

    /**
     * Only bind() calls this constructor, so extentionLay is never null.
     */
    private ExtentionLayerBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView extentionLay) {
        this.rootView = rootView;
        this.extentionLay = extentionLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates an instance of {@link ExtentionLayerBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of ExtentionLayerBinding.
     */
    @NonNull
    public static ExtentionLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied until the view is
        // added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates an instance of {@link ExtentionLayerBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view to which the new view will be added.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return A new instance of ExtentionLayerBinding.
     */
    @NonNull
    public static ExtentionLayerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so bind() receives the layout root rather than the parent.
        // The parent only shapes layout params.
        View root = inflater.inflate(R.layout.extention_layer, parent, false);
        // A null parent together with attachToParent set to true throws NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated view to an instance of {@link ExtentionLayerBinding}.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of ExtentionLayerBinding.
     */
    @NonNull
    public static ExtentionLayerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.extention_lay;
            TextView extentionLay = ViewBindings.findChildViewById(rootView, id);
            if (extentionLay == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a LinearLayout.
            return new ExtentionLayerBinding((LinearLayout) rootView, extentionLay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
