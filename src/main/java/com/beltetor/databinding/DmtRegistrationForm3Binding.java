/*
 * Binds the views of the dmt_registration_form3 layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload loads the layout and hands its root to bind.
 * bind finds twelve required child views by id and throws at the first one that is absent;
 * otherwise it passes them all to the private constructor. The resulting object never changes: its
 * root and its twelve view fields are final and set at construction. getRoot exposes the
 * LinearLayout root for the caller to place on screen.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class DmtRegistrationForm3Binding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; every public field below was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and receives a lookup result that bind has already checked for
   * null, so callers need no null checks.
   */
  @NonNull
  public final EditText aadharRemiter;

  @NonNull
  public final EditText addressRemiter;

  @NonNull
  public final ImageView backpress;

  @NonNull
  public final EditText dobRemiter;

  @NonNull
  public final Button finalRegisterBtn;

  @NonNull
  public final EditText mobileNumberRemiter;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final LinearLayout otpLayer;

  @NonNull
  public final EditText otpRemiter;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind (directly or via inflate), which
   * has already verified every argument.
   */
  private DmtRegistrationForm3Binding(@NonNull LinearLayout rootView,
      @NonNull EditText aadharRemiter, @NonNull EditText addressRemiter,
      @NonNull ImageView backpress, @NonNull EditText dobRemiter,
      @NonNull Button finalRegisterBtn, @NonNull EditText mobileNumberRemiter,
      @NonNull TextView opTitle, @NonNull LinearLayout otpLayer, @NonNull EditText otpRemiter,
      @NonNull Button registerBtn, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aadharRemiter = aadharRemiter;
    this.addressRemiter = addressRemiter;
    this.backpress = backpress;
    this.dobRemiter = dobRemiter;
    this.finalRegisterBtn = finalRegisterBtn;
    this.mobileNumberRemiter = mobileNumberRemiter;
    this.opTitle = opTitle;
    this.otpLayer = otpLayer;
    this.otpRemiter = otpRemiter;
    this.registerBtn = registerBtn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmtRegistrationForm3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root's layout_ attributes get no parent to build layout
    // params from, and the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmtRegistrationForm3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent, when given, only supplies matching layout params, and attaching happens
    // in the step below.
    View root = inflater.inflate(R.layout.dmt_registration_form3, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmtRegistrationForm3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id it just tried; only
    // a run in which every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.aadhar_remiter;
      EditText aadharRemiter = ViewBindings.findChildViewById(rootView, id);
      if (aadharRemiter == null) {
        break missingId;
      }

      id = R.id.address_remiter;
      EditText addressRemiter = ViewBindings.findChildViewById(rootView, id);
      if (addressRemiter == null) {
        break missingId;
      }

      id = R.id.backpress;
      ImageView backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.dob_remiter;
      EditText dobRemiter = ViewBindings.findChildViewById(rootView, id);
      if (dobRemiter == null) {
        break missingId;
      }

      id = R.id.final_register_btn;
      Button finalRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (finalRegisterBtn == null) {
        break missingId;
      }

      id = R.id.mobile_number_remiter;
      EditText mobileNumberRemiter = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberRemiter == null) {
        break missingId;
      }

      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
        break missingId;
      }

      id = R.id.otp_layer;
      LinearLayout otpLayer = ViewBindings.findChildViewById(rootView, id);
      if (otpLayer == null) {
        break missingId;
      }

      id = R.id.otp_remiter;
      EditText otpRemiter = ViewBindings.findChildViewById(rootView, id);
      if (otpRemiter == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new DmtRegistrationForm3Binding((LinearLayout) rootView, aadharRemiter, addressRemiter,
          backpress, dobRemiter, finalRegisterBtn, mobileNumberRemiter, opTitle, otpLayer,
          otpRemiter, registerBtn, scrollView, toolbar);
    }
    // Reached only by a break. Example: if aadhar_remiter, address_remiter and backpress are found
    // but dob_remiter is not, id is R.id.dob_remiter and getResourceName puts that entry's full
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
