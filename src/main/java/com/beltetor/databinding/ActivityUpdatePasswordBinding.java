/*
 * Binds the five required views of the activity_update_password layout to final fields, using the
 * same inflate-then-bind path as the other bindings here. bind checks cpassword, otp, password,
 * rechargeBtn2 and scrollView in that order. It constructs the object only when all five exist;
 * otherwise it throws for the first absent one.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cpassword;

  @NonNull
  public final EditText otp;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button rechargeBtn2;

  @NonNull
  public final ScrollView scrollView;

  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText cpassword,
      @NonNull EditText otp, @NonNull EditText password, @NonNull Button rechargeBtn2,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.cpassword = cpassword;
    this.otp = otp;
    this.password = password;
    this.rechargeBtn2 = rechargeBtn2;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result equal to the inflated LinearLayout itself; with
    // true it would return parent, breaking the cast in bind for other parent types.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cpassword;
      EditText cpassword = ViewBindings.findChildViewById(rootView, id);
      if (cpassword == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Shares R.id.recharge_btn2 and R.id.scroll_view with the signup binding; the search is
      // confined to this root, so views from the two layouts never mix.
      id = R.id.recharge_btn2;
      Button rechargeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn2 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type fails with
      // ClassCastException.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, cpassword, otp, password,
          rechargeBtn2, scrollView);
    }
    // For example, if otp is absent, the message names its id in package:id/otp form and the
    // lookups for password and later views never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
