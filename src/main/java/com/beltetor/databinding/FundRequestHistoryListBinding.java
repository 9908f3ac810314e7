/*
 * Holds direct references to the thirteen child views of one row layout under a LinearLayout root:
 * nine TextViews, three RelativeLayouts and one inner LinearLayout. Callers use these final fields
 * instead of looking the views up again. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves every child by id and then either builds the binding or throws, so no
 * binding ever holds a null field. bind can also be called directly on a tree that was inflated
 * elsewhere from the same layout.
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

public final class FundRequestHistoryListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so the ViewBinding contract returns this same
   * instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acHolder;

  @NonNull
  public final TextView acNo;

  @NonNull
  public final LinearLayout adminTxnLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final TextView firmName;

  @NonNull
  public final TextView pMode;

  @NonNull
  public final RelativeLayout pendingView;

  @NonNull
  public final RelativeLayout successView;

  @NonNull
  public final TextView txnDate;

  @NonNull
  public final TextView txnNo;

  @NonNull
  public final TextView uMobilee;

  @NonNull
  public final TextView userName;

  /**
   * Private so that instances come only from bind, which has already proved every argument
   * non-null. Each field is assigned once here and never changes.
   */
  private FundRequestHistoryListBinding(@NonNull LinearLayout rootView, @NonNull TextView acHolder,
      @NonNull TextView acNo, @NonNull LinearLayout adminTxnLayout, @NonNull TextView amount,
      @NonNull RelativeLayout failView, @NonNull TextView firmName, @NonNull TextView pMode,
      @NonNull RelativeLayout pendingView, @NonNull RelativeLayout successView,
      @NonNull TextView txnDate, @NonNull TextView txnNo, @NonNull TextView uMobilee,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.acHolder = acHolder;
    this.acNo = acNo;
    this.adminTxnLayout = adminTxnLayout;
    this.amount = amount;
    this.failView = failView;
    this.firmName = firmName;
    this.pMode = pMode;
    this.pendingView = pendingView;
    this.successView = successView;
    this.txnDate = txnDate;
    this.txnNo = txnNo;
    this.uMobilee = uMobilee;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundRequestHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root layout attributes get no container-specific
    // LayoutParams and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundRequestHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but attach is forced false so the inflater can still build LayoutParams
    // suited to the parent. Attaching is left to the caller's flag, so a container that adds rows
    // itself can pass false.
    View root = inflater.inflate(R.layout.fund_request_history_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundRequestHistoryListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in this fixed order and id is set before each one. After a break, id holds the
    // first id that was not found. For example, if ac_holder and ac_no are present but
    // admin_txn_layout is absent, the break leaves id equal to R.id.admin_txn_layout.
    missingId: {
      id = R.id.ac_holder;
      // The search covers rootView's descendants. Each child must carry exactly this id and be of
      // the declared widget type.
      TextView acHolder = ViewBindings.findChildViewById(rootView, id);
      if (acHolder == null) {
        break missingId;
      }

      id = R.id.ac_no;
      TextView acNo = ViewBindings.findChildViewById(rootView, id);
      if (acNo == null) {
        break missingId;
      }

      id = R.id.admin_txn_layout;
      LinearLayout adminTxnLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminTxnLayout == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.fail_view;
      RelativeLayout failView = ViewBindings.findChildViewById(rootView, id);
      if (failView == null) {
        break missingId;
      }

      id = R.id.firm_name;
      TextView firmName = ViewBindings.findChildViewById(rootView, id);
      if (firmName == null) {
        break missingId;
      }

      id = R.id.p_mode;
      TextView pMode = ViewBindings.findChildViewById(rootView, id);
      if (pMode == null) {
        break missingId;
      }

      id = R.id.pending_view;
      RelativeLayout pendingView = ViewBindings.findChildViewById(rootView, id);
      if (pendingView == null) {
        break missingId;
      }

      id = R.id.success_view;
      RelativeLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.txnDate;
      TextView txnDate = ViewBindings.findChildViewById(rootView, id);
      if (txnDate == null) {
        break missingId;
      }

      id = R.id.txnNo;
      TextView txnNo = ViewBindings.findChildViewById(rootView, id);
      if (txnNo == null) {
        break missingId;
      }

      id = R.id.u_mobilee;
      TextView uMobilee = ViewBindings.findChildViewById(rootView, id);
      if (uMobilee == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of any other type fails here with
      // ClassCastException, even though every child was found.
      return new FundRequestHistoryListBinding((LinearLayout) rootView, acHolder, acNo,
          adminTxnLayout, amount, failView, firmName, pMode, pendingView, successView, txnDate,
          txnNo, uMobilee, userName);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // shows the missing id by name, e.g. ending in id/admin_txn_layout. The label above and this
    // String share a name; Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
