/*
 * Binds the toast_massege layout's views to typed fields. Both inflate overloads build the view
 * tree and pass it to bind, which looks up each required child by ID and throws if one is absent.
 * The private constructor is reached only through bind. The object then just holds view
 * references, and getRoot returns the LinearLayout that bind received.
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

public final class ToastMassegeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView customToastImage;

    /**
     * This is not a child lookup: bind fills it by casting the root itself, so it is the same
     * object as rootView.
     */
    @NonNull
    public final LinearLayout customToastLayout;

    @NonNull
    public final TextView customToastMessage;

    private ToastMassegeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView customToastImage, @NonNull LinearLayout customToastLayout,
            @NonNull TextView customToastMessage) {
        this.rootView = rootView;
        this.customToastImage = customToastImage;
        this.customToastLayout = customToastLayout;
        this.customToastMessage = customToastMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastMassegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastMassegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters that suit that parent.
        // Attaching happens by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.toast_massege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastMassegeBinding bind(@NonNull View rootView) {
        // On a missing view, the block is left with id holding that view's ID.
        int id;
        missingId: {
            id = R.id.custom_toast_image;
            ImageView customToastImage = ViewBindings.findChildViewById(rootView, id);
            if (customToastImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, and it runs
            // only after the image lookup succeeds.
            LinearLayout customToastLayout = (LinearLayout) rootView;

            id = R.id.custom_toast_message;
            TextView customToastMessage = ViewBindings.findChildViewById(rootView, id);
            if (customToastMessage == null) {
                break missingId;
            }

            return new ToastMassegeBinding((LinearLayout) rootView, customToastImage,
                    customToastLayout, customToastMessage);
        }
        // getResourceName turns the ID left by the break into a package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
