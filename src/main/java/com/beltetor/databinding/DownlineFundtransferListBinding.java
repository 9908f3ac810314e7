/*
 * Binds the downline_fundtransfer_list layout to seven TextView fields under a LinearLayout root.
 * inflate creates the tree and calls bind, which finds each view by ID and either builds the
 * binding or throws a NullPointerException naming the first ID not found.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class DownlineFundtransferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView relTxnNo;

  @NonNull
  public final TextView trnsStatus;

  @NonNull
  public final TextView txnAmoun;

  @NonNull
  public final TextView txnDateTime;

  @NonNull
  public final TextView txnNo;

  @NonNull
  public final TextView txnTypeSub;

  @NonNull
  public final TextView userName;

  /**
   * Every parameter after the root is a TextView, so the compiler cannot catch two arguments
   * swapped in bind's call; their order must match field for field.
   */
  private DownlineFundtransferListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView relTxnNo, @NonNull TextView trnsStatus, @NonNull TextView txnAmoun,
      @NonNull TextView txnDateTime, @NonNull TextView txnNo, @NonNull TextView txnTypeSub,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.relTxnNo = relTxnNo;
    this.trnsStatus = trnsStatus;
    this.txnAmoun = txnAmoun;
    this.txnDateTime = txnDateTime;
    this.txnNo = txnNo;
    this.txnTypeSub = txnTypeSub;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownlineFundtransferListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the layout file are not applied at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownlineFundtransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true the inflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.downline_fundtransfer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownlineFundtransferListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress so that, after any break, the throw below names exactly the
    // view that was not found.
    missingId: {
      id = R.id.relTxnNo;
      TextView relTxnNo = ViewBindings.findChildViewById(rootView, id);
      if (relTxnNo == null) {
        break missingId;
      }

      id = R.id.trnsStatus;
      TextView trnsStatus = ViewBindings.findChildViewById(rootView, id);
      if (trnsStatus == null) {
        break missingId;
      }

      id = R.id.txnAmoun;
      TextView txnAmoun = ViewBindings.findChildViewById(rootView, id);
      if (txnAmoun == null) {
        break missingId;
      }

      id = R.id.txnDateTime;
      TextView txnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txnDateTime == null) {
        break missingId;
      }

      // This ID is txn_no while the other views here use camelCase IDs such as txnDateTime, so
      // renaming the view in the layout needs the matching change here.
      id = R.id.txn_no;
      TextView txnNo = ViewBindings.findChildViewById(rootView, id);
      if (txnNo == null) {
        break missingId;
      }

      id = R.id.txnTypeSub;
      TextView txnTypeSub = ViewBindings.findChildViewById(rootView, id);
      if (txnTypeSub == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new DownlineFundtransferListBinding((LinearLayout) rootView, relTxnNo, trnsStatus,
          txnAmoun, txnDateTime, txnNo, txnTypeSub, userName);
    }
    // getResourceName gives a package:id/name string. If relTxnNo and txnAmoun were both missing,
    // only relTxnNo would be reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
