/*
 * Binds the crop_image tree, exposing two Buttons and two ImageViews under a ConstraintLayout
 * root. inflate creates the tree and bind resolves the four children by id, building the object
 * only if none is absent. A missing child ends in a NullPointerException naming the first id not
 * found.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * The private constructor is reached only from bind, so the four public views are always non-null.
 */
public final class CropImageBinding implements ViewBinding {
    /**
     * Root of the tree, typed as ConstraintLayout; bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonCamera;

    @NonNull
    public final Button buttonGallery;

    @NonNull
    public final ImageView originView;

    @NonNull
    public final ImageView resultView;

    private CropImageBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonCamera,
            @NonNull Button buttonGallery, @NonNull ImageView originView,
            @NonNull ImageView resultView) {
        this.rootView = rootView;
        this.buttonCamera = buttonCamera;
        this.buttonGallery = buttonGallery;
        this.originView = originView;
        this.resultView = resultView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CropImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CropImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView afterwards keeps the return value the inflated
        // root, not parent. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.crop_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every search, so after a break it names the first child that was not
        // found. Later children are left unchecked.
        missingId: {
            id = R.id.buttonCamera;
            Button buttonCamera = ViewBindings.findChildViewById(rootView, id);
            if (buttonCamera == null) {
                break missingId;
            }

            id = R.id.buttonGallery;
            Button buttonGallery = ViewBindings.findChildViewById(rootView, id);
            if (buttonGallery == null) {
                break missingId;
            }

            id = R.id.originView;
            ImageView originView = ViewBindings.findChildViewById(rootView, id);
            if (originView == null) {
                break missingId;
            }

            id = R.id.resultView;
            ImageView resultView = ViewBindings.findChildViewById(rootView, id);
            if (resultView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new CropImageBinding((ConstraintLayout) rootView, buttonCamera, buttonGallery,
                    originView, resultView);
        }
        // Builds the message from the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
