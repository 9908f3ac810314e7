/*
 * Wraps one inflated complain_history_view tree and exposes its six TextViews as typed fields, so
 * callers can skip repeated id lookups. Both inflate overloads end in bind. bind finds each
 * required child by id and builds the instance only when all six are present; otherwise it throws.
 * The root must be a LinearLayout, because bind casts it to one.
 */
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
 * Only bind can create instances, through the private constructor, and it runs only after every
 * lookup succeeds. So each field is non-null for the whole life of an object.
 */
public final class ComplainHistoryViewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; every public field is a view found beneath
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView retailerName;

    @NonNull
    public final TextView service;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView title;

    private ComplainHistoryViewBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull TextView description, @NonNull TextView retailerName, @NonNull TextView service,
            @NonNull TextView status, @NonNull TextView title) {
        this.rootView = rootView;
        this.date = date;
        this.description = description;
        this.retailerName = retailerName;
        this.service = service;
        this.status = status;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplainHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplainHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root. Passing false keeps
        // the root detached, so the inflated view itself is returned rather than the parent. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.complain_history_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplainHistoryViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores id before searching, so a break leaves id on the first missing view and
        // skips later checks. For example, if date is found but description is not, the message
        // ends in the id/description resource name.
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.retailerName;
            TextView retailerName = ViewBindings.findChildViewById(rootView, id);
            if (retailerName == null) {
                break missingId;
            }

            id = R.id.service;
            TextView service = ViewBindings.findChildViewById(rootView, id);
            if (service == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new ComplainHistoryViewBinding((LinearLayout) rootView, date, description,
                    retailerName, service, status, title);
        }
        // getResourceName yields the package:type/entry form, which is appended to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
