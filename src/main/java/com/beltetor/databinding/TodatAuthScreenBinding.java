/*
 * Wraps the todat_auth_screen layout, whose LinearLayout root has no children bound by ID. Both
 * inflate overloads build the tree and pass it to bind, which only checks and casts the root.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetor.R;

public final class TodatAuthScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private TodatAuthScreenBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TodatAuthScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodatAuthScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. It must be non-null whenever
        // attachToParent is true, since attaching is done by hand below.
        View root = inflater.inflate(R.layout.todat_auth_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TodatAuthScreenBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView. A root that is not a LinearLayout
        // throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TodatAuthScreenBinding((LinearLayout) rootView);
    }
}
