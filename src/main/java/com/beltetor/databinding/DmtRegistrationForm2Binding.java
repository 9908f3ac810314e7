/*
 * Holds the LinearLayout root of the dmt_registration_form2 layout and typed references to its
 * fourteen required child views. These are seven EditText inputs, two Buttons, an ImageView, a
 * TextView, an inner LinearLayout, a ScrollView and an AppCompat Toolbar. Inflation goes through
 * inflate, which always ends in bind. bind checks each id in turn and either returns a complete
 * instance or throws a NullPointerException naming the first absent id.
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

public final class DmtRegistrationForm2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressRemiter;

  @NonNull
  public final ImageView backpress;

  @NonNull
  public final EditText dobRemiter;

  @NonNull
  public final EditText firstNameRemiter;

  @NonNull
  public final EditText lastNameRemiter;

  @NonNull
  public final LinearLayout layerOtp;

  @NonNull
  public final EditText mobileNumberRemiter;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final Button otpBtn;

  @NonNull
  public final EditText otpRemiter;

  @NonNull
  public final EditText pincodeRemiter;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is the androidx.appcompat Toolbar class, so a framework android.widget.Toolbar under
   * R.id.toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, after each argument has been found non-null.
   */
  private DmtRegistrationForm2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText addressRemiter, @NonNull ImageView backpress, @NonNull EditText dobRemiter,
      @NonNull EditText firstNameRemiter, @NonNull EditText lastNameRemiter,
      @NonNull LinearLayout layerOtp, @NonNull EditText mobileNumberRemiter,
      @NonNull TextView opTitle, @NonNull Button otpBtn, @NonNull EditText otpRemiter,
      @NonNull EditText pincodeRemiter, @NonNull Button registerBtn, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressRemiter = addressRemiter;
    this.backpress = backpress;
    this.dobRemiter = dobRemiter;
    this.firstNameRemiter = firstNameRemiter;
    this.lastNameRemiter = lastNameRemiter;
    this.layerOtp = layerOtp;
    this.mobileNumberRemiter = mobileNumberRemiter;
    this.opTitle = opTitle;
    this.otpBtn = otpBtn;
    this.otpRemiter = otpRemiter;
    this.pincodeRemiter = pincodeRemiter;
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
  public static DmtRegistrationForm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmtRegistrationForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached because attaching during inflation would return the
    // parent. Attaching is done below by addView, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dmt_registration_form2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmtRegistrationForm2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The labelled block gives one exit for all fourteen failures, and the code after it runs only
    // when a lookup has broken out.
    missingId: {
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

      id = R.id.first_name_remiter;
      EditText firstNameRemiter = ViewBindings.findChildViewById(rootView, id);
      if (firstNameRemiter == null) {
        break missingId;
      }

      id = R.id.last_name_remiter;
      EditText lastNameRemiter = ViewBindings.findChildViewById(rootView, id);
      if (lastNameRemiter == null) {
        break missingId;
      }

      id = R.id.layer_otp;
      LinearLayout layerOtp = ViewBindings.findChildViewById(rootView, id);
      if (layerOtp == null) {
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

      id = R.id.otp_btn;
      Button otpBtn = ViewBindings.findChildViewById(rootView, id);
      if (otpBtn == null) {
        break missingId;
      }

      id = R.id.otp_remiter;
      EditText otpRemiter = ViewBindings.findChildViewById(rootView, id);
      if (otpRemiter == null) {
        break missingId;
      }

      id = R.id.pincode_remiter;
      EditText pincodeRemiter = ViewBindings.findChildViewById(rootView, id);
      if (pincodeRemiter == null) {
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
      // This is the last lookup. Once it succeeds all fourteen ids have resolved, so the
      // constructor call below cannot receive null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root of the bound tree is a LinearLayout and throws
      // ClassCastException otherwise, after all lookups have passed.
      return new DmtRegistrationForm2Binding((LinearLayout) rootView, addressRemiter, backpress,
          dobRemiter, firstNameRemiter, lastNameRemiter, layerOtp, mobileNumberRemiter, opTitle,
          otpBtn, otpRemiter, pincodeRemiter, registerBtn, scrollView, toolbar);
    }
    // For example, a layout without otp_btn stops after the eight lookups before it, leaving id as
    // R.id.otp_btn, and getResourceName gives the <package>:id/otp_btn text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
