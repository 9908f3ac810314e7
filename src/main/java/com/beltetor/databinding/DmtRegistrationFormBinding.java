/*
 * Gives typed access to the fifteen required views of the dmt_registration_form layout. inflate
 * loads the layout, optionally adds it to a parent, and passes the root to bind. bind looks each
 * view up by id in a fixed order and aborts with a NullPointerException naming the first absent
 * id; when all are present, it builds the binding through the private constructor. After that,
 * every field is final and non-null, and getRoot returns the LinearLayout that all of them were
 * found under. No other state is kept, so separate inflations give independent bindings.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class DmtRegistrationFormBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind; getRoot returns it for adding to a window or
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fifteen public fields below are final and assigned once from lookups that bind proved
   * non-null; they stay valid for as long as the caller keeps this binding.
   */
  @NonNull
  public final EditText addressRemiter;

  @NonNull
  public final ImageView backpress;

  @NonNull
  public final EditText dobRemiter;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final EditText firstNameRemiter;

  @NonNull
  public final EditText lastNameRemiter;

  @NonNull
  public final EditText mobileNumberRemiter;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final EditText otpRemiter;

  @NonNull
  public final EditText pincodeRemiter;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout spnLayoutOpr;

  @NonNull
  public final Spinner spnbank;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores its arguments; bind is the sole caller and checks all of them for null first.
   */
  private DmtRegistrationFormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressRemiter, @NonNull ImageView backpress, @NonNull EditText dobRemiter,
      @NonNull ImageButton downArrow, @NonNull EditText firstNameRemiter,
      @NonNull EditText lastNameRemiter, @NonNull EditText mobileNumberRemiter,
      @NonNull TextView opTitle, @NonNull EditText otpRemiter, @NonNull EditText pincodeRemiter,
      @NonNull Button registerBtn, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout spnLayoutOpr, @NonNull Spinner spnbank, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressRemiter = addressRemiter;
    this.backpress = backpress;
    this.dobRemiter = dobRemiter;
    this.downArrow = downArrow;
    this.firstNameRemiter = firstNameRemiter;
    this.lastNameRemiter = lastNameRemiter;
    this.mobileNumberRemiter = mobileNumberRemiter;
    this.opTitle = opTitle;
    this.otpRemiter = otpRemiter;
    this.pincodeRemiter = pincodeRemiter;
    this.registerBtn = registerBtn;
    this.scrollView = scrollView;
    this.spnLayoutOpr = spnLayoutOpr;
    this.spnbank = spnbank;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmtRegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes a null parent and false, leaving the inflated root unattached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmtRegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so the returned View is the
    // layout root itself; passing parent still lets the root's layout_ attributes become layout
    // params of the parent's type.
    View root = inflater.inflate(R.layout.dmt_registration_form, parent, false);
    // Attaching is a separate addView call, so a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmtRegistrationFormBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each break leaves this block with id set to the lookup that failed; because the order is
    // fixed, only the first missing view is ever reported.
    missingId: {
      id = R.id.address_remiter;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than returning null.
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

      id = R.id.down_arrow;
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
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

      id = R.id.spnLayout_opr;
      RelativeLayout spnLayoutOpr = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutOpr == null) {
        break missingId;
      }

      id = R.id.spnbank;
      Spinner spnbank = ViewBindings.findChildViewById(rootView, id);
      if (spnbank == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all fifteen lookups have passed.
      return new DmtRegistrationFormBinding((LinearLayout) rootView, addressRemiter, backpress,
          dobRemiter, downArrow, firstNameRemiter, lastNameRemiter, mobileNumberRemiter, opTitle,
          otpRemiter, pincodeRemiter, registerBtn, scrollView, spnLayoutOpr, spnbank, toolbar);
    }
    // Only reached after a break. Example: if every view through otp_remiter is present but
    // pincode_remiter is missing, id equals R.id.pincode_remiter and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
