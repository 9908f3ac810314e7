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
 * CmsListBinding is a binding class for the layout `cms_list.xml`.
 * It implements the ViewBinding interface, which facilitates the binding of layout views
 * to corresponding fields in the Java/Kotlin code.
 */
public final class CmsListBinding implements ViewBinding {

    /** The root view of the layout, which is a LinearLayout. */
    @NonNull
    private final LinearLayout rootView;

    /** TextView for displaying the ACK number. */
    @NonNull
    public final TextView ackno;

    /** TextView for displaying the transaction amount. */
    @NonNull
    public final TextView amount;

    /** TextView for displaying the biller's name. */
    @NonNull
    public final TextView billerName;

    /** TextView for displaying the date. */
    @NonNull
    public final TextView date;

    /** TextView for displaying the message. */
    @NonNull
    public final TextView message;

    /** TextView for displaying the transaction status. */
    @NonNull
    public final TextView status;

    /** LinearLayout containing transaction details. */
    @NonNull
    public final LinearLayout transactionDetailsView;

    /** TextView for displaying the transaction ID. */
    @NonNull
    public final TextView txnId;

    /** TextView for displaying the user ID. */
    @NonNull
    public final TextView userId;

    /** TextView for displaying the user's mobile number. */
    @NonNull
    public final TextView userMobile;

    /** TextView for displaying the user's name. */
    @NonNull
    public final TextView userName;

    /**
     * Private constructor for CmsListBinding.
     * This constructor initializes the binding class with the root view and various view components.
     */
    private CmsListBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView ackno,
            @NonNull TextView amount,
            @NonNull TextView billerName,
            @NonNull TextView date,
            @NonNull TextView message,
            @NonNull TextView status,
            @NonNull LinearLayout transactionDetailsView,
            @NonNull TextView txnId,
            @NonNull TextView userId,
            @NonNull TextView userMobile,
            @NonNull TextView userName
    ) {
        // Only bind calls this, after all eleven lookups succeeded, so every field is non-null.
        this.rootView = rootView;
        this.ackno = ackno;
        this.amount = amount;
        this.billerName = billerName;
        this.date = date;
        this.message = message;
        this.status = status;
        this.transactionDetailsView = transactionDetailsView;
        this.txnId = txnId;
        this.userId = userId;
        this.userMobile = userMobile;
        this.userName = userName;
    }

    /**
     * Returns the root view of the layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the outer LinearLayout; transactionDetailsView is a separate LinearLayout found
        // among its children.
        return rootView;
    }

    /**
     * Inflates the layout `cms_list.xml` and returns an instance of CmsListBinding.
     */
    @NonNull
    public static CmsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params until it is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout `cms_list.xml` and attaches it to the parent view (if required).
     */
    @NonNull
    public static CmsListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // False keeps the returned view as the layout's root, which bind casts to LinearLayout;
        // the parent, when given, only resolves layout params.
        View root = inflater.inflate(R.layout.cms_list, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to the CmsListBinding fields.
     * This method is used to map the XML elements to their corresponding Java fields.
     */
    @NonNull
    public static CmsListBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so the error can name the first view not
        // found.
        int id;
        missingId:
        {
            id = R.id.ackno;
            TextView ackno = ViewBindings.findChildViewById(rootView, id);
            if (ackno == null) {
                break missingId;
            }

            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.biller_name;
            TextView billerName = ViewBindings.findChildViewById(rootView, id);
            if (billerName == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // Looked up as a child like the TextViews, so it must sit below the root; the root's
            // own id would not be found by this search.
            id = R.id.transaction_details_view;
            LinearLayout transactionDetailsView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailsView == null) {
                break missingId;
            }

            id = R.id.txn_id;
            TextView txnId = ViewBindings.findChildViewById(rootView, id);
            if (txnId == null) {
                break missingId;
            }

            id = R.id.user_id;
            TextView userId = ViewBindings.findChildViewById(rootView, id);
            if (userId == null) {
                break missingId;
            }

            id = R.id.user_mobile;
            TextView userMobile = ViewBindings.findChildViewById(rootView, id);
            if (userMobile == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The root cast runs last; a root that is not a LinearLayout fails with
            // ClassCastException only after every child was found.
            return new CmsListBinding((LinearLayout) rootView, ackno, amount, billerName, date,
                    message, status, transactionDetailsView, txnId, userId, userMobile, userName);
        }
        // Eleven lookups run in field order, from ackno to user_name, and the first gap ends the
        // search, so later missing views go unreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
