/*
 * Looks up four views in the fragment_bannner_offer layout and keeps them as final fields next to
 * the LinearLayout root. Either inflate overload builds the view tree and passes it to bind. bind
 * checks each required child in turn and builds the instance only when all four are found;
 * otherwise it throws with the missing id's resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentBannnerOfferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView offerListItem;

    @NonNull
    public final TextView opTitle;

    @NonNull
    public final Toolbar toolbar;

    private FragmentBannnerOfferBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull RecyclerView offerListItem, @NonNull TextView opTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.offerListItem = offerListItem;
        this.opTitle = opTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout; it is the same object bind
        // received.
        return rootView;
    }

    @NonNull
    public static FragmentBannnerOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and left detached, so no parent-specific layout
        // params are generated for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBannnerOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, because with true the inflater would return parent
        // instead of the layout root, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.fragment_bannner_offer, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBannnerOfferBinding bind(@NonNull View rootView) {
        // The first missing view breaks out so its resource name can be reported.
        int id;
        // id is set before each lookup, so after a break it still holds the id of the first view
        // not found.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.offer_list_item;
            RecyclerView offerListItem = ViewBindings.findChildViewById(rootView, id);
            if (offerListItem == null) {
                break missingId;
            }

            id = R.id.opTitle;
            TextView opTitle = ViewBindings.findChildViewById(rootView, id);
            if (opTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentBannnerOfferBinding((LinearLayout) rootView, back, offerListItem, opTitle, toolbar);
        }
        // If R.id.back is absent, the message is the fixed prefix plus its full resource name in
        // package:id/back form, and the later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
