/*
 * Binds an inflated add_revert_list layout to 14 TextView fields, each found once by id beneath a
 * LinearLayout root. Both inflate overloads build the tree and pass its root to bind. bind checks
 * every id in field order. When all are found it builds the instance through the private
 * constructor; otherwise it throws a NullPointerException naming the first absent id. The binding
 * stores only view references and holds no text values of its own.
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

public final class AddRevertListBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; every TextView below was found beneath it, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView createdAt;

  /**
   * The from and to fields form matching sets of user, firm and mobile, bound to from_* and to_*
   * ids; all of them are TextViews, so writing to the wrong side still compiles.
   */
  @NonNull
  public final TextView fromFirm;

  @NonNull
  public final TextView fromMobile;

  @NonNull
  public final TextView fromUser;

  @NonNull
  public final TextView rcvBeforeBal;

  @NonNull
  public final TextView rcvUpdatedBal;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView toFirm;

  @NonNull
  public final TextView toMobile;

  @NonNull
  public final TextView toUser;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView walletType;

  /**
   * Only bind calls this, with 14 arguments that are all TextViews after the root, so a swapped
   * pair would compile without complaint; the order here must match the call in bind.
   */
  private AddRevertListBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView createdAt, @NonNull TextView fromFirm, @NonNull TextView fromMobile,
      @NonNull TextView fromUser, @NonNull TextView rcvBeforeBal, @NonNull TextView rcvUpdatedBal,
      @NonNull TextView remark, @NonNull TextView status, @NonNull TextView toFirm,
      @NonNull TextView toMobile, @NonNull TextView toUser, @NonNull TextView type,
      @NonNull TextView walletType) {
    this.rootView = rootView;
    this.amount = amount;
    this.createdAt = createdAt;
    this.fromFirm = fromFirm;
    this.fromMobile = fromMobile;
    this.fromUser = fromUser;
    this.rcvBeforeBal = rcvBeforeBal;
    this.rcvUpdatedBal = rcvUpdatedBal;
    this.remark = remark;
    this.status = status;
    this.toFirm = toFirm;
    this.toMobile = toMobile;
    this.toUser = toUser;
    this.type = type;
    this.walletType = walletType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRevertListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRevertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.add_revert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRevertListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Leaves the block at the first absent id in this order; for example, with both status and
    // wallet_type missing, id holds the status id when control reaches the error below.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.from_firm;
      TextView fromFirm = ViewBindings.findChildViewById(rootView, id);
      if (fromFirm == null) {
        break missingId;
      }

      id = R.id.from_mobile;
      TextView fromMobile = ViewBindings.findChildViewById(rootView, id);
      if (fromMobile == null) {
        break missingId;
      }

      id = R.id.from_user;
      TextView fromUser = ViewBindings.findChildViewById(rootView, id);
      if (fromUser == null) {
        break missingId;
      }

      id = R.id.rcv_before_bal;
      TextView rcvBeforeBal = ViewBindings.findChildViewById(rootView, id);
      if (rcvBeforeBal == null) {
        break missingId;
      }

      id = R.id.rcv_updated_bal;
      TextView rcvUpdatedBal = ViewBindings.findChildViewById(rootView, id);
      if (rcvUpdatedBal == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.to_firm;
      TextView toFirm = ViewBindings.findChildViewById(rootView, id);
      if (toFirm == null) {
        break missingId;
      }

      id = R.id.to_mobile;
      TextView toMobile = ViewBindings.findChildViewById(rootView, id);
      if (toMobile == null) {
        break missingId;
      }

      id = R.id.to_user;
      TextView toUser = ViewBindings.findChildViewById(rootView, id);
      if (toUser == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.wallet_type;
      TextView walletType = ViewBindings.findChildViewById(rootView, id);
      if (walletType == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new AddRevertListBinding((LinearLayout) rootView, amount, createdAt, fromFirm,
          fromMobile, fromUser, rcvBeforeBal, rcvUpdatedBal, remark, status, toFirm, toMobile,
          toUser, type, walletType);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
