/*
 * Wraps one inflated beneficiary_list layout: a LinearLayout root with eight TextViews and one
 * nested LinearLayout, each held in a final field. inflate builds the tree and passes it to bind,
 * which can also be called on a view inflated elsewhere. bind finds all nine children in order,
 * then calls the private constructor, so any instance has every field set. The first missing id
 * makes bind throw NullPointerException naming it.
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

public final class BeneficiaryListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the root of
   * beneficiary_list must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beneChargeAmt;

  @NonNull
  public final TextView beneId;

  @NonNull
  public final TextView beneName;

  @NonNull
  public final TextView benePaidAmt;

  @NonNull
  public final TextView beneTrAmt;

  @NonNull
  public final TextView beneTrDate;

  @NonNull
  public final TextView beneTrStatus;

  /**
   * A nested LinearLayout found below the root by id. It is separate from rootView, even though
   * both share the type.
   */
  @NonNull
  public final LinearLayout transactionDetailsView;

  @NonNull
  public final TextView txnId;

  /**
   * Private, so construction only happens inside bind once each of the nine lookups has returned a
   * view.
   */
  private BeneficiaryListBinding(@NonNull LinearLayout rootView, @NonNull TextView beneChargeAmt,
      @NonNull TextView beneId, @NonNull TextView beneName, @NonNull TextView benePaidAmt,
      @NonNull TextView beneTrAmt, @NonNull TextView beneTrDate, @NonNull TextView beneTrStatus,
      @NonNull LinearLayout transactionDetailsView, @NonNull TextView txnId) {
    this.rootView = rootView;
    this.beneChargeAmt = beneChargeAmt;
    this.beneId = beneId;
    this.beneName = beneName;
    this.benePaidAmt = benePaidAmt;
    this.beneTrAmt = beneTrAmt;
    this.beneTrDate = beneTrDate;
    this.beneTrStatus = beneTrStatus;
    this.transactionDetailsView = transactionDetailsView;
    this.txnId = txnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the layout_ attributes of the root produce no LayoutParams and the
   * view stays unattached until the caller adds getRoot().
   */
  @NonNull
  public static BeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build LayoutParams, and attaching is done by addView.
   * attachToParent true with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static BeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beneficiary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks among the descendants of rootView in field order. Lookups stop at the first missing id,
   * so views listed after it are not checked.
   */
  @NonNull
  public static BeneficiaryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds whichever lookup is current. For example, with bene_charge_amt and bene_id present
    // but bene_name absent, the block exits with id == R.id.bene_name.
    missingId: {
      id = R.id.bene_charge_amt;
      TextView beneChargeAmt = ViewBindings.findChildViewById(rootView, id);
      if (beneChargeAmt == null) {
        break missingId;
      }

      id = R.id.bene_id;
      TextView beneId = ViewBindings.findChildViewById(rootView, id);
      if (beneId == null) {
        break missingId;
      }

      id = R.id.bene_name;
      TextView beneName = ViewBindings.findChildViewById(rootView, id);
      if (beneName == null) {
        break missingId;
      }

      id = R.id.bene_paid_amt;
      TextView benePaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (benePaidAmt == null) {
        break missingId;
      }

      id = R.id.bene_tr_amt;
      TextView beneTrAmt = ViewBindings.findChildViewById(rootView, id);
      if (beneTrAmt == null) {
        break missingId;
      }

      id = R.id.bene_tr_date;
      TextView beneTrDate = ViewBindings.findChildViewById(rootView, id);
      if (beneTrDate == null) {
        break missingId;
      }

      id = R.id.bene_tr_status;
      TextView beneTrStatus = ViewBindings.findChildViewById(rootView, id);
      if (beneTrStatus == null) {
        break missingId;
      }

      id = R.id.transaction_details_view;
      LinearLayout transactionDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsView == null) {
        break missingId;
      }

      id = R.id.txn_id;
      TextView txnId = ViewBindings.findChildViewById(rootView, id);
      if (txnId == null) {
        break missingId;
      }

      // Only reached when all nine views were found. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BeneficiaryListBinding((LinearLayout) rootView, beneChargeAmt, beneId, beneName,
          benePaidAmt, beneTrAmt, beneTrDate, beneTrStatus, transactionDetailsView, txnId);
    }
    // Turns the id into a name like "com.beltetor:id/txn_id" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails during bind, not on later field access, whenever the layout lacks one of the nine
    // required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
