/*
 * Wraps the fifteen required views of the dmt_remiter_reg_kyc layout in final, typed fields.
 * inflate loads the layout without attaching it, adds it to the parent only on request, and then
 * calls bind. bind finds every view by id in a fixed order: a missing one ends the search with a
 * NullPointerException carrying its resource name; a full set reaches the private constructor. The
 * binding keeps only these references and the root, which getRoot returns as a LinearLayout, so
 * one instance belongs to one inflated layout. Two ids, otp_number and otp_number_remiter, are
 * bound as separate EditText fields.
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

public final class DmtRemiterRegKycBinding implements ViewBinding {
  /**
   * The layout root cast to LinearLayout by bind; all public view fields were located beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is final, is assigned once in the constructor, and is non-null
   * because bind rejects any null lookup before construction.
   */
  @NonNull
  public final EditText aadharNumberRemiter;

  @NonNull
  public final ImageView backpress;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmitFinal;

  @NonNull
  public final Button btnSubmitFingerprint;

  @NonNull
  public final ImageButton downArrow3;

  @NonNull
  public final LinearLayout layFingerOtp;

  @NonNull
  public final LinearLayout layerOtp;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final EditText otpNumber;

  @NonNull
  public final EditText otpNumberRemiter;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spnDevice;

  @NonNull
  public final RelativeLayout spnLayoutDevice;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, and it has checked each of the fifteen views for null before
   * passing them in.
   */
  private DmtRemiterRegKycBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aadharNumberRemiter, @NonNull ImageView backpress,
      @NonNull Button btnSubmit, @NonNull Button btnSubmitFinal,
      @NonNull Button btnSubmitFingerprint, @NonNull ImageButton downArrow3,
      @NonNull LinearLayout layFingerOtp, @NonNull LinearLayout layerOtp, @NonNull TextView opTitle,
      @NonNull EditText otpNumber, @NonNull EditText otpNumberRemiter,
      @NonNull ScrollView scrollView, @NonNull Spinner spnDevice,
      @NonNull RelativeLayout spnLayoutDevice, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aadharNumberRemiter = aadharNumberRemiter;
    this.backpress = backpress;
    this.btnSubmit = btnSubmit;
    this.btnSubmitFinal = btnSubmitFinal;
    this.btnSubmitFingerprint = btnSubmitFingerprint;
    this.downArrow3 = downArrow3;
    this.layFingerOtp = layFingerOtp;
    this.layerOtp = layerOtp;
    this.opTitle = opTitle;
    this.otpNumber = otpNumber;
    this.otpNumberRemiter = otpNumberRemiter;
    this.scrollView = scrollView;
    this.spnDevice = spnDevice;
    this.spnLayoutDevice = spnLayoutDevice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmtRemiterRegKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so no parent layout params are applied and the result is left
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmtRemiterRegKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested; that way inflate returns the
    // layout root itself, and the parent, if given, only supplies matching layout params.
    View root = inflater.inflate(R.layout.dmt_remiter_reg_kyc, parent, false);
    // addView needs a non-null parent, so a true flag combined with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmtRemiterRegKycBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Leaving this block through a break carries the failed id to the throw below; completing
    // every lookup ends in the return, so the throw is never reached.
    missingId: {
      id = R.id.aadhar_number_remiter;
      // Assigning the generic lookup result to EditText inserts a type check, so a view of another
      // class under this id throws ClassCastException.
      EditText aadharNumberRemiter = ViewBindings.findChildViewById(rootView, id);
      if (aadharNumberRemiter == null) {
        break missingId;
      }

      id = R.id.backpress;
      ImageView backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit_final;
      Button btnSubmitFinal = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFinal == null) {
        break missingId;
      }

      id = R.id.btn_submit_fingerprint;
      Button btnSubmitFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFingerprint == null) {
        break missingId;
      }

      id = R.id.down_arrow3;
      ImageButton downArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow3 == null) {
        break missingId;
      }

      id = R.id.lay_finger_otp;
      LinearLayout layFingerOtp = ViewBindings.findChildViewById(rootView, id);
      if (layFingerOtp == null) {
        break missingId;
      }

      id = R.id.layer_otp;
      LinearLayout layerOtp = ViewBindings.findChildViewById(rootView, id);
      if (layerOtp == null) {
        break missingId;
      }

      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
        break missingId;
      }

      id = R.id.otp_number;
      EditText otpNumber = ViewBindings.findChildViewById(rootView, id);
      if (otpNumber == null) {
        break missingId;
      }

      id = R.id.otp_number_remiter;
      EditText otpNumberRemiter = ViewBindings.findChildViewById(rootView, id);
      if (otpNumberRemiter == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnDevice;
      Spinner spnDevice = ViewBindings.findChildViewById(rootView, id);
      if (spnDevice == null) {
        break missingId;
      }

      id = R.id.spnLayout_device;
      RelativeLayout spnLayoutDevice = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutDevice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; otherwise this cast throws
      // ClassCastException after all fifteen lookups have passed.
      return new DmtRemiterRegKycBinding((LinearLayout) rootView, aadharNumberRemiter, backpress,
          btnSubmit, btnSubmitFinal, btnSubmitFingerprint, downArrow3, layFingerOtp, layerOtp,
          opTitle, otpNumber, otpNumberRemiter, scrollView, spnDevice, spnLayoutDevice, toolbar);
    }
    // Example: if the lookups succeed through lay_finger_otp but layer_otp is missing, id equals
    // R.id.layer_otp, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
