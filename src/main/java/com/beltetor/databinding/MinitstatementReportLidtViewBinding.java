/*
 * Binds the minitstatement_report_lidt_view layout, a LinearLayout root holding fifteen TextViews.
 * Either inflate method turns the layout into views and passes the root to bind. bind finds each
 * TextView by ID in alphabetical field order and calls the private constructor only when all are
 * present. Otherwise it throws with the name of the first missing ID.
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

public final class MinitstatementReportLidtViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aadharNo;

  @NonNull
  public final TextView adminstatus;

  @NonNull
  public final TextView afterwallet;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView comm;

  @NonNull
  public final TextView reqAid;

  @NonNull
  public final TextView reqOP;

  @NonNull
  public final TextView responCode;

  @NonNull
  public final TextView responMsg;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView txnAmount;

  @NonNull
  public final TextView txnDateTime;

  @NonNull
  public final TextView txnNo;

  @NonNull
  public final TextView txnType;

  @NonNull
  public final TextView walletP;

  /**
   * All fifteen parameters are TextView, so the compiler cannot catch a swapped argument. The call
   * in bind must list them in exactly this order.
   */
  private MinitstatementReportLidtViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aadharNo, @NonNull TextView adminstatus, @NonNull TextView afterwallet,
      @NonNull TextView amount, @NonNull TextView comm, @NonNull TextView reqAid,
      @NonNull TextView reqOP, @NonNull TextView responCode, @NonNull TextView responMsg,
      @NonNull TextView source, @NonNull TextView txnAmount, @NonNull TextView txnDateTime,
      @NonNull TextView txnNo, @NonNull TextView txnType, @NonNull TextView walletP) {
    this.rootView = rootView;
    this.aadharNo = aadharNo;
    this.adminstatus = adminstatus;
    this.afterwallet = afterwallet;
    this.amount = amount;
    this.comm = comm;
    this.reqAid = reqAid;
    this.reqOP = reqOP;
    this.responCode = responCode;
    this.responMsg = responMsg;
    this.source = source;
    this.txnAmount = txnAmount;
    this.txnDateTime = txnDateTime;
    this.txnNo = txnNo;
    this.txnType = txnType;
    this.walletP = walletP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinitstatementReportLidtViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinitstatementReportLidtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.minitstatement_report_lidt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinitstatementReportLidtViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID most recently looked up. When a lookup returns null, the break exits
    // here with id set to that missing view's ID.
    missingId: {
      id = R.id.aadhar_no;
      TextView aadharNo = ViewBindings.findChildViewById(rootView, id);
      if (aadharNo == null) {
        break missingId;
      }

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

      // amount and txnAmount are separate IDs, each requiring its own view in the layout.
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

      id = R.id.req_aid;
      TextView reqAid = ViewBindings.findChildViewById(rootView, id);
      if (reqAid == null) {
        break missingId;
      }

      id = R.id.reqOP;
      TextView reqOP = ViewBindings.findChildViewById(rootView, id);
      if (reqOP == null) {
        break missingId;
      }

      id = R.id.respon_code;
      TextView responCode = ViewBindings.findChildViewById(rootView, id);
      if (responCode == null) {
        break missingId;
      }

      id = R.id.respon_msg;
      TextView responMsg = ViewBindings.findChildViewById(rootView, id);
      if (responMsg == null) {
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

      // R.id.txnType is one app-wide constant that other layouts may also use. The search is
      // limited to the children of rootView, so a txnType view elsewhere on screen is never picked
      // up.
      id = R.id.txnType;
      TextView txnType = ViewBindings.findChildViewById(rootView, id);
      if (txnType == null) {
        break missingId;
      }

      id = R.id.walletP;
      TextView walletP = ViewBindings.findChildViewById(rootView, id);
      if (walletP == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups return non-null. The root cast throws
      // ClassCastException for a non-LinearLayout root.
      return new MinitstatementReportLidtViewBinding((LinearLayout) rootView, aadharNo, adminstatus,
          afterwallet, amount, comm, reqAid, reqOP, responCode, responMsg, source, txnAmount,
          txnDateTime, txnNo, txnType, walletP);
    }
    // Resolves the failing ID to its resource name, so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
