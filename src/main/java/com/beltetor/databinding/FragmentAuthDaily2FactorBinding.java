/*
 * Wraps one inflated layout and keeps typed references to its LinearLayout root and eight child
 * views, so callers need no repeated lookups. Both inflate overloads inflate the layout resource
 * and hand the root to bind. bind looks up each child by ID in a fixed order and builds the
 * instance only when all eight are found. The constructor is private and only stores the
 * references, so every instance comes from bind and its fields never change.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentAuthDaily2FactorBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText adharNumber;

  @NonNull
  public final Button btnSubmitTrMoney;

  @NonNull
  public final CheckBox checkBtnActive;

  @NonNull
  public final ImageButton downArrow3;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spnDevice;

  @NonNull
  public final RelativeLayout spnLayoutDevice;

  private FragmentAuthDaily2FactorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText adharNumber, @NonNull Button btnSubmitTrMoney,
      @NonNull CheckBox checkBtnActive, @NonNull ImageButton downArrow3,
      @NonNull EditText mobileNumber, @NonNull ScrollView scrollView, @NonNull Spinner spnDevice,
      @NonNull RelativeLayout spnLayoutDevice) {
    this.rootView = rootView;
    this.adharNumber = adharNumber;
    this.btnSubmitTrMoney = btnSubmitTrMoney;
    this.checkBtnActive = checkBtnActive;
    this.downArrow3 = downArrow3;
    this.mobileNumber = mobileNumber;
    this.scrollView = scrollView;
    this.spnDevice = spnDevice;
    this.spnLayoutDevice = spnLayoutDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthDaily2FactorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container, so its own
    // layout_width and layout_height attributes have no effect until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthDaily2FactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. Passing parent only lets the inflater build layout params
    // for the root. Attaching through addView below means bind receives the inflated root itself,
    // not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_auth_daily2_factor, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthDaily2FactorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if only
    // check_btn_active is absent, the third lookup returns null, id still holds
    // R.id.check_btn_active, and the down_arrow3 and later lookups never run. Visibility is not
    // checked, so a view set to GONE still counts as present.
    missingId: {
      id = R.id.adhar_number;
      // The result is assigned to the declared widget type, so a view with this ID but an
      // incompatible class throws ClassCastException before the null check.
      EditText adharNumber = ViewBindings.findChildViewById(rootView, id);
      if (adharNumber == null) {
        break missingId;
      }

      id = R.id.btn_submit_tr_money;
      Button btnSubmitTrMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTrMoney == null) {
        break missingId;
      }

      id = R.id.check_btn_active;
      CheckBox checkBtnActive = ViewBindings.findChildViewById(rootView, id);
      if (checkBtnActive == null) {
        break missingId;
      }

      id = R.id.down_arrow3;
      ImageButton downArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow3 == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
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

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentAuthDaily2FactorBinding((LinearLayout) rootView, adharNumber,
          btnSubmitTrMoney, checkBtnActive, downArrow3, mobileNumber, scrollView, spnDevice,
          spnLayoutDevice);
    }
    // getResourceName turns the integer left in id into its package:type/entry name, so the
    // message names the layout ID instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
