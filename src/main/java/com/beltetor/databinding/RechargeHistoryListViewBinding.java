/*
 * Gives typed access to the recharge_history_list_view layout: six TextViews and six
 * RelativeLayouts under a LinearLayout root. Inflating goes through bind, which checks all twelve
 * ids in a fixed order and throws on the first missing one, so a binding is built only from a
 * complete layout. PayoutsavebanklistviewBinding also looks up fail_view, pending_view,
 * refund_view and success_view, but each binding searches only under its own root, so the shared
 * ids never mix views between bindings.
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

public final class RechargeHistoryListViewBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout complianApply;

  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final TextView operaterName;

  @NonNull
  public final TextView opratorId;

  @NonNull
  public final RelativeLayout pendingView;

  @NonNull
  public final RelativeLayout printView;

  @NonNull
  public final TextView rechargeAmount;

  @NonNull
  public final TextView rechargeDate;

  @NonNull
  public final TextView rechargeTime;

  @NonNull
  public final RelativeLayout refundView;

  @NonNull
  public final RelativeLayout successView;

  @NonNull
  public final TextView transectionId;

  /**
   * Private so that every instance comes from bind with all twelve views resolved.
   */
  private RechargeHistoryListViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout complianApply, @NonNull RelativeLayout failView,
      @NonNull TextView operaterName, @NonNull TextView opratorId,
      @NonNull RelativeLayout pendingView, @NonNull RelativeLayout printView,
      @NonNull TextView rechargeAmount, @NonNull TextView rechargeDate,
      @NonNull TextView rechargeTime, @NonNull RelativeLayout refundView,
      @NonNull RelativeLayout successView, @NonNull TextView transectionId) {
    this.rootView = rootView;
    this.complianApply = complianApply;
    this.failView = failView;
    this.operaterName = operaterName;
    this.opratorId = opratorId;
    this.pendingView = pendingView;
    this.printView = printView;
    this.rechargeAmount = rechargeAmount;
    this.rechargeDate = rechargeDate;
    this.rechargeTime = rechargeTime;
    this.refundView = refundView;
    this.successView = successView;
    this.transectionId = transectionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeHistoryListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeHistoryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below instead of by the inflater, so bind always receives the
    // inflated root rather than the parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.recharge_history_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeHistoryListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id on the failed view. For example, if
    // print_view is missing, the first five lookups succeed, the sixth breaks out, and the message
    // names print_view; the six ids after it are not searched.
    missingId: {
      id = R.id.complian_apply;
      RelativeLayout complianApply = ViewBindings.findChildViewById(rootView, id);
      if (complianApply == null) {
        break missingId;
      }

      id = R.id.fail_view;
      RelativeLayout failView = ViewBindings.findChildViewById(rootView, id);
      if (failView == null) {
        break missingId;
      }

      id = R.id.operater_name;
      TextView operaterName = ViewBindings.findChildViewById(rootView, id);
      if (operaterName == null) {
        break missingId;
      }

      id = R.id.oprator_id;
      TextView opratorId = ViewBindings.findChildViewById(rootView, id);
      if (opratorId == null) {
        break missingId;
      }

      id = R.id.pending_view;
      RelativeLayout pendingView = ViewBindings.findChildViewById(rootView, id);
      if (pendingView == null) {
        break missingId;
      }

      id = R.id.print_view;
      RelativeLayout printView = ViewBindings.findChildViewById(rootView, id);
      if (printView == null) {
        break missingId;
      }

      id = R.id.recharge_amount;
      TextView rechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmount == null) {
        break missingId;
      }

      id = R.id.recharge_date;
      TextView rechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDate == null) {
        break missingId;
      }

      id = R.id.recharge_time;
      TextView rechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTime == null) {
        break missingId;
      }

      id = R.id.refund_view;
      RelativeLayout refundView = ViewBindings.findChildViewById(rootView, id);
      if (refundView == null) {
        break missingId;
      }

      id = R.id.success_view;
      RelativeLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.transection_id;
      TextView transectionId = ViewBindings.findChildViewById(rootView, id);
      if (transectionId == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; with six parameters of each type, swapping
      // two of the same type would still compile and would bind the wrong views.
      return new RechargeHistoryListViewBinding((LinearLayout) rootView, complianApply, failView,
          operaterName, opratorId, pendingView, printView, rechargeAmount, rechargeDate,
          rechargeTime, refundView, successView, transectionId);
    }
    // Only the first missing id is reported, and the exception is a NullPointerException even
    // though no null reference is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
