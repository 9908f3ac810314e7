package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * A view binding class for the financial_section_dialog layout file.
 *
 * <p>This class connects the XML layout to your application's code, allowing you to access
 * views without using findViewById().</p>
 */
public final class FinancialSectionDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final TextView createText;

    @NonNull
    public final RecyclerView rvItemFinance;

    /**
     * Only bind() calls this constructor, so cancelButton, createText and rvItemFinance are never
     * null.
     */
    private FinancialSectionDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView cancelButton,
            @NonNull TextView createText,
            @NonNull RecyclerView rvItemFinance) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.createText = createText;
        this.rvItemFinance = rvItemFinance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates an instance of {@link FinancialSectionDialogBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of FinancialSectionDialogBinding.
     */
    @NonNull
    public static FinancialSectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unapplied until a caller adds the
        // view to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates an instance of {@link FinancialSectionDialogBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view to which the new view will be added.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return A new instance of FinancialSectionDialogBinding.
     */
    @NonNull
    public static FinancialSectionDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root searched by bind(). The parent
        // is used only for layout params.
        View root = inflater.inflate(R.layout.financial_section_dialog, parent, false);
        // attachToParent set to true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated view to an instance of {@link FinancialSectionDialogBinding}.
     *
     * <p>This method is used by the {@code inflate} methods but can also be
     * used to bind a view that has already been inflated.</p>
     *
     * @param rootView The root view of the layout.
     * @return A new instance of FinancialSectionDialogBinding.
     */
    @NonNull
    public static FinancialSectionDialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // The lookups run in field order, and id keeps the one that failed so the message names
        // it.
        missingId: {
            id = R.id.cancelButton;
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.createText;
            TextView createText = ViewBindings.findChildViewById(rootView, id);
            if (createText == null) {
                break missingId;
            }

            id = R.id.rv_item_finance;
            // The view with this ID must be an androidx RecyclerView. A view of another class
            // throws ClassCastException on this assignment, not a missing-view error.
            RecyclerView rvItemFinance = ViewBindings.findChildViewById(rootView, id);
            if (rvItemFinance == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException after all
            // three children were found.
            return new FinancialSectionDialogBinding((LinearLayout) rootView, cancelButton,
                    createText, rvItemFinance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
