/*
 * Wraps a tree inflated from R.layout.fragment_change_password, with a LinearLayout root, and
 * exposes nine child views as final fields: four EditTexts, three Buttons, a LinearLayout and a
 * RelativeLayout. The inflate overloads create the tree and delegate to bind. bind resolves every
 * view by id before constructing the binding, so a caller never sees a partly filled instance.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button changePasswordBtn;

  @NonNull
  public final EditText confirmPass;

  @NonNull
  public final LinearLayout finalsubBtn;

  @NonNull
  public final EditText newPass;

  @NonNull
  public final EditText oldPass;

  @NonNull
  public final RelativeLayout otpLayout;

  @NonNull
  public final EditText otpPass;

  @NonNull
  public final Button sendotpBtn;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button changePasswordBtn, @NonNull EditText confirmPass,
      @NonNull LinearLayout finalsubBtn, @NonNull EditText newPass, @NonNull EditText oldPass,
      @NonNull RelativeLayout otpLayout, @NonNull EditText otpPass, @NonNull Button sendotpBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.changePasswordBtn = changePasswordBtn;
    this.confirmPass = confirmPass;
    this.finalsubBtn = finalsubBtn;
    this.newPass = newPass;
    this.oldPass = oldPass;
    this.otpLayout = otpLayout;
    this.otpPass = otpPass;
    this.sendotpBtn = sendotpBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself. Attaching is done separately
    // below, so bind always receives that root, not the parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Checks run in field order. With cancel_btn present and change_password_btn absent, id holds
    // change_password_btn when the block is left, and that is the name reported.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.change_password_btn;
      Button changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.confirm_pass;
      EditText confirmPass = ViewBindings.findChildViewById(rootView, id);
      if (confirmPass == null) {
        break missingId;
      }

      id = R.id.finalsub_btn;
      // findChildViewById returns an unchecked generic type. If the view at finalsub_btn is not a
      // LinearLayout, this assignment throws ClassCastException instead of the missing-view error.
      LinearLayout finalsubBtn = ViewBindings.findChildViewById(rootView, id);
      if (finalsubBtn == null) {
        break missingId;
      }

      id = R.id.new_pass;
      EditText newPass = ViewBindings.findChildViewById(rootView, id);
      if (newPass == null) {
        break missingId;
      }

      id = R.id.old_pass;
      EditText oldPass = ViewBindings.findChildViewById(rootView, id);
      if (oldPass == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      RelativeLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otp_pass;
      EditText otpPass = ViewBindings.findChildViewById(rootView, id);
      if (otpPass == null) {
        break missingId;
      }

      id = R.id.sendotp_btn;
      Button sendotpBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendotpBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. The root's type is not checked
      // until this cast.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, cancelBtn, changePasswordBtn,
          confirmPass, finalsubBtn, newPass, oldPass, otpLayout, otpPass, sendotpBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so handlers for other exception types will not intercept a
    // layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
