/*
 * Binds the fragment_settlement_wallet layout: a LinearLayout root holding four CardViews, five
 * TextViews and four Buttons. The inflate overloads produce the tree and hand it to bind. bind
 * checks thirteen ids one after another and builds the holder only when every one is found.
 * Because the constructor is private, all thirteen public fields of a returned instance are
 * non-null. A layout that drops any of those ids fails at bind time with a NullPointerException
 * that names it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentSettlementWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields and lookups follow the alphabetical order of the id names. For example, settle_wall_amt
   * sorts before settlement_wall because the underscore precedes the letter m.
   */
  @NonNull
  public final Button aaddharPayBtn;

  @NonNull
  public final CardView aadharpayWall;

  @NonNull
  public final TextView aadharpayWallAmt;

  @NonNull
  public final Button aepsPay;

  @NonNull
  public final CardView aepsWall;

  @NonNull
  public final TextView aepsWallAmt;

  @NonNull
  public final TextView holdingAadharamount;

  @NonNull
  public final Button mposPay;

  @NonNull
  public final CardView mposWall;

  @NonNull
  public final TextView mposWallAmt;

  @NonNull
  public final TextView settleWallAmt;

  @NonNull
  public final CardView settlementWall;

  @NonNull
  public final Button submitBtn;

  /**
   * Takes the views in the same order bind finds them. Several parameters share a type (four
   * Buttons, five TextViews, four CardViews), so swapping two of them would still compile. The
   * argument list in bind must therefore match this parameter list exactly.
   */
  private FragmentSettlementWalletBinding(@NonNull LinearLayout rootView,
      @NonNull Button aaddharPayBtn, @NonNull CardView aadharpayWall,
      @NonNull TextView aadharpayWallAmt, @NonNull Button aepsPay, @NonNull CardView aepsWall,
      @NonNull TextView aepsWallAmt, @NonNull TextView holdingAadharamount,
      @NonNull Button mposPay, @NonNull CardView mposWall, @NonNull TextView mposWallAmt,
      @NonNull TextView settleWallAmt, @NonNull CardView settlementWall,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.aaddharPayBtn = aaddharPayBtn;
    this.aadharpayWall = aadharpayWall;
    this.aadharpayWallAmt = aadharpayWallAmt;
    this.aepsPay = aepsPay;
    this.aepsWall = aepsWall;
    this.aepsWallAmt = aepsWallAmt;
    this.holdingAadharamount = holdingAadharamount;
    this.mposPay = mposPay;
    this.mposWall = mposWall;
    this.mposWallAmt = mposWallAmt;
    this.settleWallAmt = settleWallAmt;
    this.settlementWall = settlementWall;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and parent, when given, only supplies layout parameters.
    // addView runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_settlement_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementWalletBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Thirteen lookups run here, and each one breaks out of the block on null. id is updated
    // before every lookup, so it always holds the failed one when control leaves the block. A tree
    // missing both mpos_pay and submit_btn reports mpos_pay, the earlier of the two.
    missingId: {
      id = R.id.aaddhar_pay_btn;
      Button aaddharPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (aaddharPayBtn == null) {
        break missingId;
      }

      id = R.id.aadharpay_wall;
      CardView aadharpayWall = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayWall == null) {
        break missingId;
      }

      id = R.id.aadharpay_wall_amt;
      TextView aadharpayWallAmt = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayWallAmt == null) {
        break missingId;
      }

      id = R.id.aeps_pay;
      Button aepsPay = ViewBindings.findChildViewById(rootView, id);
      if (aepsPay == null) {
        break missingId;
      }

      id = R.id.aeps_wall;
      CardView aepsWall = ViewBindings.findChildViewById(rootView, id);
      if (aepsWall == null) {
        break missingId;
      }

      id = R.id.aeps_wall_amt;
      TextView aepsWallAmt = ViewBindings.findChildViewById(rootView, id);
      if (aepsWallAmt == null) {
        break missingId;
      }

      id = R.id.holding_aadharamount;
      TextView holdingAadharamount = ViewBindings.findChildViewById(rootView, id);
      if (holdingAadharamount == null) {
        break missingId;
      }

      id = R.id.mpos_pay;
      Button mposPay = ViewBindings.findChildViewById(rootView, id);
      if (mposPay == null) {
        break missingId;
      }

      id = R.id.mpos_wall;
      CardView mposWall = ViewBindings.findChildViewById(rootView, id);
      if (mposWall == null) {
        break missingId;
      }

      id = R.id.mpos_wall_amt;
      TextView mposWallAmt = ViewBindings.findChildViewById(rootView, id);
      if (mposWallAmt == null) {
        break missingId;
      }

      id = R.id.settle_wall_amt;
      TextView settleWallAmt = ViewBindings.findChildViewById(rootView, id);
      if (settleWallAmt == null) {
        break missingId;
      }

      id = R.id.settlement_wall;
      CardView settlementWall = ViewBindings.findChildViewById(rootView, id);
      if (settlementWall == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // This line is reached only after all thirteen views were found. The cast of rootView to
      // LinearLayout throws ClassCastException if the layout's root is of another type.
      return new FragmentSettlementWalletBinding((LinearLayout) rootView, aaddharPayBtn,
          aadharpayWall, aadharpayWallAmt, aepsPay, aepsWall, aepsWallAmt, holdingAadharamount,
          mposPay, mposWall, mposWallAmt, settleWallAmt, settlementWall, submitBtn);
    }
    // getResourceName turns the int id into a name of the form package:type/entry. The message
    // therefore shows something like ...:id/holding_aadharamount rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
