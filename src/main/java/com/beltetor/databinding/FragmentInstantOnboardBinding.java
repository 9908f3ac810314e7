/*
 * Gives typed, final access to the views of the fragment_instant_onboard layout, whose root is a
 * FrameLayout, so a fragment can use its text fields and buttons without doing its own lookups.
 * Both inflate overloads end in bind, and bind can also be called directly on a root already
 * inflated from this layout. bind looks up each required child id in a fixed order and builds the
 * object only after all of them are found. The first missing id stops the lookups and is named in
 * a NullPointerException.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * Fields are final and assigned only in the constructor, so an instance keeps the same view
 * references for its whole life; a different view tree needs a new bind.
 */
public final class FragmentInstantOnboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText aadharNm;

  @NonNull
  public final EditText acNm;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final EditText email;

  @NonNull
  public final Button finalotpBtn;

  @NonNull
  public final EditText ifscNm;

  @NonNull
  public final LinearLayout layerOtp;

  @NonNull
  public final EditText mobileNm;

  @NonNull
  public final EditText otpNm;

  @NonNull
  public final EditText panNm;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check.
   */
  private FragmentInstantOnboardBinding(@NonNull FrameLayout rootView,
      @NonNull EditText aadharNm, @NonNull EditText acNm, @NonNull Button addBtn,
      @NonNull EditText email, @NonNull Button finalotpBtn, @NonNull EditText ifscNm,
      @NonNull LinearLayout layerOtp, @NonNull EditText mobileNm, @NonNull EditText otpNm,
      @NonNull EditText panNm, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.aadharNm = aadharNm;
    this.acNm = acNm;
    this.addBtn = addBtn;
    this.email = email;
    this.finalotpBtn = finalotpBtn;
    this.ifscNm = ifscNm;
    this.layerOtp = layerOtp;
    this.mobileNm = mobileNm;
    this.otpNm = otpNm;
    this.panNm = panNm;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstantOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the returned view is the
    // layout root itself and not the parent; the parent is still passed so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.fragment_instant_onboard, parent, false);
    // parent is @Nullable, but it must be non-null when attachToParent is true, or addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstantOnboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below while id still holds
    // the id that failed; getting to the end returns the binding.
    missingId: {
      id = R.id.aadhar_nm;
      EditText aadharNm = ViewBindings.findChildViewById(rootView, id);
      if (aadharNm == null) {
        break missingId;
      }

      id = R.id.ac_nm;
      EditText acNm = ViewBindings.findChildViewById(rootView, id);
      if (acNm == null) {
        break missingId;
      }

      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.finalotp_btn;
      Button finalotpBtn = ViewBindings.findChildViewById(rootView, id);
      if (finalotpBtn == null) {
        break missingId;
      }

      id = R.id.ifsc_nm;
      EditText ifscNm = ViewBindings.findChildViewById(rootView, id);
      if (ifscNm == null) {
        break missingId;
      }

      id = R.id.layer_otp;
      LinearLayout layerOtp = ViewBindings.findChildViewById(rootView, id);
      if (layerOtp == null) {
        break missingId;
      }

      id = R.id.mobile_nm;
      EditText mobileNm = ViewBindings.findChildViewById(rootView, id);
      if (mobileNm == null) {
        break missingId;
      }

      id = R.id.otp_nm;
      EditText otpNm = ViewBindings.findChildViewById(rootView, id);
      if (otpNm == null) {
        break missingId;
      }

      id = R.id.pan_nm;
      EditText panNm = ViewBindings.findChildViewById(rootView, id);
      if (panNm == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      return new FragmentInstantOnboardBinding((FrameLayout) rootView, aadharNm, acNm, addBtn,
          email, finalotpBtn, ifscNm, layerOtp, mobileNm, otpNm, panNm, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
