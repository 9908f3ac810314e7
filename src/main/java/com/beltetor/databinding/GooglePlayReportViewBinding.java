/*
 * Wraps one report row whose LinearLayout root contains fifteen TextViews, and exposes each of
 * them as a final field. The inflate overloads create the tree from the report layout and then
 * delegate to bind. bind looks up every view by id in a fixed order and builds the binding only
 * once all of them are present. Otherwise it throws, naming the first absent id. Because the
 * binding is immutable after creation, one instance can be kept with its row and reused for every
 * new set of values.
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

public final class GooglePlayReportViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every other field points at one of its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminstatus;

  @NonNull
  public final TextView afterwallet;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView apiOprid;

  @NonNull
  public final TextView comm;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView mobileNum;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView txnAmount;

  @NonNull
  public final TextView txnDate;

  @NonNull
  public final TextView txnNo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userType;

  @NonNull
  public final TextView walletP;

  /**
   * Reachable only from bind, after all fifteen lookups have succeeded, so every field is non-null
   * for the binding's whole lifetime.
   */
  private GooglePlayReportViewBinding(@NonNull LinearLayout rootView, @NonNull TextView adminstatus,
      @NonNull TextView afterwallet, @NonNull TextView amount, @NonNull TextView apiOprid,
      @NonNull TextView comm, @NonNull TextView customerName, @NonNull TextView mobileNum,
      @NonNull TextView operatorName, @NonNull TextView source, @NonNull TextView txnAmount,
      @NonNull TextView txnDate, @NonNull TextView txnNo, @NonNull TextView userName,
      @NonNull TextView userType, @NonNull TextView walletP) {
    this.rootView = rootView;
    this.adminstatus = adminstatus;
    this.afterwallet = afterwallet;
    this.amount = amount;
    this.apiOprid = apiOprid;
    this.comm = comm;
    this.customerName = customerName;
    this.mobileNum = mobileNum;
    this.operatorName = operatorName;
    this.source = source;
    this.txnAmount = txnAmount;
    this.txnDate = txnDate;
    this.txnNo = txnNo;
    this.userName = userName;
    this.userType = userType;
    this.walletP = walletP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglePlayReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams. Callers that
    // need those attributes should use the three-argument overload with a real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglePlayReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here on purpose. The parent supplies the LayoutParams, and the decision to
    // add the view stays with attachToParent below.
    View root = inflater.inflate(R.layout.google_play_report_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglePlayReportViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id always holds the most recent lookup target. Trace: if the layout lacks wallet_p, the
    // fourteen earlier lookups succeed, the break happens with id equal to R.id.wallet_p, and the
    // message names wallet_p.
    missingId: {
      id = R.id.adminstatus;
      TextView adminstatus = ViewBindings.findChildViewById(rootView, id);
      if (adminstatus == null) {
        break missingId;
      }

      id = R.id.afterwallet;
      TextView afterwallet = ViewBindings.findChildViewById(rootView, id);
      if (afterwallet == null) {
        break missingId;
      }

      // amount, txnDate, txnNo and userName are ids that other layouts also use. Every lookup is
      // limited to this rootView's subtree, so the same id in another layout cannot be matched
      // here.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.apiOprid;
      TextView apiOprid = ViewBindings.findChildViewById(rootView, id);
      if (apiOprid == null) {
        break missingId;
      }

      id = R.id.comm;
      TextView comm = ViewBindings.findChildViewById(rootView, id);
      if (comm == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.mobile_num;
      TextView mobileNum = ViewBindings.findChildViewById(rootView, id);
      if (mobileNum == null) {
        break missingId;
      }

      id = R.id.operator_name;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.txnAmount;
      TextView txnAmount = ViewBindings.findChildViewById(rootView, id);
      if (txnAmount == null) {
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

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userType;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      id = R.id.wallet_p;
      TextView walletP = ViewBindings.findChildViewById(rootView, id);
      if (walletP == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was given a view of
      // another type.
      return new GooglePlayReportViewBinding((LinearLayout) rootView, adminstatus, afterwallet,
          amount, apiOprid, comm, customerName, mobileNum, operatorName, source, txnAmount, txnDate,
          txnNo, userName, userType, walletP);
    }
    // Reached only through a break. The numeric id is converted to its resource name so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never need to null-check the returned binding or its
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
