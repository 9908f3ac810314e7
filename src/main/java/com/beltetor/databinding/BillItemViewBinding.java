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
 * BillItemViewBinding is a ViewBinding class used to bind views in the layout XML (`bill_item_view.xml`)
 * to corresponding fields in the Java/Kotlin code. This binding class simplifies accessing UI elements in the layout.
 */
public final class BillItemViewBinding implements ViewBinding {

    /** Root view of the layout, which is a LinearLayout. */
    @NonNull
    private final LinearLayout rootView;

    /** ImageView for displaying an image (e.g., an item icon or image). */
    @NonNull
    public final ImageView itemImage;

    /** TextView for displaying the item's name. */
    @NonNull
    public final TextView itemName;

    /**
     * Private constructor for BillItemViewBinding.
     * This initializes the binding class with the root view and its components.
     */
    private BillItemViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView itemImage,
            @NonNull TextView itemName
    ) {
        // Called only from bind after both views were found, so neither field is null.
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemName = itemName;
    }

    /**
     * Returns the root view of the layout, which is the LinearLayout bound to this class.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout (`bill_item_view.xml`) and returns an instance of BillItemViewBinding.
     */
    @NonNull
    public static BillItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is inflated without a parent, so it has no container layout params until it is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout (`bill_item_view.xml`) and attaches it to the parent view (if required).
     */
    @NonNull
    public static BillItemViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // False keeps the returned view as the row's own root; passing true would return the
        // parent and break the LinearLayout cast in bind.
        View root = inflater.inflate(R.layout.bill_item_view, parent, false);
        // Requires a non-null parent when the flag is true; addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to the BillItemViewBinding fields.
     * This method is used to map the XML layout elements to their corresponding Java fields.
     */
    @NonNull
    public static BillItemViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so it names the missing view when the block is
        // left early.
        int id;
        missingId:
        {
            id = R.id.item_image;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or the cast throws ClassCastException.
            return new BillItemViewBinding((LinearLayout) rootView, itemImage, itemName);
        }
        // If item_image is missing, the message names it and item_name is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
