package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * BindView class to bind the layout charge_breakout_view.xml
 * This binding generates a mapping between layout views and fields in the class.
 */
public final class ChargeBreakoutViewBinding implements ViewBinding {
  /**
   * The root view of the layout, CardView, that this binding is associated with.
   */
  @NonNull
  private final CardView rootView;

  /**
   * TextView field for displaying the amount.
   */
  @NonNull
  public final TextView amount;

  /**
   * TextView field for displaying the commission amount.
   */
  @NonNull
  public final TextView commAmount;

  /**
   * TextView field for displaying the final amount.
   */
  @NonNull
  public final TextView finalAmount;

  /**
   * TextView field for displaying the TDS amount.
   */
  @NonNull
  public final TextView tdsAmount;

  /**
   * TextView field for displaying the total charges.
   */
  @NonNull
  public final TextView totalCharges;

  /**
   * Every argument comes from a successful lookup in bind, so no field is ever null.
   */
  private ChargeBreakoutViewBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull TextView commAmount, @NonNull TextView finalAmount, @NonNull TextView tdsAmount,
      @NonNull TextView totalCharges) {
    this.rootView = rootView;
    this.amount = amount;
    this.commAmount = commAmount;
    this.finalAmount = finalAmount;
    this.tdsAmount = tdsAmount;
    this.totalCharges = totalCharges;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The root is a CardView, not a LinearLayout; code treating this row like the list rows must
    // not cast it to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ChargeBreakoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card gets no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeBreakoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes LayoutInflater return the card itself, which bind casts to CardView; true would
    // return the parent.
    View root = inflater.inflate(R.layout.charge_breakout_view, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeBreakoutViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup so the error below can name the view that failed.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.comm_amount;
      TextView commAmount = ViewBindings.findChildViewById(rootView, id);
      if (commAmount == null) {
        break missingId;
      }

      id = R.id.final_amount;
      TextView finalAmount = ViewBindings.findChildViewById(rootView, id);
      if (finalAmount == null) {
        break missingId;
      }

      id = R.id.tds_amount;
      TextView tdsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tdsAmount == null) {
        break missingId;
      }

      id = R.id.total_charges;
      TextView totalCharges = ViewBindings.findChildViewById(rootView, id);
      if (totalCharges == null) {
        break missingId;
      }

      // The CardView cast happens only after all five amount views are found; a different root
      // type throws ClassCastException here.
      return new ChargeBreakoutViewBinding((CardView) rootView, amount, commAmount, finalAmount,
          tdsAmount, totalCharges);
    }
    // Lookup order is amount, comm_amount, final_amount, tds_amount, total_charges, so the first
    // absent one in that order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
