/*
 * Binds the otp_dialog_box layout, a LinearLayout with a text entry field and a button, to typed
 * fields. inflate builds the tree and delegates to bind, which finds otp_text and recharge_btn in
 * that order before calling the private constructor. A missing child ends binding with an
 * exception naming it.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class OtpDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText otpText;

  @NonNull
  public final Button rechargeBtn;

  private OtpDialogBoxBinding(@NonNull LinearLayout rootView, @NonNull EditText otpText,
      @NonNull Button rechargeBtn) {
    this.rootView = rootView;
    this.otpText = otpText;
    this.rechargeBtn = rechargeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otp_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpDialogBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.otp_text;
      EditText otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      return new OtpDialogBoxBinding((LinearLayout) rootView, otpText, rechargeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException is not caught here; it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
