/*
 * Binds the downline_fund_request_history_list layout to seventeen typed view fields. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and pass the
 * root to bind. bind looks up each child by ID in a fixed order and constructs the binding only
 * when every lookup succeeds; otherwise it throws, naming the first missing ID. An instance
 * therefore always carries a complete set of non-null views, plus the root that getRoot returns.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class DownlineFundRequestHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminRemarks;

  @NonNull
  public final TextView adminTxnId;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bankName;

  /**
   * failView and successView are both required RelativeLayouts, so the layout must contain both
   * IDs even if only one is shown at a time.
   */
  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final Button remarkBtn;

  @NonNull
  public final TextView requestTo;

  @NonNull
  public final Button stusBtn;

  @NonNull
  public final RelativeLayout successView;

  /**
   * The field name and its ID traansaction_id keep this spelling; renaming either side alone
   * breaks the lookup or callers.
   */
  @NonNull
  public final TextView traansactionId;

  @NonNull
  public final TextView txnDateTime;

  @NonNull
  public final TextView txnNo;

  /**
   * The only EditText in this binding; every other field is a TextView, Button or RelativeLayout.
   */
  @NonNull
  public final EditText uplineRemarks;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, after null-checking each view, so no argument can be null here.
   */
  private DownlineFundRequestHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adminRemarks, @NonNull TextView adminTxnId, @NonNull TextView amount,
      @NonNull TextView bankName, @NonNull RelativeLayout failView, @NonNull TextView ifsc,
      @NonNull TextView paymentDate, @NonNull TextView paymentMode, @NonNull Button remarkBtn,
      @NonNull TextView requestTo, @NonNull Button stusBtn, @NonNull RelativeLayout successView,
      @NonNull TextView traansactionId, @NonNull TextView txnDateTime, @NonNull TextView txnNo,
      @NonNull EditText uplineRemarks, @NonNull TextView userName) {
    this.rootView = rootView;
    this.adminRemarks = adminRemarks;
    this.adminTxnId = adminTxnId;
    this.amount = amount;
    this.bankName = bankName;
    this.failView = failView;
    this.ifsc = ifsc;
    this.paymentDate = paymentDate;
    this.paymentMode = paymentMode;
    this.remarkBtn = remarkBtn;
    this.requestTo = requestTo;
    this.stusBtn = stusBtn;
    this.successView = successView;
    this.traansactionId = traansactionId;
    this.txnDateTime = txnDateTime;
    this.txnNo = txnNo;
    this.uplineRemarks = uplineRemarks;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownlineFundRequestHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownlineFundRequestHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the inflated root is returned. Attaching is left to the explicit
    // addView, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.downline_fund_request_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownlineFundRequestHistoryListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that returned null, and the code after the block
    // turns that id into the error message.
    missingId: {
      id = R.id.adminRemarks;
      TextView adminRemarks = ViewBindings.findChildViewById(rootView, id);
      if (adminRemarks == null) {
        break missingId;
      }

      id = R.id.adminTxnId;
      TextView adminTxnId = ViewBindings.findChildViewById(rootView, id);
      if (adminTxnId == null) {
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

      id = R.id.payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_mode;
      TextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.remark_btn;
      Button remarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (remarkBtn == null) {
        break missingId;
      }

      id = R.id.requestTo;
      TextView requestTo = ViewBindings.findChildViewById(rootView, id);
      if (requestTo == null) {
        break missingId;
      }

      id = R.id.stus_btn;
      Button stusBtn = ViewBindings.findChildViewById(rootView, id);
      if (stusBtn == null) {
        break missingId;
      }

      id = R.id.success_view;
      RelativeLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      // A view that has this ID but is not a TextView throws ClassCastException at this assignment
      // rather than taking the missing-view path.
      id = R.id.traansaction_id;
      TextView traansactionId = ViewBindings.findChildViewById(rootView, id);
      if (traansactionId == null) {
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

      id = R.id.uplineRemarks;
      EditText uplineRemarks = ViewBindings.findChildViewById(rootView, id);
      if (uplineRemarks == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Runs only when all seventeen views were found, so every field of the new instance is
      // non-null.
      return new DownlineFundRequestHistoryListBinding((LinearLayout) rootView, adminRemarks,
          adminTxnId, amount, bankName, failView, ifsc, paymentDate, paymentMode, remarkBtn,
          requestTo, stusBtn, successView, traansactionId, txnDateTime, txnNo, uplineRemarks,
          userName);
    }
    // For example, with every view up to requestTo present but stus_btn absent, id is
    // R.id.stus_btn here and the exception message ends with that resource's package:id/stus_btn
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
