/*
 * Binds the custom_mobile_operator tree, exposing its ImageView and TextView under a LinearLayout
 * root. Both inflate overloads end in bind, which looks up the two children and throws a
 * NullPointerException naming the first one not found.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * Instances exist only after bind has found both children, so neither public field is null.
 */
public final class CustomMobileOperatorBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the inflated root to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textOp;

    private CustomMobileOperatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView textOp) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textOp = textOp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMobileOperatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomMobileOperatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching, if requested, happens through
        // addView so the inflated root is returned. A null parent with attachToParent set to true
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.custom_mobile_operator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomMobileOperatorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // imageView is checked before textOp. If both are absent, the message names the imageView
        // id only.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_op;
            TextView textOp = ViewBindings.findChildViewById(rootView, id);
            if (textOp == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new CustomMobileOperatorBinding((LinearLayout) rootView, imageView, textOp);
        }
        // Resolves the missing numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
