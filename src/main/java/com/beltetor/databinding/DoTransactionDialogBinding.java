/*
 * Binds the do_transaction_dialog layout: twenty views under a LinearLayout root. They are seven
 * TextViews, three EditTexts, three Buttons, two Spinners, two nested LinearLayouts, an ImageView,
 * a ScrollView and a Toolbar. Inflation goes through either inflate overload and always ends in
 * bind. bind finds each view by id in the order the fields are declared and passes them all to the
 * private constructor. The first id with no matching view stops the search and is reported in a
 * NullPointerException; otherwise the returned binding holds final, non-null references that never
 * change.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class DoTransactionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bAmountNum;

  @NonNull
  public final ImageView backpress;

  @NonNull
  public final Button chargeCheck;

  /**
   * chargeLayer and otpLay are nested LinearLayouts held apart from rootView; neither is cast,
   * they are found by id like the other children.
   */
  @NonNull
  public final LinearLayout chargeLayer;

  @NonNull
  public final Button confmBtn;

  @NonNull
  public final Button confmFinalBtn;

  @NonNull
  public final TextView finalAmt;

  @NonNull
  public final TextView holderAc;

  @NonNull
  public final TextView holderName;

  /**
   * bind sets no adapter or selection on this Spinner or on trnName; whatever they show comes from
   * the layout or from code that uses the binding.
   */
  @NonNull
  public final Spinner modeName;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final LinearLayout otpLay;

  @NonNull
  public final EditText otpSend;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tds;

  @NonNull
  public final TextView tdsWithCom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCom;

  @NonNull
  public final EditText transactionPassword;

  @NonNull
  public final Spinner trnName;

  /**
   * Twenty arguments in the same order as the lookups in bind; several share a type (seven
   * TextViews, three EditTexts, three Buttons), so a swapped pair would compile but bind the wrong
   * views.
   */
  private DoTransactionDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText bAmountNum,
      @NonNull ImageView backpress, @NonNull Button chargeCheck,
      @NonNull LinearLayout chargeLayer, @NonNull Button confmBtn, @NonNull Button confmFinalBtn,
      @NonNull TextView finalAmt, @NonNull TextView holderAc, @NonNull TextView holderName,
      @NonNull Spinner modeName, @NonNull TextView opTitle, @NonNull LinearLayout otpLay,
      @NonNull EditText otpSend, @NonNull ScrollView scrollView, @NonNull TextView tds,
      @NonNull TextView tdsWithCom, @NonNull Toolbar toolbar, @NonNull TextView totalCom,
      @NonNull EditText transactionPassword, @NonNull Spinner trnName) {
    this.rootView = rootView;
    this.bAmountNum = bAmountNum;
    this.backpress = backpress;
    this.chargeCheck = chargeCheck;
    this.chargeLayer = chargeLayer;
    this.confmBtn = confmBtn;
    this.confmFinalBtn = confmFinalBtn;
    this.finalAmt = finalAmt;
    this.holderAc = holderAc;
    this.holderName = holderName;
    this.modeName = modeName;
    this.opTitle = opTitle;
    this.otpLay = otpLay;
    this.otpSend = otpSend;
    this.scrollView = scrollView;
    this.tds = tds;
    this.tdsWithCom = tdsWithCom;
    this.toolbar = toolbar;
    this.totalCom = totalCom;
    this.transactionPassword = transactionPassword;
    this.trnName = trnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast; it is what a caller shows or attaches.
    return rootView;
  }

  @NonNull
  public static DoTransactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoTransactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root view; a non-null
    // parent only supplies its layout params.
    View root = inflater.inflate(R.layout.do_transaction_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoTransactionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in field order, from b_amount_num to trn_name. For a layout missing both
    // total_com and trn_name, the first seventeen lookups succeed, the eighteenth (total_com)
    // returns null, and the exception names total_com; trn_name is never searched.
    missingId: {
      id = R.id.b_amount_num;
      EditText bAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (bAmountNum == null) {
        break missingId;
      }

      id = R.id.backpress;
      ImageView backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.charge_check;
      Button chargeCheck = ViewBindings.findChildViewById(rootView, id);
      if (chargeCheck == null) {
        break missingId;
      }

      id = R.id.charge_layer;
      LinearLayout chargeLayer = ViewBindings.findChildViewById(rootView, id);
      if (chargeLayer == null) {
        break missingId;
      }

      id = R.id.confm_btn;
      Button confmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confmBtn == null) {
        break missingId;
      }

      id = R.id.confm_final_btn;
      Button confmFinalBtn = ViewBindings.findChildViewById(rootView, id);
      if (confmFinalBtn == null) {
        break missingId;
      }

      id = R.id.final_amt;
      TextView finalAmt = ViewBindings.findChildViewById(rootView, id);
      if (finalAmt == null) {
        break missingId;
      }

      id = R.id.holder_ac;
      TextView holderAc = ViewBindings.findChildViewById(rootView, id);
      if (holderAc == null) {
        break missingId;
      }

      id = R.id.holder_name;
      TextView holderName = ViewBindings.findChildViewById(rootView, id);
      if (holderName == null) {
        break missingId;
      }

      id = R.id.mode_name;
      Spinner modeName = ViewBindings.findChildViewById(rootView, id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
        break missingId;
      }

      id = R.id.otp_lay;
      LinearLayout otpLay = ViewBindings.findChildViewById(rootView, id);
      if (otpLay == null) {
        break missingId;
      }

      id = R.id.otp_send;
      EditText otpSend = ViewBindings.findChildViewById(rootView, id);
      if (otpSend == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tds;
      TextView tds = ViewBindings.findChildViewById(rootView, id);
      if (tds == null) {
        break missingId;
      }

      id = R.id.tds_with_com;
      TextView tdsWithCom = ViewBindings.findChildViewById(rootView, id);
      if (tdsWithCom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_com;
      TextView totalCom = ViewBindings.findChildViewById(rootView, id);
      if (totalCom == null) {
        break missingId;
      }

      id = R.id.transaction_password;
      EditText transactionPassword = ViewBindings.findChildViewById(rootView, id);
      if (transactionPassword == null) {
        break missingId;
      }

      id = R.id.trn_name;
      Spinner trnName = ViewBindings.findChildViewById(rootView, id);
      if (trnName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast still throws ClassCastException
      // if the layout's root element is not a LinearLayout.
      return new DoTransactionDialogBinding((LinearLayout) rootView, bAmountNum, backpress,
          chargeCheck, chargeLayer, confmBtn, confmFinalBtn, finalAmt, holderAc, holderName,
          modeName, opTitle, otpLay, otpSend, scrollView, tds, tdsWithCom, toolbar, totalCom,
          transactionPassword, trnName);
    }
    // Converts the failing id to its full resource name, so the message reads as the fixed prefix
    // followed by a package:type/entry name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
