/*
 * Binds the aeps_settlement_list layout: the inflate overloads create the view tree and pass its
 * LinearLayout root to bind, and bind fills twelve typed fields (nine TextViews and three
 * RelativeLayouts). Lookups run in declaration order inside one labeled block. The first missing
 * ID ends the block and leads to a NullPointerException naming that ID. A returned instance
 * therefore always has every field set.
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

public final class AepsSettlementListBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountHolder;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView branchName;

  /**
   * failView, pendingView and successView are looked up as RelativeLayout, so the views under
   * those IDs in this layout must be of that type or a subclass.
   */
  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final RelativeLayout pendingView;

  @NonNull
  public final TextView settlementType;

  @NonNull
  public final RelativeLayout successView;

  @NonNull
  public final TextView txnDateTime;

  @NonNull
  public final TextView txnNo;

  /**
   * Only bind calls this, after all twelve lookups have succeeded.
   */
  private AepsSettlementListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountHolder, @NonNull TextView accountNo, @NonNull TextView amount,
      @NonNull TextView bankName, @NonNull TextView branchName, @NonNull RelativeLayout failView,
      @NonNull TextView ifsc, @NonNull RelativeLayout pendingView, @NonNull TextView settlementType,
      @NonNull RelativeLayout successView, @NonNull TextView txnDateTime, @NonNull TextView txnNo) {
    this.rootView = rootView;
    this.accountHolder = accountHolder;
    this.accountNo = accountNo;
    this.amount = amount;
    this.bankName = bankName;
    this.branchName = branchName;
    this.failView = failView;
    this.ifsc = ifsc;
    this.pendingView = pendingView;
    this.settlementType = settlementType;
    this.successView = successView;
    this.txnDateTime = txnDateTime;
    this.txnNo = txnNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsSettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent only shapes the root's layout params
    // here, and the attaching happens in the next step.
    View root = inflater.inflate(R.layout.aeps_settlement_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsSettlementListBinding bind(@NonNull View rootView) {
    // Always holds the ID being searched, so the error path can report which view was absent.
    int id;
    // A successful pass returns from inside this block. Falling out of it through any break means
    // a required view was not found.
    missingId: {
      id = R.id.account_holder;
      TextView accountHolder = ViewBindings.findChildViewById(rootView, id);
      if (accountHolder == null) {
        break missingId;
      }

      id = R.id.account_no;
      TextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.branch_name;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.fail_view;
      RelativeLayout failView = ViewBindings.findChildViewById(rootView, id);
      if (failView == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.pending_view;
      RelativeLayout pendingView = ViewBindings.findChildViewById(rootView, id);
      if (pendingView == null) {
        break missingId;
      }

      // settlementType, txnDateTime and txnNo use camelCase IDs, unlike the snake_case IDs above.
      // Renaming one in the layout changes the R.id name this line uses.
      id = R.id.settlementType;
      TextView settlementType = ViewBindings.findChildViewById(rootView, id);
      if (settlementType == null) {
        break missingId;
      }

      id = R.id.success_view;
      RelativeLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.txnDateTime;
      TextView txnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txnDateTime == null) {
        break missingId;
      }

      id = R.id.txnNo;
      TextView txnNo = ViewBindings.findChildViewById(rootView, id);
      if (txnNo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AepsSettlementListBinding((LinearLayout) rootView, accountHolder, accountNo,
          amount, bankName, branchName, failView, ifsc, pendingView, settlementType, successView,
          txnDateTime, txnNo);
    }
    // If txnNo alone is missing, the eleven earlier lookups succeed and id ends as R.id.txnNo, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
