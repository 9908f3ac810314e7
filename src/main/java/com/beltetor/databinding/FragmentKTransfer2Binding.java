/*
 * Binds the fragment_k_transfer2 layout to an object holding a typed reference to its LinearLayout
 * root and to each of the eleven views it looks up by id. Both inflate methods end in bind, which
 * searches for every view by id and builds the instance only when all eleven are found. Fields are
 * final and set once through the private constructor, so a returned binding never holds a null
 * view. The first id that is not found makes bind throw instead of returning.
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

public final class FragmentKTransfer2Binding implements ViewBinding {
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
   * Private, so bind is the only path to an instance, and each argument has already passed its
   * null check.
   */
  private FragmentKTransfer2Binding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentKTransfer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is left unattached and the layout's root has no parent
    // to take its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root rather than the parent,
    // while a given parent still supplies layout params. Attaching is done by hand below, and
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_k_transfer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKTransfer2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before its lookup and breaks out of this block at the first null, so id
    // then holds the failing id and later ones are not checked. Example: if remiter_name_field is
    // absent, the six lookups before it succeed, id stays R.id.remiter_name_field, and the message
    // below names that view.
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

      // Reached only when all eleven lookups returned non-null. The cast requires the root given
      // to bind to be a LinearLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view message.
      return new FragmentKTransfer2Binding((LinearLayout) rootView, REFReLayTellFriend,
          btnOtpsendSubmit, btnOtpsendallSubmit, btnRemtregsterSubmit, btnRemtregsterSubmitName,
          mobileNumber, remiterNameField, remiterNameFielotp, remitterName, remitterOtp,
          scrollView);
    }
    // Converts the numeric id to a name such as "com.beltetor:id/scroll_view" so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller of bind or inflate ever receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
