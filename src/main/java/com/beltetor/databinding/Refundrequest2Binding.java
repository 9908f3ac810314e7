/*
 * Keeps typed references to the views of the refundrequest2 layout, so callers do not repeat ID
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by ID, casts the root to LinearLayout and stores every view in a final field.
 * Callers usually put getRoot() on screen, then use the two EditText fields and the button.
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

public final class Refundrequest2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final EditText otpText;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText trnpassText;

  private Refundrequest2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPdf,
      @NonNull EditText otpText, @NonNull Button rechargeBtn, @NonNull ScrollView scrollView,
      @NonNull EditText trnpassText) {
    this.rootView = rootView;
    this.llPdf = llPdf;
    this.otpText = otpText;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.trnpassText = trnpassText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Refundrequest2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Refundrequest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater build layout params from
    // the parent but still return the root, not the parent. Attaching is then done by hand below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.refundrequest2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Refundrequest2Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. Because id keeps the
    // last ID tried, the message names the first missing view in the order llPdf, otp_text,
    // recharge_btn, scroll_view, trnpass_text.
    missingId: {
      id = R.id.llPdf;
      LinearLayout llPdf = ViewBindings.findChildViewById(rootView, id);
      if (llPdf == null) {
        break missingId;
      }

      id = R.id.otp_text;
      EditText otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.trnpass_text;
      EditText trnpassText = ViewBindings.findChildViewById(rootView, id);
      if (trnpassText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Binding a root of any other
      // type throws ClassCastException here.
      return new Refundrequest2Binding((LinearLayout) rootView, llPdf, otpText, rechargeBtn,
          scrollView, trnpassText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
