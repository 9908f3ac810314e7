/*
 * Binds the pan_data_list_view layout to typed fields for 26 children: 22 text views, two buttons
 * and two LinearLayout containers. inflate builds the tree and delegates to bind, which searches
 * for each child in one fixed order and stops at the first ID it cannot find. Once all 26 are
 * found, they and the root go to the private constructor. Each lookup is its own search under the
 * root, so keeping the returned binding avoids repeating those searches. The object holds only
 * view references and has no other state.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class PanDataListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ackno;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView applicationno;

  /**
   * checkStatusBtn and completeBtn are the only Button fields; every other leaf field here is a
   * TextView.
   */
  @NonNull
  public final Button checkStatusBtn;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView psauserId;

  @NonNull
  public final TextView rTxnNo;

  @NonNull
  public final TextView refundReference;

  @NonNull
  public final TextView reversalTxnNo;

  @NonNull
  public final TextView sourch;

  @NonNull
  public final TextView status;

  /**
   * Typed as LinearLayout rather than TextView, so the element with ID status_inform must be a
   * LinearLayout or bind fails with ClassCastException when it assigns the result.
   */
  @NonNull
  public final LinearLayout statusInform;

  @NonNull
  public final TextView title;

  /**
   * Like statusInform, this is a container, and its element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout transactionDetailsView;

  @NonNull
  public final TextView txnId;

  @NonNull
  public final TextView txnNo;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView utttsltransid;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Since 22 of them
   * share the type TextView, swapping two arguments still compiles but binds each field to the
   * other view.
   */
  private PanDataListViewBinding(@NonNull LinearLayout rootView, @NonNull TextView ackno,
      @NonNull TextView amount, @NonNull TextView applicationno, @NonNull Button checkStatusBtn,
      @NonNull Button completeBtn, @NonNull TextView dateTime, @NonNull TextView gender,
      @NonNull TextView message, @NonNull TextView mode, @NonNull TextView name,
      @NonNull TextView psauserId, @NonNull TextView rTxnNo, @NonNull TextView refundReference,
      @NonNull TextView reversalTxnNo, @NonNull TextView sourch, @NonNull TextView status,
      @NonNull LinearLayout statusInform, @NonNull TextView title,
      @NonNull LinearLayout transactionDetailsView, @NonNull TextView txnId, @NonNull TextView txnNo,
      @NonNull TextView type, @NonNull TextView userId, @NonNull TextView userMobile,
      @NonNull TextView userName, @NonNull TextView utttsltransid) {
    this.rootView = rootView;
    this.ackno = ackno;
    this.amount = amount;
    this.applicationno = applicationno;
    this.checkStatusBtn = checkStatusBtn;
    this.completeBtn = completeBtn;
    this.dateTime = dateTime;
    this.gender = gender;
    this.message = message;
    this.mode = mode;
    this.name = name;
    this.psauserId = psauserId;
    this.rTxnNo = rTxnNo;
    this.refundReference = refundReference;
    this.reversalTxnNo = reversalTxnNo;
    this.sourch = sourch;
    this.status = status;
    this.statusInform = statusInform;
    this.title = title;
    this.transactionDetailsView = transactionDetailsView;
    this.txnId = txnId;
    this.txnNo = txnNo;
    this.type = type;
    this.userId = userId;
    this.userMobile = userMobile;
    this.userName = userName;
    this.utttsltransid = utttsltransid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanDataListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanDataListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pan_data_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanDataListViewBinding bind(@NonNull View rootView) {
    // id tracks the ID under search; a failed lookup breaks out with it unchanged. For example, if
    // both r_txnNo and status are absent, only r_txnNo is reported, because it is checked first.
    int id;
    missingId: {
      id = R.id.ackno;
      TextView ackno = ViewBindings.findChildViewById(rootView, id);
      if (ackno == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.applicationno;
      TextView applicationno = ViewBindings.findChildViewById(rootView, id);
      if (applicationno == null) {
        break missingId;
      }

      id = R.id.check_status_btn;
      Button checkStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkStatusBtn == null) {
        break missingId;
      }

      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Field names come from the IDs as written: psauserId stays the same, while r_txnNo becomes
      // rTxnNo and user_id becomes userId; each constant must match the XML ID exactly.
      id = R.id.psauserId;
      TextView psauserId = ViewBindings.findChildViewById(rootView, id);
      if (psauserId == null) {
        break missingId;
      }

      id = R.id.r_txnNo;
      TextView rTxnNo = ViewBindings.findChildViewById(rootView, id);
      if (rTxnNo == null) {
        break missingId;
      }

      id = R.id.refund_reference;
      TextView refundReference = ViewBindings.findChildViewById(rootView, id);
      if (refundReference == null) {
        break missingId;
      }

      id = R.id.reversal_txn_no;
      TextView reversalTxnNo = ViewBindings.findChildViewById(rootView, id);
      if (reversalTxnNo == null) {
        break missingId;
      }

      id = R.id.sourch;
      TextView sourch = ViewBindings.findChildViewById(rootView, id);
      if (sourch == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_inform;
      LinearLayout statusInform = ViewBindings.findChildViewById(rootView, id);
      if (statusInform == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transaction_details_view;
      LinearLayout transactionDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsView == null) {
        break missingId;
      }

      id = R.id.txnId;
      TextView txnId = ViewBindings.findChildViewById(rootView, id);
      if (txnId == null) {
        break missingId;
      }

      id = R.id.txnNo;
      TextView txnNo = ViewBindings.findChildViewById(rootView, id);
      if (txnNo == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      TextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.utttsltransid;
      TextView utttsltransid = ViewBindings.findChildViewById(rootView, id);
      if (utttsltransid == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a LinearLayout.
      return new PanDataListViewBinding((LinearLayout) rootView, ackno, amount, applicationno,
          checkStatusBtn, completeBtn, dateTime, gender, message, mode, name, psauserId, rTxnNo,
          refundReference, reversalTxnNo, sourch, status, statusInform, title,
          transactionDetailsView, txnId, txnNo, type, userId, userMobile, userName, utttsltransid);
    }
    // The message reads "Missing required view with ID: " followed by the full name, for example
    // <package>:id/ackno when ackno is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
