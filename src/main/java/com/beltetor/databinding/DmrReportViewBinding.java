/*
 * Wraps the dmr_report_view layout in an object holding its LinearLayout root and typed references
 * to twenty required child views. Callers either use one of the two inflate methods, both of which
 * end in bind, or call bind on a view tree they already have. bind looks up each view by id in a
 * fixed order and builds the object only when all twenty are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. An instance keeps no other state.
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

/**
 * Instances come only from bind, through the private constructor, so holding one means every field
 * below was found non-null and passed its cast.
 */
public final class DmrReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is filled from the id spelled like it in the layout, in snake_case where the field
   * is camelCase (dmtPrintView comes from R.id.dmt_print_view), so renaming an id means changing
   * the matching lookup in bind.
   */
  @NonNull
  public final TextView afterwallet;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView comm;

  /**
   * dmtPrintView, failView, pendingView and successView are typed RelativeLayout, so the views
   * under those ids must be RelativeLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout dmtPrintView;

  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final RelativeLayout pendingView;

  @NonNull
  public final TextView source;

  @NonNull
  public final RelativeLayout successView;

  @NonNull
  public final TextView transactionAcNum;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView transactionName;

  @NonNull
  public final TextView transferfrommobile;

  @NonNull
  public final TextView transferfromname;

  @NonNull
  public final TextView transfertobankName;

  @NonNull
  public final TextView transfertoifsc;

  @NonNull
  public final TextView txnAmount;

  @NonNull
  public final TextView txnDateTime;

  @NonNull
  public final TextView txnNo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView walletP;

  /**
   * Stores each reference without checking it, because bind has already rejected null for every
   * argument.
   */
  private DmrReportViewBinding(@NonNull LinearLayout rootView, @NonNull TextView afterwallet,
      @NonNull TextView amount, @NonNull TextView comm, @NonNull RelativeLayout dmtPrintView,
      @NonNull RelativeLayout failView, @NonNull RelativeLayout pendingView,
      @NonNull TextView source, @NonNull RelativeLayout successView,
      @NonNull TextView transactionAcNum, @NonNull TextView transactionId,
      @NonNull TextView transactionName, @NonNull TextView transferfrommobile,
      @NonNull TextView transferfromname, @NonNull TextView transfertobankName,
      @NonNull TextView transfertoifsc, @NonNull TextView txnAmount, @NonNull TextView txnDateTime,
      @NonNull TextView txnNo, @NonNull TextView userName, @NonNull TextView walletP) {
    this.rootView = rootView;
    this.afterwallet = afterwallet;
    this.amount = amount;
    this.comm = comm;
    this.dmtPrintView = dmtPrintView;
    this.failView = failView;
    this.pendingView = pendingView;
    this.source = source;
    this.successView = successView;
    this.transactionAcNum = transactionAcNum;
    this.transactionId = transactionId;
    this.transactionName = transactionName;
    this.transferfrommobile = transferfrommobile;
    this.transferfromname = transferfromname;
    this.transfertobankName = transfertobankName;
    this.transfertoifsc = transfertoifsc;
    this.txnAmount = txnAmount;
    this.txnDateTime = txnDateTime;
    this.txnNo = txnNo;
    this.userName = userName;
    this.walletP = walletP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, which on the inflate paths is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static DmrReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated detached and its layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmrReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still lets LayoutInflater build the root's layout parameters, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dmr_report_view, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmrReportViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step writes id before its lookup, so a break leaves id on the failed lookup for the
    // code after the block. Because the steps run in this order, if both amount and comm are
    // missing the error names amount.
    missingId: {
      id = R.id.afterwallet;
      // findChildViewById searches the descendants of rootView and its generic result is cast to
      // the local's type, so a view of another class under this id throws ClassCastException here
      // instead of returning null.
      TextView afterwallet = ViewBindings.findChildViewById(rootView, id);
      if (afterwallet == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.comm;
      TextView comm = ViewBindings.findChildViewById(rootView, id);
      if (comm == null) {
        break missingId;
      }

      id = R.id.dmt_print_view;
      RelativeLayout dmtPrintView = ViewBindings.findChildViewById(rootView, id);
      if (dmtPrintView == null) {
        break missingId;
      }

      id = R.id.fail_view;
      RelativeLayout failView = ViewBindings.findChildViewById(rootView, id);
      if (failView == null) {
        break missingId;
      }

      id = R.id.pending_view;
      RelativeLayout pendingView = ViewBindings.findChildViewById(rootView, id);
      if (pendingView == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.success_view;
      RelativeLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.transaction_ac_num;
      TextView transactionAcNum = ViewBindings.findChildViewById(rootView, id);
      if (transactionAcNum == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transaction_name;
      TextView transactionName = ViewBindings.findChildViewById(rootView, id);
      if (transactionName == null) {
        break missingId;
      }

      id = R.id.transferfrommobile;
      TextView transferfrommobile = ViewBindings.findChildViewById(rootView, id);
      if (transferfrommobile == null) {
        break missingId;
      }

      id = R.id.transferfromname;
      TextView transferfromname = ViewBindings.findChildViewById(rootView, id);
      if (transferfromname == null) {
        break missingId;
      }

      id = R.id.transfertobankName;
      TextView transfertobankName = ViewBindings.findChildViewById(rootView, id);
      if (transfertobankName == null) {
        break missingId;
      }

      id = R.id.transfertoifsc;
      TextView transfertoifsc = ViewBindings.findChildViewById(rootView, id);
      if (transfertoifsc == null) {
        break missingId;
      }

      id = R.id.txnAmount;
      TextView txnAmount = ViewBindings.findChildViewById(rootView, id);
      if (txnAmount == null) {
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

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.walletP;
      TextView walletP = ViewBindings.findChildViewById(rootView, id);
      if (walletP == null) {
        break missingId;
      }

      // The cast of rootView runs only after all twenty lookups succeed, and a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new DmrReportViewBinding((LinearLayout) rootView, afterwallet, amount, comm,
          dmtPrintView, failView, pendingView, source, successView, transactionAcNum,
          transactionId, transactionName, transferfrommobile, transferfromname, transfertobankName,
          transfertoifsc, txnAmount, txnDateTime, txnNo, userName, walletP);
    }
    // Reached only through a break. getResourceName turns the int id into its package:id/entry
    // name, so a missing comm gives "Missing required view with ID: <package>:id/comm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
