/*
 * Gives typed access to the views of one inflated layout whose root must be a LinearLayout. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each required
 * child by id and passes them all to the private constructor. bind can also be called on a tree
 * inflated elsewhere. Every field is set once there and never changes, so each binding stays tied
 * to the tree it was built from.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentCashFreePaymentGateWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final RelativeLayout amountField;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView levelTxt;

  @NonNull
  public final ImageView quizimage;

  @NonNull
  public final TextView responce;

  @NonNull
  public final TextView textViewTimeReq;

  @NonNull
  public final TextView walletBalance;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentCashFreePaymentGateWayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amount, @NonNull RelativeLayout amountField, @NonNull Button btnRefresh,
      @NonNull Button btnSubmit, @NonNull TextView levelTxt, @NonNull ImageView quizimage,
      @NonNull TextView responce, @NonNull TextView textViewTimeReq,
      @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountField = amountField;
    this.btnRefresh = btnRefresh;
    this.btnSubmit = btnSubmit;
    this.levelTxt = levelTxt;
    this.quizimage = quizimage;
    this.responce = responce;
    this.textViewTimeReq = textViewTimeReq;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashFreePaymentGateWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashFreePaymentGateWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.fragment_cash_free_payment_gate_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashFreePaymentGateWayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, and the first one that returns null leaves id set to that view's
    // id, so only the first missing view is reported. For example, if amount is found but
    // amount_field is not, the message names amount_field.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_field;
      RelativeLayout amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.level_txt;
      TextView levelTxt = ViewBindings.findChildViewById(rootView, id);
      if (levelTxt == null) {
        break missingId;
      }

      id = R.id.quizimage;
      ImageView quizimage = ViewBindings.findChildViewById(rootView, id);
      if (quizimage == null) {
        break missingId;
      }

      id = R.id.responce_;
      TextView responce = ViewBindings.findChildViewById(rootView, id);
      if (responce == null) {
        break missingId;
      }

      id = R.id.text_view_time_req;
      TextView textViewTimeReq = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeReq == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root that is not a LinearLayout
      // therefore fails here with a ClassCastException, not with the missing-view error.
      return new FragmentCashFreePaymentGateWayBinding((LinearLayout) rootView, amount, amountField,
          btnRefresh, btnSubmit, levelTxt, quizimage, responce, textViewTimeReq, walletBalance);
    }
    // getResourceName yields the full package:type/entry form, so the message carries a readable
    // name instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
