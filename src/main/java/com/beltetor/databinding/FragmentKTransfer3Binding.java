/*
 * Holds typed references to the eleven views of the fragment_k_transfer3 layout that it finds by
 * id, along with the LinearLayout that is the layout's root. A caller either inflates the layout
 * through one of the inflate overloads or passes an already inflated view to bind, and both routes
 * end in bind. bind checks every id in a fixed order and calls the private constructor only when
 * all are present; the constructor assigns each final field once. If any view is absent, bind
 * throws with that view's resource name.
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

public final class FragmentKTransfer3Binding implements ViewBinding {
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
  public final Button btnRemtregsterSubmitName;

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
   * Reachable only from bind, so every field it assigns refers to a view bind has already found
   * non-null.
   */
  private FragmentKTransfer3Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull Button btnOtpsendSubmit,
      @NonNull Button btnOtpsendallSubmit, @NonNull Button btnRemtregsterSubmit,
      @NonNull Button btnRemtregsterSubmitName, @NonNull EditText mobileNumber,
      @NonNull RelativeLayout remiterNameField, @NonNull RelativeLayout remiterNameFielotp,
      @NonNull EditText remitterName, @NonNull EditText remitterOtp,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.btnOtpsendSubmit = btnOtpsendSubmit;
    this.btnOtpsendallSubmit = btnOtpsendallSubmit;
    this.btnRemtregsterSubmit = btnRemtregsterSubmit;
    this.btnRemtregsterSubmitName = btnRemtregsterSubmitName;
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
    // The return type narrows ViewBinding's View to LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentKTransfer3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKTransfer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent,
    // and bind needs that root. The parent is still used for layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_k_transfer3, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKTransfer3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This block is the break target for every failed lookup. Because id is assigned just before
    // each lookup, leaving the block keeps the id that came back null. Example: with remitter_otp
    // missing, nine lookups succeed, id is R.id.remitter_otp at the break, and scroll_view is
    // never searched.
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

      id = R.id.btn_remtregster_submit_name;
      Button btnRemtregsterSubmitName = ViewBindings.findChildViewById(rootView, id);
      if (btnRemtregsterSubmitName == null) {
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

      // Only reached after all eleven checks pass. Casting to LinearLayout means a root of any
      // other type fails here with a ClassCastException.
      return new FragmentKTransfer3Binding((LinearLayout) rootView, REFReLayTellFriend,
          btnOtpsendSubmit, btnOtpsendallSubmit, btnRemtregsterSubmit, btnRemtregsterSubmitName,
          mobileNumber, remiterNameField, remiterNameFielotp, remitterName, remitterOtp,
          scrollView);
    }
    // The resource name, for example "com.beltetor:id/remitter_otp", is readable where the bare int id
    // would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an exception rather than returned as null, so a binding is either complete or not
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
