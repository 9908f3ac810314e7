/*
 * Binds the tramsaction_allreport_view layout to typed fields: a LinearLayout root with twelve
 * children bound by ID, eleven TextViews and one ImageView. The inflate overloads build the tree
 * and pass it to bind. bind looks up each child in field order and throws NullPointerException
 * naming the first one missing. transactionLay is the root itself, so it and getRoot return the
 * same object. The private constructor is reached only through bind, and every field is final.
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

public final class TramsactionAllreportViewBinding implements ViewBinding {
    /**
     * Returned by getRoot and also stored as transactionLay.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView beforeBalance;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView retailer;

    @NonNull
    public final TextView retailerId;

    @NonNull
    public final TextView retailerMobile;

    /**
     * This is the only ImageView here; every other bound child except transactionLay is a
     * TextView.
     */
    @NonNull
    public final ImageView serviceData;

    @NonNull
    public final TextView sname;

    /**
     * Filled by casting the root rather than by a lookup, so bind can never report it as missing.
     */
    @NonNull
    public final LinearLayout transactionLay;

    @NonNull
    public final TextView txno;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView updateBalance;

    /**
     * Takes views already resolved by bind. After rootView, the arguments follow the fields in
     * alphabetical order.
     */
    private TramsactionAllreportViewBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
            @NonNull TextView beforeBalance, @NonNull TextView date, @NonNull TextView remark,
            @NonNull TextView retailer, @NonNull TextView retailerId,
            @NonNull TextView retailerMobile, @NonNull ImageView serviceData,
            @NonNull TextView sname, @NonNull LinearLayout transactionLay, @NonNull TextView txno,
            @NonNull TextView type, @NonNull TextView updateBalance) {
        this.rootView = rootView;
        this.amount = amount;
        this.beforeBalance = beforeBalance;
        this.date = date;
        this.remark = remark;
        this.retailer = retailer;
        this.retailerId = retailerId;
        this.retailerMobile = retailerMobile;
        this.serviceData = serviceData;
        this.sname = sname;
        this.transactionLay = transactionLay;
        this.txno = txno;
        this.type = type;
        this.updateBalance = updateBalance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TramsactionAllreportViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no layout parameters from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TramsactionAllreportViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply the root's layout parameters
        // without adding the root. The addView below does the attaching, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.tramsaction_allreport_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TramsactionAllreportViewBinding bind(@NonNull View rootView) {
        // On a missing view, the block is left with id holding that view's ID.
        int id;
        // Lookups run in field order and stop at the first gap, so only one missing view is ever
        // reported. For example, if retailer_id and txno are both absent, the block breaks at
        // retailer_id and txno is never searched.
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.before_balance;
            TextView beforeBalance = ViewBindings.findChildViewById(rootView, id);
            if (beforeBalance == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.remark;
            TextView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.retailer;
            TextView retailer = ViewBindings.findChildViewById(rootView, id);
            if (retailer == null) {
                break missingId;
            }

            id = R.id.retailer_id;
            TextView retailerId = ViewBindings.findChildViewById(rootView, id);
            if (retailerId == null) {
                break missingId;
            }

            id = R.id.retailer_mobile;
            TextView retailerMobile = ViewBindings.findChildViewById(rootView, id);
            if (retailerMobile == null) {
                break missingId;
            }

            id = R.id.service_data;
            ImageView serviceData = ViewBindings.findChildViewById(rootView, id);
            if (serviceData == null) {
                break missingId;
            }

            id = R.id.sname;
            TextView sname = ViewBindings.findChildViewById(rootView, id);
            if (sname == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout. It runs only
            // after the nine lookups above succeed.
            LinearLayout transactionLay = (LinearLayout) rootView;

            id = R.id.txno;
            TextView txno = ViewBindings.findChildViewById(rootView, id);
            if (txno == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.update_balance;
            TextView updateBalance = ViewBindings.findChildViewById(rootView, id);
            if (updateBalance == null) {
                break missingId;
            }

            return new TramsactionAllreportViewBinding((LinearLayout) rootView, amount,
                    beforeBalance, date, remark, retailer, retailerId, retailerMobile, serviceData,
                    sname, transactionLay, txno, type, updateBalance);
        }
        // The exception type is NullPointerException even though no null reference was
        // dereferenced; the message carries the resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
