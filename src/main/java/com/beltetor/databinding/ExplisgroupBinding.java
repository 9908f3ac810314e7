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
 * A view binding class for the explisgroup layout file, holding a single required TextView under a
 * LinearLayout root.
 */
public final class ExplisgroupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView listTitle;

    /**
     * Only bind() calls this constructor, so listTitle is never null.
     */
    private ExplisgroupBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView listTitle) {
        this.rootView = rootView;
        this.listTitle = listTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates an instance of {@link ExplisgroupBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of ExplisgroupBinding.
     */
    @NonNull
    public static ExplisgroupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are ignored until the view is added to
        // a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates an instance of {@link ExplisgroupBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view to which the new view will be added.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return A new instance of ExplisgroupBinding.
     */
    @NonNull
    public static ExplisgroupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the returned view as this layout's root, which bind()
        // expects. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.explisgroup, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated view to an instance of {@link ExplisgroupBinding}.
     *
     * <p>This method is used by the {@code inflate} methods but can also be used
     * to bind a view that has already been inflated.</p>
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of ExplisgroupBinding.
     */
    @NonNull
    public static ExplisgroupBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.listTitle;
            TextView listTitle = ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException even though
            // listTitle was found.
            return new ExplisgroupBinding((LinearLayout) rootView, listTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
