/*
 * Binds the dmr_printview tree and exposes twenty-three descendants as typed fields. These are
 * nineteen TextViews, two Buttons, one LinearLayout and one ScrollView, all beneath a LinearLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind. bind looks up every
 * child by id in a fixed order and builds the object only when all are found. The first id that
 * cannot be found is reported in a NullPointerException, and the root is cast to LinearLayout.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * The constructor is private and called only by bind once all twenty-three lookups succeed, so
 * every public field is non-null for the life of the instance.
 */
public final class DmrPrintviewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; callers that show this binding add this
     * view, not any single field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountNo;

    @NonNull
    public final TextView amountWithFee;

    @NonNull
    public final TextView astatus;

    @NonNull
    public final TextView date;

    @NonNull
    public final Button finalPrintBtn;

    @NonNull
    public final Button finalShareBtn;

    @NonNull
    public final TextView gst;

    @NonNull
    public final TextView ifsc;

    /**
     * llPdf is a LinearLayout nested inside the root, separate from rootView even though both have
     * the same class.
     */
    @NonNull
    public final LinearLayout llPdf;

    @NonNull
    public final TextView mobile;

    @NonNull
    public final TextView nameAddress;

    @NonNull
    public final TextView nameBusiness;

    @NonNull
    public final TextView nameEmail;

    @NonNull
    public final TextView namePin;

    @NonNull
    public final TextView nameProfile;

    @NonNull
    public final TextView profileId;

    @NonNull
    public final TextView resMsg;

    /**
     * scrollView is a descendant ScrollView; the root itself is a LinearLayout, not this view.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView taxAmount;

    @NonNull
    public final TextView transactionId;

    @NonNull
    public final TextView txntype;

    @NonNull
    public final TextView usermobile;

    /**
     * Twenty-four positional arguments, nineteen of them TextViews. Reordering them compiles but
     * binds the wrong widgets, so the order must stay in step with the call at the end of bind.
     */
    private DmrPrintviewBinding(@NonNull LinearLayout rootView, @NonNull TextView accountNo,
            @NonNull TextView amountWithFee, @NonNull TextView astatus, @NonNull TextView date,
            @NonNull Button finalPrintBtn, @NonNull Button finalShareBtn, @NonNull TextView gst,
            @NonNull TextView ifsc, @NonNull LinearLayout llPdf, @NonNull TextView mobile,
            @NonNull TextView nameAddress, @NonNull TextView nameBusiness,
            @NonNull TextView nameEmail, @NonNull TextView namePin, @NonNull TextView nameProfile,
            @NonNull TextView profileId, @NonNull TextView resMsg, @NonNull ScrollView scrollView,
            @NonNull TextView status, @NonNull TextView taxAmount,
            @NonNull TextView transactionId, @NonNull TextView txntype,
            @NonNull TextView usermobile) {
        this.rootView = rootView;
        this.accountNo = accountNo;
        this.amountWithFee = amountWithFee;
        this.astatus = astatus;
        this.date = date;
        this.finalPrintBtn = finalPrintBtn;
        this.finalShareBtn = finalShareBtn;
        this.gst = gst;
        this.ifsc = ifsc;
        this.llPdf = llPdf;
        this.mobile = mobile;
        this.nameAddress = nameAddress;
        this.nameBusiness = nameBusiness;
        this.nameEmail = nameEmail;
        this.namePin = namePin;
        this.nameProfile = nameProfile;
        this.profileId = profileId;
        this.resMsg = resMsg;
        this.scrollView = scrollView;
        this.status = status;
        this.taxAmount = taxAmount;
        this.transactionId = transactionId;
        this.txntype = txntype;
        this.usermobile = usermobile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DmrPrintviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is neither attached nor given
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DmrPrintviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params for the root. Attaching is done
        // through addView so the value passed to bind is the inflated root, not parent. With
        // attachToParent true and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dmr_printview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DmrPrintviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step assigns id before its search, so breaking out leaves id on the first child
        // that was not found. The exception therefore names exactly one view, even if several are
        // absent.
        missingId: {
            id = R.id.account_no;
            // The result type is inferred from the declared variable. A view with this id but
            // another class throws ClassCastException at the assignment instead of giving null.
            TextView accountNo = ViewBindings.findChildViewById(rootView, id);
            if (accountNo == null) {
                break missingId;
            }

            id = R.id.amount_with_fee;
            TextView amountWithFee = ViewBindings.findChildViewById(rootView, id);
            if (amountWithFee == null) {
                break missingId;
            }

            id = R.id.astatus;
            TextView astatus = ViewBindings.findChildViewById(rootView, id);
            if (astatus == null) {
                break missingId;
            }

            // R.id.date is shared with other layouts, but the search is limited to this rootView,
            // so only a date view inside dmr_printview counts.
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // The two Button lookups follow. Their ids must name Buttons or subclasses of Button,
            // or the assignment fails with ClassCastException.
            id = R.id.final_print_btn;
            Button finalPrintBtn = ViewBindings.findChildViewById(rootView, id);
            if (finalPrintBtn == null) {
                break missingId;
            }

            id = R.id.final_share_btn;
            Button finalShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (finalShareBtn == null) {
                break missingId;
            }

            id = R.id.gst;
            TextView gst = ViewBindings.findChildViewById(rootView, id);
            if (gst == null) {
                break missingId;
            }

            id = R.id.ifsc;
            TextView ifsc = ViewBindings.findChildViewById(rootView, id);
            if (ifsc == null) {
                break missingId;
            }

            // llPdf must resolve to a LinearLayout, under the same class rule as every other
            // lookup.
            id = R.id.llPdf;
            LinearLayout llPdf = ViewBindings.findChildViewById(rootView, id);
            if (llPdf == null) {
                break missingId;
            }

            id = R.id.mobile;
            TextView mobile = ViewBindings.findChildViewById(rootView, id);
            if (mobile == null) {
                break missingId;
            }

            id = R.id.name_address;
            TextView nameAddress = ViewBindings.findChildViewById(rootView, id);
            if (nameAddress == null) {
                break missingId;
            }

            id = R.id.name_business;
            TextView nameBusiness = ViewBindings.findChildViewById(rootView, id);
            if (nameBusiness == null) {
                break missingId;
            }

            id = R.id.name_email;
            TextView nameEmail = ViewBindings.findChildViewById(rootView, id);
            if (nameEmail == null) {
                break missingId;
            }

            id = R.id.name_pin;
            TextView namePin = ViewBindings.findChildViewById(rootView, id);
            if (namePin == null) {
                break missingId;
            }

            id = R.id.name_profile;
            TextView nameProfile = ViewBindings.findChildViewById(rootView, id);
            if (nameProfile == null) {
                break missingId;
            }

            id = R.id.profile_id;
            TextView profileId = ViewBindings.findChildViewById(rootView, id);
            if (profileId == null) {
                break missingId;
            }

            id = R.id.res_msg;
            TextView resMsg = ViewBindings.findChildViewById(rootView, id);
            if (resMsg == null) {
                break missingId;
            }

            // scroll_view must name a ScrollView; another view class with that id fails the
            // assignment.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // R.id.status is also used elsewhere; as with date, only a match beneath this root is
            // accepted.
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tax_amount;
            TextView taxAmount = ViewBindings.findChildViewById(rootView, id);
            if (taxAmount == null) {
                break missingId;
            }

            id = R.id.transaction_id;
            TextView transactionId = ViewBindings.findChildViewById(rootView, id);
            if (transactionId == null) {
                break missingId;
            }

            id = R.id.txntype;
            TextView txntype = ViewBindings.findChildViewById(rootView, id);
            if (txntype == null) {
                break missingId;
            }

            // Last lookup. A null here still breaks out, with id already set to the usermobile id.
            id = R.id.usermobile;
            TextView usermobile = ViewBindings.findChildViewById(rootView, id);
            if (usermobile == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups returned non-null. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new DmrPrintviewBinding((LinearLayout) rootView, accountNo, amountWithFee,
                    astatus, date, finalPrintBtn, finalShareBtn, gst, ifsc, llPdf, mobile,
                    nameAddress, nameBusiness, nameEmail, namePin, nameProfile, profileId, resMsg,
                    scrollView, status, taxAmount, transactionId, txntype, usermobile);
        }
        // getResourceName turns the numeric id into a package:type/entry name. For example, if
        // only tax_amount is absent, the message ends in id/tax_amount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
