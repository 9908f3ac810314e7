package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * A view binding class for the edit_stus_downline layout file.
 *
 * <p>This class connects the XML layout to your application's code, allowing you to access
 * views without using findViewById(). The layout holds a dropdown for operator packages and
 * a submit button.</p>
 */
public final class EditStusDownlineBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton downArrowElc;

    @NonNull
    public final RelativeLayout spnLayoutElecopr;

    @NonNull
    public final Spinner spnOperatorPackage;

    @NonNull
    public final Button subBtn;

    /**
     * Only bind() calls this constructor, so every public field holds a view found under the root
     * and none is null.
     */
    private EditStusDownlineBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageButton downArrowElc,
            @NonNull RelativeLayout spnLayoutElecopr,
            @NonNull Spinner spnOperatorPackage,
            @NonNull Button subBtn) {
        this.rootView = rootView;
        this.downArrowElc = downArrowElc;
        this.spnLayoutElecopr = spnLayoutElecopr;
        this.spnOperatorPackage = spnOperatorPackage;
        this.subBtn = subBtn;
    }

    /**
     * This narrows ViewBinding.getRoot() to LinearLayout, which is the type bind() casts the root
     * to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates an instance of {@link EditStusDownlineBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of EditStusDownlineBinding.
     */
    @NonNull
    public static EditStusDownlineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root view are not turned into layout
        // params until a caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates an instance of {@link EditStusDownlineBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view to which the new view will be added.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return A new instance of EditStusDownlineBinding.
     */
    @NonNull
    public static EditStusDownlineBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root rather than the parent,
        // and bind() needs that root. The parent is passed only so the root's layout params are
        // built from it.
        View root = inflater.inflate(R.layout.edit_stus_downline, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated view to an instance of {@link EditStusDownlineBinding}.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of EditStusDownlineBinding.
     */
    @NonNull
    public static EditStusDownlineBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // id always holds the last ID tried, so after a break it names the view that could not be
        // found.
        missingId: {
            id = R.id.down_arrow_elc;
            ImageButton downArrowElc = ViewBindings.findChildViewById(rootView, id);
            if (downArrowElc == null) {
                break missingId;
            }

            id = R.id.spnLayout_elecopr;
            RelativeLayout spnLayoutElecopr = ViewBindings.findChildViewById(rootView, id);
            if (spnLayoutElecopr == null) {
                break missingId;
            }

            id = R.id.spnOperatorPackage;
            Spinner spnOperatorPackage = ViewBindings.findChildViewById(rootView, id);
            if (spnOperatorPackage == null) {
                break missingId;
            }

            id = R.id.sub_btn;
            Button subBtn = ViewBindings.findChildViewById(rootView, id);
            if (subBtn == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, but only after all
            // four children were found.
            return new EditStusDownlineBinding((LinearLayout) rootView, downArrowElc,
                    spnLayoutElecopr, spnOperatorPackage, subBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
