/*
 * Holds typed references to the thirteen required views of the dmt_remiter_kyc layout. Callers
 * obtain it through inflate, which loads the layout and delegates to bind, or through bind on a
 * root they already have. bind searches for each view by id in a fixed order: an absent view stops
 * the search with a NullPointerException naming that id; a complete set goes to the private
 * constructor. Fields never change afterwards, and getRoot returns the LinearLayout root under
 * which all thirteen were found.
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

public final class DmtRemiterKycBinding implements ViewBinding {
  /**
   * Root of the layout as cast by bind; returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and each is set exactly once, from a bind lookup already
   * checked against null.
   */
  @NonNull
  public final EditText aadharNumberRemiter;

  @NonNull
  public final ImageView backpress;

  @NonNull
  public final Button btnSubmitFinal;

  @NonNull
  public final Button btnSubmitFingerprint;

  @NonNull
  public final ImageButton downArrow3;

  @NonNull
  public final LinearLayout layerOtp;

  @NonNull
  public final EditText nameRemiter;

  @NonNull
  public final TextView opTitle;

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
   * Private so that construction goes through bind, which guarantees each argument is non-null
   * before calling here.
   */
  private DmtRemiterKycBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aadharNumberRemiter, @NonNull ImageView backpress,
      @NonNull Button btnSubmitFinal, @NonNull Button btnSubmitFingerprint,
      @NonNull ImageButton downArrow3, @NonNull LinearLayout layerOtp,
      @NonNull EditText nameRemiter, @NonNull TextView opTitle, @NonNull EditText otpNumberRemiter,
      @NonNull ScrollView scrollView, @NonNull Spinner spnDevice,
      @NonNull RelativeLayout spnLayoutDevice, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aadharNumberRemiter = aadharNumberRemiter;
    this.backpress = backpress;
    this.btnSubmitFinal = btnSubmitFinal;
    this.btnSubmitFingerprint = btnSubmitFingerprint;
    this.downArrow3 = downArrow3;
    this.layerOtp = layerOtp;
    this.nameRemiter = nameRemiter;
    this.opTitle = opTitle;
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
  public static DmtRemiterKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must insert getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmtRemiterKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent only shapes the root's layout params,
    // and the separate addView below does the attaching, which keeps the returned View the layout
    // root.
    View root = inflater.inflate(R.layout.dmt_remiter_kyc, parent, false);
    // A true flag requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmtRemiterKycBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A break with id still set to the failing lookup is the only way out of this block other than
    // the return at its end.
    missingId: {
      id = R.id.aadhar_number_remiter;
      // The generic lookup result is checked against the declared type on assignment, so a wrong
      // view class here throws ClassCastException instead of yielding null.
      EditText aadharNumberRemiter = ViewBindings.findChildViewById(rootView, id);
      if (aadharNumberRemiter == null) {
        break missingId;
      }

      id = R.id.backpress;
      ImageView backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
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

      id = R.id.layer_otp;
      LinearLayout layerOtp = ViewBindings.findChildViewById(rootView, id);
      if (layerOtp == null) {
        break missingId;
      }

      id = R.id.name_remiter;
      EditText nameRemiter = ViewBindings.findChildViewById(rootView, id);
      if (nameRemiter == null) {
        break missingId;
      }

      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new DmtRemiterKycBinding((LinearLayout) rootView, aadharNumberRemiter, backpress,
          btnSubmitFinal, btnSubmitFingerprint, downArrow3, layerOtp, nameRemiter, opTitle,
          otpNumberRemiter, scrollView, spnDevice, spnLayoutDevice, toolbar);
    }
    // Example: with aadhar_number_remiter, backpress and btn_submit_final present but
    // btn_submit_fingerprint absent, the loop exits with id equal to R.id.btn_submit_fingerprint,
    // and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
