/*
 * Binds the refundrequest layout to typed fields. The fields are the same five as the
 * refundrequest2 binding: llPdf, otp_text, recharge_btn, scroll_view and trnpass_text. inflate
 * creates the views and then delegates to bind. bind resolves each child by ID and either returns
 * a fully populated instance or throws. No field is ever null after construction, so callers can
 * read them without checks.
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

public final class RefundrequestBinding implements ViewBinding {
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

  private RefundrequestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPdf,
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
  public static RefundrequestBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here so that inflate returns the layout's own root.
    // When the caller asks for attachment, the root is added to parent explicitly, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.refundrequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundrequestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if otp_text is absent,
    // id still holds R.id.otp_text when control jumps past the return.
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

      return new RefundrequestBinding((LinearLayout) rootView, llPdf, otpText, rechargeBtn,
          scrollView, trnpassText);
    }
    // The resource name of the missing ID is turned into a NullPointerException message, so a
    // layout mismatch fails at bind time rather than on a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
