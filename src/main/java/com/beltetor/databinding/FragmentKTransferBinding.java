/*
 * Binds the fragment_k_transfer layout, giving typed access to its LinearLayout root and to ten
 * views located by id. Inflation goes through one of the two inflate methods, and both hand the
 * new root to bind, which can also take a view inflated elsewhere. bind resolves the ids in a set
 * order and calls the private constructor only when every one is found, so each final field holds
 * a real view. The first id with no matching view ends the search and is reported in a
 * NullPointerException.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentKTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout REFReLayTellFriend;

  @NonNull
  public final Button btnOtpsendSubmit;

  @NonNull
  public final Button btnOtpsendallSubmit;

  @NonNull
  public final Button btnRemtregsterSubmit;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final RelativeLayout remiterNameField;

  @NonNull
  public final RelativeLayout remiterNameFielotp;

  @NonNull
  public final EditText remitterName;

  @NonNull
  public final EditText remitterOtp;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, leaving bind as the only creator, so each field is one of the views bind confirmed
   * present.
   */
  private FragmentKTransferBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull Button btnOtpsendSubmit,
      @NonNull Button btnOtpsendallSubmit, @NonNull Button btnRemtregsterSubmit,
      @NonNull EditText mobileNumber, @NonNull RelativeLayout remiterNameField,
      @NonNull RelativeLayout remiterNameFielotp, @NonNull EditText remitterName,
      @NonNull EditText remitterOtp, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.btnOtpsendSubmit = btnOtpsendSubmit;
    this.btnOtpsendallSubmit = btnOtpsendallSubmit;
    this.btnRemtregsterSubmit = btnRemtregsterSubmit;
    this.mobileNumber = mobileNumber;
    this.remiterNameField = remiterNameField;
    this.remiterNameFielotp = remiterNameFielotp;
    this.remitterName = remitterName;
    this.remitterOtp = remitterOtp;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, typed as LinearLayout rather than
    // View.
    return rootView;
  }

  @NonNull
  public static FragmentKTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself instead of the parent. A
    // non-null parent still lends its layout params, and the add below attaches the root if asked.
    View root = inflater.inflate(R.layout.fragment_k_transfer, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, then breaks here on null, so after the block id names the
    // first missing view. Example: when mobile_number is absent, four lookups succeed, id is
    // R.id.mobile_number, and the five later views are never looked up.
    missingId: {
      id = R.id.REFReLayTellFriend;
      RelativeLayout REFReLayTellFriend = ViewBindings.findChildViewById(rootView, id);
      if (REFReLayTellFriend == null) {
        break missingId;
      }

      id = R.id.btn_otpsend_submit;
      Button btnOtpsendSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpsendSubmit == null) {
        break missingId;
      }

      id = R.id.btn_otpsendall_submit;
      Button btnOtpsendallSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpsendallSubmit == null) {
        break missingId;
      }

      id = R.id.btn_remtregster_submit;
      Button btnRemtregsterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnRemtregsterSubmit == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.remiter_name_field;
      RelativeLayout remiterNameField = ViewBindings.findChildViewById(rootView, id);
      if (remiterNameField == null) {
        break missingId;
      }

      id = R.id.remiter_name_fielotp;
      RelativeLayout remiterNameFielotp = ViewBindings.findChildViewById(rootView, id);
      if (remiterNameFielotp == null) {
        break missingId;
      }

      id = R.id.remitter_name;
      EditText remitterName = ViewBindings.findChildViewById(rootView, id);
      if (remitterName == null) {
        break missingId;
      }

      id = R.id.remitter_otp;
      EditText remitterOtp = ViewBindings.findChildViewById(rootView, id);
      if (remitterOtp == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Only reached with all ten views found. A root that is not a LinearLayout makes this cast
      // throw a ClassCastException.
      return new FragmentKTransferBinding((LinearLayout) rootView, REFReLayTellFriend,
          btnOtpsendSubmit, btnOtpsendallSubmit, btnRemtregsterSubmit, mobileNumber,
          remiterNameField, remiterNameFielotp, remitterName, remitterOtp, scrollView);
    }
    // Gives a readable name such as "com.beltetor:id/remitter_name" in place of the int id.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ensures no partly bound object escapes bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
