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
 * BenifiAllListThreeBinding is responsible for binding views in the binding layout "benifi_all_list_three.xml"
 * to a program in the project. It provides methods to inflate the layout and bind the views.
 * The fields represent the views within the layout that can be referenced in the application code.
 */
public final class BenifiAllListThreeBinding implements ViewBinding {

    /** The root view of the "benifi_all_list_three" layout. */
    @NonNull
    private final LinearLayout rootView;

    /** TextView for displaying the beneficiary account number. */
    @NonNull
    public final TextView beneficiaryAccountNumber;

    /** TextView for displaying the beneficiary bank name. */
    @NonNull
    public final TextView beneficiaryBank;

    /** TextView for displaying the beneficiary mobile number. */
    @NonNull
    public final TextView beneficiaryMobile;

    /** TextView for displaying the beneficiary name. */
    @NonNull
    public final TextView beneficiaryNmae;

    /** Button for triggering OTP verification. */
    @NonNull
    public final Button otpVerifyBtn;

    /** TextView for displaying the result of OTP verification. */
    @NonNull
    public final TextView otpVerifyResult;

    /**
     * Constructor for BenifiAllListThreeBinding.
     * It takes in the views that are bound to the layout.
     */
    private BenifiAllListThreeBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView beneficiaryAccountNumber,
            @NonNull TextView beneficiaryBank,
            @NonNull TextView beneficiaryMobile,
            @NonNull TextView beneficiaryNmae,
            @NonNull Button otpVerifyBtn,
            @NonNull TextView otpVerifyResult
    ) {
        // Reached only from bind once all six views were found, so every field here is non-null.
        this.rootView = rootView;
        this.beneficiaryAccountNumber = beneficiaryAccountNumber;
        this.beneficiaryBank = beneficiaryBank;
        this.beneficiaryMobile = beneficiaryMobile;
        this.beneficiaryNmae = beneficiaryNmae;
        this.otpVerifyBtn = otpVerifyBtn;
        this.otpVerifyResult = otpVerifyResult;
    }

    /**
     * Method to return the root view of the layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Unlike BenifiAllListBinding, this layout has no IFSC, transfer or delete views, so code
        // shared between the two list rows can rely only on the fields both expose.
        return rootView;
    }

    /**
     * Inflate the layout of BenifiAllListThreeBinding using a LayoutInflater.
     */
    @NonNull
    public static BenifiAllListThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout of BenifiAllListThreeBinding using a LayoutInflater and a ViewGroup parent.
     */
    @NonNull
    public static BenifiAllListThreeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // False keeps the return value as the layout's root rather than the parent; the parent,
        // when given, only supplies layout params here.
        View root = inflater.inflate(R.layout.benifi_all_list_three, parent, false);
        // A true flag with a null parent ends in NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the views within the layout to the corresponding fields in the binding class.
     * Throws a NullPointerException if a required view is not found.
     */
    @NonNull
    public static BenifiAllListThreeBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a failed one it names exactly that view.
        int id;
        missingId:
        {
            id = R.id.beneficiary_account_number;
            TextView beneficiaryAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryAccountNumber == null) {
                break missingId;
            }

            id = R.id.beneficiary_bank;
            TextView beneficiaryBank = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryBank == null) {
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

            // A root that is not a LinearLayout throws ClassCastException here, but only once all
            // child views have been found.
            return new BenifiAllListThreeBinding((LinearLayout) rootView, beneficiaryAccountNumber,
                    beneficiaryBank, beneficiaryMobile, beneficiaryNmae, otpVerifyBtn,
                    otpVerifyResult);
        }
        // Reports the first missing view in lookup order, as package:id/name, e.g. one ending in
        // ":id/otp_verify_btn".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
