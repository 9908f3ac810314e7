/*
 * Gives typed access to the views of the payoutsavebanklistview layout: five TextViews and five
 * RelativeLayouts under a LinearLayout root. Callers can use either inflate method, which both end
 * in bind, or pass a view that is already inflated straight to bind. Bind looks up every child by
 * id and calls the private constructor only when all ten are found, so an instance never holds a
 * null view. The fields are public and final, so callers read and change the views directly once
 * the binding exists.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class PayoutsavebanklistviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acNo;

  @NonNull
  public final TextView acNoHolder;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final RelativeLayout fundApply;

  @NonNull
  public final TextView ifscNo;

  @NonNull
  public final RelativeLayout pendingView;

  @NonNull
  public final RelativeLayout refundView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout successView;

  private PayoutsavebanklistviewBinding(@NonNull LinearLayout rootView, @NonNull TextView acNo,
      @NonNull TextView acNoHolder, @NonNull TextView bankName,
      @NonNull RelativeLayout failView, @NonNull RelativeLayout fundApply,
      @NonNull TextView ifscNo, @NonNull RelativeLayout pendingView,
      @NonNull RelativeLayout refundView, @NonNull TextView remark,
      @NonNull RelativeLayout successView) {
    this.rootView = rootView;
    this.acNo = acNo;
    this.acNoHolder = acNoHolder;
    this.bankName = bankName;
    this.failView = failView;
    this.fundApply = fundApply;
    this.ifscNo = ifscNo;
    this.pendingView = pendingView;
    this.refundView = refundView;
    this.remark = remark;
    this.successView = successView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayoutsavebanklistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayoutsavebanklistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent, and the parent only shapes layout parameters. Attaching is done by hand below, which
    // throws at addView if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.payoutsavebanklistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayoutsavebanklistviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its search, so a break leaves id on the view that failed, and the
    // exception names the first missing child; the lookups after it are skipped.
    missingId: {
      id = R.id.ac_no;
      TextView acNo = ViewBindings.findChildViewById(rootView, id);
      if (acNo == null) {
        break missingId;
      }

      id = R.id.ac_no_holder;
      TextView acNoHolder = ViewBindings.findChildViewById(rootView, id);
      if (acNoHolder == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.fail_view;
      RelativeLayout failView = ViewBindings.findChildViewById(rootView, id);
      if (failView == null) {
        break missingId;
      }

      id = R.id.fund_apply;
      RelativeLayout fundApply = ViewBindings.findChildViewById(rootView, id);
      if (fundApply == null) {
        break missingId;
      }

      id = R.id.ifsc_no;
      TextView ifscNo = ViewBindings.findChildViewById(rootView, id);
      if (ifscNo == null) {
        break missingId;
      }

      id = R.id.pending_view;
      RelativeLayout pendingView = ViewBindings.findChildViewById(rootView, id);
      if (pendingView == null) {
        break missingId;
      }

      id = R.id.refund_view;
      RelativeLayout refundView = ViewBindings.findChildViewById(rootView, id);
      if (refundView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.success_view;
      RelativeLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child was found.
      return new PayoutsavebanklistviewBinding((LinearLayout) rootView, acNo, acNoHolder, bankName,
          failView, fundApply, ifscNo, pendingView, refundView, remark, successView);
    }
    // Reached only after a failed lookup; for example, a missing ac_no child gives a message
    // ending in a name of the form package:id/ac_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
