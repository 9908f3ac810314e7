/*
 * Binds the fragment_create_tran_password layout. It gathers three Buttons, four EditTexts, a
 * LinearLayout and a RelativeLayout beneath a LinearLayout root into final fields. Both inflate
 * overloads load the layout and end in bind. bind resolves the nine ids in a fixed order, throws
 * on the first one missing, and otherwise builds the binding that getRoot exposes.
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

public final class FragmentCreateTranPasswordBinding implements ViewBinding {
  /**
   * The root view bind searched under, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button changePasswordBtn;

  @NonNull
  public final EditText confirmPass;

  /**
   * Typed as LinearLayout, not Button, because bind looks it up as one, so code must treat
   * finalsubBtn as a layout.
   */
  @NonNull
  public final LinearLayout finalsubBtn;

  @NonNull
  public final EditText newPass;

  @NonNull
  public final EditText oldPass;

  /**
   * otp_layout and otp_pass are looked up separately, so each needs its own id in the layout even
   * if one sits inside the other.
   */
  @NonNull
  public final RelativeLayout otpLayout;

  @NonNull
  public final EditText otpPass;

  @NonNull
  public final Button sendotpBtn;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private FragmentCreateTranPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button changePasswordBtn, @NonNull EditText confirmPass,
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
  public static FragmentCreateTranPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the branch calls parent.addView.
   */
  @NonNull
  public static FragmentCreateTranPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. With true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_create_tran_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTranPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before each lookup, so a break carries the first missing id out
    // of this block. For example, if old_pass is absent, cancel_btn through new_pass have already
    // been found, id equals R.id.old_pass, and otp_layout, otp_pass and sendotp_btn are skipped.
    missingId: {
      id = R.id.cancel_btn;
      // Searches beneath rootView and yields null for an absent id. A view of another class under
      // this id fails the typed assignment with ClassCastException.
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

      // Reached only when all nine lookups succeed, and the cast still requires rootView to be a
      // LinearLayout.
      return new FragmentCreateTranPasswordBinding((LinearLayout) rootView, cancelBtn,
          changePasswordBtn, confirmPass, finalsubBtn, newPass, oldPass, otpLayout, otpPass,
          sendotpBtn);
    }
    // Converts the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
