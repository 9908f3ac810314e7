package in.torvenor.digiocamerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.torvenor.digiocamerakit.R;

/**
 * A view binding class for the layout {@link R.layout#d_view_tooltip} that provides direct access to UI elements.
 * This class caches the views for efficient access and avoids repeated calls to findViewById().
 */
public final class DViewTooltipBinding implements ViewBinding {
    /**
     * This is the same object as dMainTooltip, because bind() uses the root for both fields.
     */
    @NonNull
    private final ConstraintLayout rootView;
    // Main layout
    @NonNull
    public final ConstraintLayout dMainTooltip;
    // ImageView for the tooltip arrow
    @NonNull
    public final ImageView dTooltipArrow;
     // TextView for the tooltip text
    @NonNull
    public final TextView dTooltipText;

    /**
     * Private constructor to initialize the binding with all views.
     */
    private DViewTooltipBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout dMainTooltip,
                                @NonNull ImageView dTooltipArrow, @NonNull TextView dTooltipText) {
        this.rootView = rootView;
        this.dMainTooltip = dMainTooltip;
        this.dTooltipArrow = dTooltipArrow;
        this.dTooltipText = dTooltipText;
    }

    /**
     * Returns the root layout of the binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout and create a binding instance without attaching it to a parent.
     */
    @NonNull
    public static DViewTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create a binding instance, optionally attaching it to a parent.
     */
    @NonNull
    public static DViewTooltipBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.d_view_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind this layout to an existing view hierarchy.
     */
    @NonNull
    public static DViewTooltipBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is the main tooltip container and is taken by a cast, not a lookup. A root
            // of any other type throws ClassCastException before any ID is checked.
            ConstraintLayout dMainTooltip = (ConstraintLayout) rootView;

            // id is set before each search, so the error names the first missing child.
            id = R.id.d_tooltip_arrow;
            ImageView dTooltipArrow = ViewBindings.findChildViewById(rootView, id);
            if (dTooltipArrow == null) {
                break missingId;
            }

            id = R.id.d_tooltip_text;
            TextView dTooltipText = ViewBindings.findChildViewById(rootView, id);
            if (dTooltipText == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, so rootView and dMainTooltip refer to
            // the same view.
            return new DViewTooltipBinding((ConstraintLayout) rootView, dMainTooltip, dTooltipArrow, dTooltipText);
        }
        // When this layout is included in the video screen, this exception passes up through that
        // screen's bind(). The message then names the tooltip child, not the include.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
