/*
 * Binds the activity_newignup layout, a LinearLayout root with five text fields, a check box, an
 * image, an extra LinearLayout, two buttons, a scroll view and a text view, into one object with a
 * public field per view. bind searches for the twelve children one at a time in a fixed order; the
 * first absent id ends the search and is turned into the exception message, and only a full set
 * reaches the constructor. getRoot returns the same root that was passed to bind.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class ActivityNewignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkSeure;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etMobilotp;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etreferral;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout otpLayer;

  @NonNull
  public final Button rechargeBtn2;

  @NonNull
  public final Button rechargeOtp;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvHoveanaccount;

  /**
   * Private: bind is its only caller and passes twelve non-null children plus the root cast to
   * LinearLayout.
   */
  private ActivityNewignupBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkSeure,
      @NonNull EditText etEmail, @NonNull EditText etMobile, @NonNull EditText etMobilotp,
      @NonNull EditText etName, @NonNull EditText etreferral, @NonNull ImageView like,
      @NonNull LinearLayout otpLayer, @NonNull Button rechargeBtn2, @NonNull Button rechargeOtp,
      @NonNull ScrollView scrollView, @NonNull TextView tvHoveanaccount) {
    this.rootView = rootView;
    this.checkSeure = checkSeure;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etMobilotp = etMobilotp;
    this.etName = etName;
    this.etreferral = etreferral;
    this.like = like;
    this.otpLayer = otpLayer;
    this.rechargeBtn2 = rechargeBtn2;
    this.rechargeOtp = rechargeOtp;
    this.scrollView = scrollView;
    this.tvHoveanaccount = tvHoveanaccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; the check below decides whether the root is added to
    // it, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_newignup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewignupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      // Lookups start with check_seure, so a layout lacking it and any later view reports
      // check_seure.
      id = R.id.check_seure;
      // A view found under this id that is not a CheckBox throws ClassCastException here instead
      // of taking the missing-id path.
      CheckBox checkSeure = ViewBindings.findChildViewById(rootView, id);
      if (checkSeure == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etMobilotp;
      EditText etMobilotp = ViewBindings.findChildViewById(rootView, id);
      if (etMobilotp == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etreferral;
      EditText etreferral = ViewBindings.findChildViewById(rootView, id);
      if (etreferral == null) {
        break missingId;
      }

      // The like id is also looked up in the new sign-up binding, so the two layouts share this
      // constant.
      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.otp_layer;
      LinearLayout otpLayer = ViewBindings.findChildViewById(rootView, id);
      if (otpLayer == null) {
        break missingId;
      }

      id = R.id.recharge_btn2;
      Button rechargeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn2 == null) {
        break missingId;
      }

      id = R.id.recharge_otp;
      Button rechargeOtp = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOtp == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvHoveanaccount;
      TextView tvHoveanaccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoveanaccount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root that is not a LinearLayout still
      // fails on this cast.
      return new ActivityNewignupBinding((LinearLayout) rootView, checkSeure, etEmail, etMobile,
          etMobilotp, etName, etreferral, like, otpLayer, rechargeBtn2, rechargeOtp, scrollView,
          tvHoveanaccount);
    }
    // Only the break statements reach this line, and each leaves id on the view that was missing,
    // for example the id of tvHoveanaccount when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
