/*
 * Maps the fragment_k_transfer4 layout onto an object with a typed field for its LinearLayout root
 * and for each of ten views found by id. The inflate overloads create the view hierarchy and pass
 * its root to bind, and bind may also be called directly on a view inflated elsewhere. bind
 * searches for each id in turn and constructs the binding only when none is missing, so the final
 * fields are never null. A missing view stops the search at once and becomes a
 * NullPointerException naming it.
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

public final class FragmentKTransfer4Binding implements ViewBinding {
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
   * Private and only called by bind with ten checked views; it stores them without further checks.
   */
  private FragmentKTransfer4Binding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentKTransfer4Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKTransfer4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so inflate returns the layout's own root. When a parent is given
    // it still shapes the root's layout params, and attaching follows by hand if requested.
    View root = inflater.inflate(R.layout.fragment_k_transfer4, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKTransfer4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, and the first null lookup jumps past the return, leaving id at
    // the view that failed. Example: if btn_remtregster_submit is missing, the three lookups
    // before it succeed and the remaining six are skipped.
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

      // Runs only when all ten lookups succeeded. The root must be a LinearLayout, or this cast
      // throws a ClassCastException.
      return new FragmentKTransfer4Binding((LinearLayout) rootView, REFReLayTellFriend,
          btnOtpsendSubmit, btnOtpsendallSubmit, btnRemtregsterSubmit, mobileNumber,
          remiterNameField, remiterNameFielotp, remitterName, remitterOtp, scrollView);
    }
    // Turns the id into a name like "com.beltetor:id/mobile_number" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws, callers never receive a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
