/*
 * Holds typed references to the views of the fragment_finpay_onboarding layout, so callers can use
 * fields instead of repeated id lookups. Callers either call inflate, which inflates the layout
 * and passes the result to bind, or call bind on a view tree they already have. bind finds all
 * seventeen child views in a fixed order and only then calls the private constructor, so every
 * field of a returned instance is non-null. If any id is absent, no instance is made and a
 * NullPointerException names the first missing id.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentFinpayOnboardingBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot. bind casts the view it
   * receives to FrameLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once, from a lookup in bind that has already succeeded, so
   * callers can dereference these fields without null checks.
   */
  @NonNull
  public final EditText acHolder;

  @NonNull
  public final EditText bankBranch;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText companyAc;

  @NonNull
  public final Button fingerBtn;

  @NonNull
  public final EditText ifscAc;

  @NonNull
  public final LinearLayout layerFirst;

  @NonNull
  public final EditText otpEdt;

  @NonNull
  public final RelativeLayout otplay;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sendotpBtn;

  @NonNull
  public final Spinner spnCompany;

  @NonNull
  public final Spinner spnState;

  @NonNull
  public final TextView statusResult;

  @NonNull
  public final Button stustusBtn;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * arguments follow the same order as the lookups in bind.
   */
  private FragmentFinpayOnboardingBinding(@NonNull FrameLayout rootView, @NonNull EditText acHolder,
      @NonNull EditText bankBranch, @NonNull EditText bankName, @NonNull EditText companyAc,
      @NonNull Button fingerBtn, @NonNull EditText ifscAc, @NonNull LinearLayout layerFirst,
      @NonNull EditText otpEdt, @NonNull RelativeLayout otplay, @NonNull Button rechargeBtn,
      @NonNull Button saveBtn, @NonNull ScrollView scrollView, @NonNull Button sendotpBtn,
      @NonNull Spinner spnCompany, @NonNull Spinner spnState, @NonNull TextView statusResult,
      @NonNull Button stustusBtn) {
    this.rootView = rootView;
    this.acHolder = acHolder;
    this.bankBranch = bankBranch;
    this.bankName = bankName;
    this.companyAc = companyAc;
    this.fingerBtn = fingerBtn;
    this.ifscAc = ifscAc;
    this.layerFirst = layerFirst;
    this.otpEdt = otpEdt;
    this.otplay = otplay;
    this.rechargeBtn = rechargeBtn;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.sendotpBtn = sendotpBtn;
    this.spnCompany = spnCompany;
    this.spnState = spnState;
    this.statusResult = statusResult;
    this.stustusBtn = stustusBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Declared as FrameLayout rather than View, so callers can use layout-specific methods without
    // a cast.
    return rootView;
  }

  @NonNull
  public static FragmentFinpayOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment. With no parent, layout_* attributes on the
    // layout's root element are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinpayOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // view is the inflated root itself and not the parent. A given parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.fragment_finpay_onboarding, parent, false);
    // When attaching, parent must be non-null. The view is added before bind runs, so bind sees
    // the same tree in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinpayOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name after the block.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with the
    // failing id still held in id. Reaching the return at the end of the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.ac_holder;
      EditText acHolder = ViewBindings.findChildViewById(rootView, id);
      if (acHolder == null) {
        break missingId;
      }

      id = R.id.bank_branch;
      EditText bankBranch = ViewBindings.findChildViewById(rootView, id);
      if (bankBranch == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.company_ac;
      EditText companyAc = ViewBindings.findChildViewById(rootView, id);
      if (companyAc == null) {
        break missingId;
      }

      id = R.id.finger_btn;
      Button fingerBtn = ViewBindings.findChildViewById(rootView, id);
      if (fingerBtn == null) {
        break missingId;
      }

      id = R.id.ifsc_ac;
      EditText ifscAc = ViewBindings.findChildViewById(rootView, id);
      if (ifscAc == null) {
        break missingId;
      }

      id = R.id.layer_first;
      LinearLayout layerFirst = ViewBindings.findChildViewById(rootView, id);
      if (layerFirst == null) {
        break missingId;
      }

      id = R.id.otp_edt;
      EditText otpEdt = ViewBindings.findChildViewById(rootView, id);
      if (otpEdt == null) {
        break missingId;
      }

      id = R.id.otplay;
      RelativeLayout otplay = ViewBindings.findChildViewById(rootView, id);
      if (otplay == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendotp_btn;
      Button sendotpBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendotpBtn == null) {
        break missingId;
      }

      id = R.id.spnCompany;
      Spinner spnCompany = ViewBindings.findChildViewById(rootView, id);
      if (spnCompany == null) {
        break missingId;
      }

      id = R.id.spnState;
      Spinner spnState = ViewBindings.findChildViewById(rootView, id);
      if (spnState == null) {
        break missingId;
      }

      id = R.id.status_result;
      TextView statusResult = ViewBindings.findChildViewById(rootView, id);
      if (statusResult == null) {
        break missingId;
      }

      id = R.id.stustus_btn;
      Button stustusBtn = ViewBindings.findChildViewById(rootView, id);
      if (stustusBtn == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a missing child is reported before a
      // root of the wrong type.
      return new FragmentFinpayOnboardingBinding((FrameLayout) rootView, acHolder, bankBranch,
          bankName, companyAc, fingerBtn, ifscAc, layerFirst, otpEdt, otplay, rechargeBtn, saveBtn,
          scrollView, sendotpBtn, spnCompany, spnState, statusResult, stustusBtn);
    }
    // getResourceName turns the int id into package:type/entry form. For example, a missing
    // bank_branch gives a message ending in ":id/bank_branch", and the lookups after it are never
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
