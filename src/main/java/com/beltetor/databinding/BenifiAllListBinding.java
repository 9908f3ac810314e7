package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * BenifiAllListBinding class implements the ViewBinding interface and is responsible
 * for converting the layout XML of the benifi_all_list into an object in the project.
 */
public final class BenifiAllListBinding implements ViewBinding {

    /** The LinearLayout root view of the benifi_all_list layout. */
    @NonNull
    private final LinearLayout rootView;

    /** TextView for displaying the beneficiary's account number. */
    @NonNull
    public final TextView beneficiaryAccountNumber;

    /** TextView for displaying the beneficiary's bank name. */
    @NonNull
    public final TextView beneficiaryBank;

    /** TextView for displaying the beneficiary's IFSC number. */
    @NonNull
    public final TextView beneficiaryIfscNumber;

    /** TextView for displaying the beneficiary's mobile number. */
    @NonNull
    public final TextView beneficiaryMobile;

    /** TextView for displaying the beneficiary's name. */
    @NonNull
    public final TextView beneficiaryNmae;

    /** Button for initiating a transfer. */
    @NonNull
    public final Button buttontransfer;

    /** Button for deleting the beneficiary. */
    @NonNull
    public final Button deleteBtn;

    /** Button for verifying the OTP. */
    @NonNull
    public final Button otpVerifyBtn;

    /** TextView for displaying the result of OTP verification. */
    @NonNull
    public final TextView otpVerifyResult;

    /**
     * Constructor for BenifiAllListBinding, initializes the fields with the views
     * from the layout XML.
     */
    private BenifiAllListBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView beneficiaryAccountNumber,
            @NonNull TextView beneficiaryBank,
            @NonNull TextView beneficiaryIfscNumber,
            @NonNull TextView beneficiaryMobile,
            @NonNull TextView beneficiaryNmae,
            @NonNull Button buttontransfer,
            @NonNull Button deleteBtn,
            @NonNull Button otpVerifyBtn,
            @NonNull TextView otpVerifyResult
    ) {
        // Only bind reaches this constructor, and only after every lookup returned a view, so none
        // of these public fields is ever null once an instance exists.
        this.rootView = rootView;
        this.beneficiaryAccountNumber = beneficiaryAccountNumber;
        this.beneficiaryBank = beneficiaryBank;
        this.beneficiaryIfscNumber = beneficiaryIfscNumber;
        this.beneficiaryMobile = beneficiaryMobile;
        this.beneficiaryNmae = beneficiaryNmae;
        this.buttontransfer = buttontransfer;
        this.deleteBtn = deleteBtn;
        this.otpVerifyBtn = otpVerifyBtn;
        this.otpVerifyResult = otpVerifyResult;
    }

    /**
     * Returns the root view of the benifi_all_list layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for BenifiAllListBinding from LayoutInflater.
     */
    @NonNull
    public static BenifiAllListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for BenifiAllListBinding from LayoutInflater with an optional parent
     * and attaches it if required.
     */
    @NonNull
    public static BenifiAllListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // False is passed even when attaching, because with true LayoutInflater returns the parent
        // instead of the inflated layout, and bind needs the layout's own root. The parent is
        // still passed so the root's layout params are resolved against it.
        View root = inflater.inflate(R.layout.benifi_all_list, parent, false);
        // With attachToParent true, parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout views to the fields of the BenifiAllListBinding object.
     */
    @NonNull
    public static BenifiAllListBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, when one fails, it still holds the id of the view
        // that was not found for the error below.
        int id;
        missingId:
        {
            id = R.id.beneficiary_account_number;
            // Lookups search the views below rootView; a rootView that is not a ViewGroup has no
            // children, so this first lookup already fails.
            TextView beneficiaryAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryAccountNumber == null) {
                break missingId;
            }

            id = R.id.beneficiary_bank;
            TextView beneficiaryBank = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryBank == null) {
                break missingId;
            }

            id = R.id.beneficiary_ifsc_number;
            TextView beneficiaryIfscNumber = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryIfscNumber == null) {
                break missingId;
            }

            id = R.id.beneficiary_mobile;
            TextView beneficiaryMobile = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryMobile == null) {
                break missingId;
            }

            id = R.id.beneficiary_nmae;
            TextView beneficiaryNmae = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryNmae == null) {
                break missingId;
            }

            id = R.id.buttontransfer;
            Button buttontransfer = ViewBindings.findChildViewById(rootView, id);
            if (buttontransfer == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.otp_verify_btn;
            Button otpVerifyBtn = ViewBindings.findChildViewById(rootView, id);
            if (otpVerifyBtn == null) {
                break missingId;
            }

            id = R.id.otp_verify_result;
            TextView otpVerifyResult = ViewBindings.findChildViewById(rootView, id);
            if (otpVerifyResult == null) {
                break missingId;
            }

            // The cast runs only after all nine children are found, so a root that is not a
            // LinearLayout throws ClassCastException here rather than the missing-view error.
            return new BenifiAllListBinding((LinearLayout) rootView, beneficiaryAccountNumber,
                    beneficiaryBank, beneficiaryIfscNumber, beneficiaryMobile, beneficiaryNmae,
                    buttontransfer, deleteBtn, otpVerifyBtn, otpVerifyResult);
        }
        // Lookups run in field order and stop at the first gap, so only one missing view is
        // reported even if several are absent. The name has the package:type/entry form, e.g.
        // ending in ":id/delete_btn".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
