/*
 * Binds the otp_view layout to typed fields for its six children: four text views, an OTP input
 * widget and a button. inflate builds the tree and passes its root to bind, which looks up every
 * child in a fixed order and stops at the first one missing. On success all references go to the
 * private constructor along with the root, which must be a LinearLayout. The binding holds only
 * these references.
 */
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

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coundown;

  @NonNull
  public final TextView like;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final Button rechargeBtnOtp;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView viewMobileNumber;

  private OtpViewBinding(@NonNull LinearLayout rootView, @NonNull TextView coundown,
      @NonNull TextView like, @NonNull OtpTextView otpView, @NonNull Button rechargeBtnOtp,
      @NonNull TextView resendOtp, @NonNull TextView viewMobileNumber) {
    this.rootView = rootView;
    this.coundown = coundown;
    this.like = like;
    this.otpView = otpView;
    this.rechargeBtnOtp = rechargeBtnOtp;
    this.resendOtp = resendOtp;
    this.viewMobileNumber = viewMobileNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.otp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpViewBinding bind(@NonNull View rootView) {
    // Lookups run in the order coundown, like, otp_view, recharge_btn_otp, resend_otp,
    // view_mobile_number; id keeps the one in progress, so if resend_otp is absent the exception
    // names it and view_mobile_number is never searched.
    int id;
    missingId: {
      id = R.id.coundown;
      TextView coundown = ViewBindings.findChildViewById(rootView, id);
      if (coundown == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.otp_view;
      // findChildViewById is generic, so no cast is written, but the assignment still casts; a
      // view with this ID that is not the OTP widget type throws ClassCastException here, not the
      // missing-ID error.
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.recharge_btn_otp;
      Button rechargeBtnOtp = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtnOtp == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.view_mobile_number;
      TextView viewMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileNumber == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups, and the root is cast to
      // LinearLayout.
      return new OtpViewBinding((LinearLayout) rootView, coundown, like, otpView, rechargeBtnOtp,
          resendOtp, viewMobileNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
