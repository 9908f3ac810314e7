/*
 * Gives typed access to the nineteen required views of the new_dmt_report_list layout under its
 * LinearLayout root: sixteen TextViews and three RelativeLayouts. The inflate overloads produce
 * the view tree and always finish in bind, which alone creates instances. bind looks up each id in
 * a fixed order and stops at the first one it cannot find, throwing with that id's name, so no
 * field of a returned binding is null.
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

public final class NewDmtReportListBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout; callers get it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountWithFee;

  @NonNull
  public final TextView apitype;

  @NonNull
  public final TextView astatus;

  @NonNull
  public final TextView date;

  /**
   * The fields dmrPrintView, dmrRefundView and dmrStatus are RelativeLayouts rather than
   * TextViews, so the matching views in the layout must have that type for bind to succeed.
   */
  @NonNull
  public final RelativeLayout dmrPrintView;

  @NonNull
  public final RelativeLayout dmrRefundView;

  @NonNull
  public final RelativeLayout dmrStatus;

  @NonNull
  public final TextView gst;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView remitName;

  @NonNull
  public final TextView resMsg;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView taxAmount;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView txntype;

  @NonNull
  public final TextView usermobile;

  /**
   * Private and called only from bind after all nineteen views were found, so every field here
   * holds a found view.
   */
  private NewDmtReportListBinding(@NonNull LinearLayout rootView, @NonNull TextView accountNo,
      @NonNull TextView amount, @NonNull TextView amountWithFee, @NonNull TextView apitype,
      @NonNull TextView astatus, @NonNull TextView date, @NonNull RelativeLayout dmrPrintView,
      @NonNull RelativeLayout dmrRefundView, @NonNull RelativeLayout dmrStatus,
      @NonNull TextView gst, @NonNull TextView ifsc, @NonNull TextView mobile,
      @NonNull TextView remitName, @NonNull TextView resMsg, @NonNull TextView status,
      @NonNull TextView taxAmount, @NonNull TextView transactionId, @NonNull TextView txntype,
      @NonNull TextView usermobile) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.amount = amount;
    this.amountWithFee = amountWithFee;
    this.apitype = apitype;
    this.astatus = astatus;
    this.date = date;
    this.dmrPrintView = dmrPrintView;
    this.dmrRefundView = dmrRefundView;
    this.dmrStatus = dmrStatus;
    this.gst = gst;
    this.ifsc = ifsc;
    this.mobile = mobile;
    this.remitName = remitName;
    this.resMsg = resMsg;
    this.status = status;
    this.taxAmount = taxAmount;
    this.transactionId = transactionId;
    this.txntype = txntype;
    this.usermobile = usermobile;
  }

  /**
   * Returns the root with the narrower LinearLayout type rather than the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static NewDmtReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDmtReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; with true it would
    // return the parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.new_dmt_report_list, parent, false);
    // A true flag with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDmtReportListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // id is updated before every lookup and not touched on a break, so after the block it holds
      // the first absent view; for example, a tree with account_no, amount and amount_with_fee but
      // no apitype leaves id equal to R.id.apitype.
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

      id = R.id.amount_with_fee;
      TextView amountWithFee = ViewBindings.findChildViewById(rootView, id);
      if (amountWithFee == null) {
        break missingId;
      }

      id = R.id.apitype;
      TextView apitype = ViewBindings.findChildViewById(rootView, id);
      if (apitype == null) {
        break missingId;
      }

      id = R.id.astatus;
      TextView astatus = ViewBindings.findChildViewById(rootView, id);
      if (astatus == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The assignment casts the generic lookup result, so a view under dmr_print_view that is not
      // a RelativeLayout throws ClassCastException instead of counting as missing.
      id = R.id.dmr_print_view;
      RelativeLayout dmrPrintView = ViewBindings.findChildViewById(rootView, id);
      if (dmrPrintView == null) {
        break missingId;
      }

      id = R.id.dmr_refund_view;
      RelativeLayout dmrRefundView = ViewBindings.findChildViewById(rootView, id);
      if (dmrRefundView == null) {
        break missingId;
      }

      id = R.id.dmr_status;
      RelativeLayout dmrStatus = ViewBindings.findChildViewById(rootView, id);
      if (dmrStatus == null) {
        break missingId;
      }

      id = R.id.gst;
      TextView gst = ViewBindings.findChildViewById(rootView, id);
      if (gst == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.remit_name;
      TextView remitName = ViewBindings.findChildViewById(rootView, id);
      if (remitName == null) {
        break missingId;
      }

      id = R.id.res_msg;
      TextView resMsg = ViewBindings.findChildViewById(rootView, id);
      if (resMsg == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tax_amount;
      TextView taxAmount = ViewBindings.findChildViewById(rootView, id);
      if (taxAmount == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.txntype;
      TextView txntype = ViewBindings.findChildViewById(rootView, id);
      if (txntype == null) {
        break missingId;
      }

      id = R.id.usermobile;
      TextView usermobile = ViewBindings.findChildViewById(rootView, id);
      if (usermobile == null) {
        break missingId;
      }

      // Runs only after every lookup found its view; casting the root fails with
      // ClassCastException if it is not a LinearLayout.
      return new NewDmtReportListBinding((LinearLayout) rootView, accountNo, amount, amountWithFee,
          apitype, astatus, date, dmrPrintView, dmrRefundView, dmrStatus, gst, ifsc, mobile,
          remitName, resMsg, status, taxAmount, transactionId, txntype, usermobile);
    }
    // Converts the failed numeric id into its full resource name for the exception text; an id
    // these resources do not contain makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
