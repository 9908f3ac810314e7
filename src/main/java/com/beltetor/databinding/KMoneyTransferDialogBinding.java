/*
 * Holds typed references to the views of the k_money_transfer_dialog layout, so callers read
 * fields instead of looking views up by ID. Either inflate overload inflates that layout,
 * optionally adds it to a parent, and passes the new root to bind. bind looks up each of the
 * twenty-two required views under that root, and only when all of them are found does it call the
 * private constructor, which stores them in final fields. getRoot then returns the LinearLayout
 * root that holds them.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class KMoneyTransferDialogBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; bind casts the view
   * it receives to LinearLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set only by the private constructor, whose one caller is
   * bind after all lookups have succeeded, so none of them is null on any instance.
   */
  @NonNull
  public final EditText bAmountNum;

  @NonNull
  public final EditText bAmountfinalAlltot;

  @NonNull
  public final EditText bAmountfinalCom;

  @NonNull
  public final EditText bAmountfinalNum;

  @NonNull
  public final EditText bRemark;

  @NonNull
  public final ImageView backpress;

  @NonNull
  public final TextView bankAcNm;

  @NonNull
  public final TextView bankLimit;

  @NonNull
  public final TextView bankNeneNm;

  @NonNull
  public final TextView bankNm;

  @NonNull
  public final Button btnSubmitTrMoney;

  @NonNull
  public final Button confmCharge;

  @NonNull
  public final Button confmOtpBtn;

  @NonNull
  public final LinearLayout layerOtpKdmt1;

  @NonNull
  public final LinearLayout layerOtpKdmt2;

  @NonNull
  public final LinearLayout layerTrnKdmt1;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final EditText otpEdt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout spnLayoutMode;

  @NonNull
  public final Spinner spnbankMode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores references and does no lookups or checks of its own; several parameters share a
   * type, so swapping two EditText or TextView arguments would still compile but bind fields to
   * the wrong views.
   */
  private KMoneyTransferDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText bAmountNum,
      @NonNull EditText bAmountfinalAlltot, @NonNull EditText bAmountfinalCom,
      @NonNull EditText bAmountfinalNum, @NonNull EditText bRemark, @NonNull ImageView backpress,
      @NonNull TextView bankAcNm, @NonNull TextView bankLimit, @NonNull TextView bankNeneNm,
      @NonNull TextView bankNm, @NonNull Button btnSubmitTrMoney, @NonNull Button confmCharge,
      @NonNull Button confmOtpBtn, @NonNull LinearLayout layerOtpKdmt1,
      @NonNull LinearLayout layerOtpKdmt2, @NonNull LinearLayout layerTrnKdmt1,
      @NonNull TextView opTitle, @NonNull EditText otpEdt, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout spnLayoutMode, @NonNull Spinner spnbankMode,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bAmountNum = bAmountNum;
    this.bAmountfinalAlltot = bAmountfinalAlltot;
    this.bAmountfinalCom = bAmountfinalCom;
    this.bAmountfinalNum = bAmountfinalNum;
    this.bRemark = bRemark;
    this.backpress = backpress;
    this.bankAcNm = bankAcNm;
    this.bankLimit = bankLimit;
    this.bankNeneNm = bankNeneNm;
    this.bankNm = bankNm;
    this.btnSubmitTrMoney = btnSubmitTrMoney;
    this.confmCharge = confmCharge;
    this.confmOtpBtn = confmOtpBtn;
    this.layerOtpKdmt1 = layerOtpKdmt1;
    this.layerOtpKdmt2 = layerOtpKdmt2;
    this.layerTrnKdmt1 = layerTrnKdmt1;
    this.opTitle = opTitle;
    this.otpEdt = otpEdt;
    this.scrollView = scrollView;
    this.spnLayoutMode = spnLayoutMode;
    this.spnbankMode = spnbankMode;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding by returning the view that bind received, as the same reference, so
   * changes made through it show in the displayed layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are not turned into layout
   * params and nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static KMoneyTransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced by addView;
   * with a parent and false, the parent only supplies layout params.
   */
  @NonNull
  public static KMoneyTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root instead of parent, which bind needs;
    // any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.k_money_transfer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order and fails on the first one
   * missing, rather than returning a partial binding.
   */
  @NonNull
  public static KMoneyTransferDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when a null result breaks out of this labeled
    // block, id still holds the ID that failed and the code after the block can name it.
    missingId: {
      id = R.id.b_amount_num;
      EditText bAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (bAmountNum == null) {
        break missingId;
      }

      id = R.id.b_amountfinal_alltot;
      EditText bAmountfinalAlltot = ViewBindings.findChildViewById(rootView, id);
      if (bAmountfinalAlltot == null) {
        break missingId;
      }

      id = R.id.b_amountfinal_com;
      EditText bAmountfinalCom = ViewBindings.findChildViewById(rootView, id);
      if (bAmountfinalCom == null) {
        break missingId;
      }

      id = R.id.b_amountfinal_num;
      EditText bAmountfinalNum = ViewBindings.findChildViewById(rootView, id);
      if (bAmountfinalNum == null) {
        break missingId;
      }

      id = R.id.b_remark;
      EditText bRemark = ViewBindings.findChildViewById(rootView, id);
      if (bRemark == null) {
        break missingId;
      }

      id = R.id.backpress;
      ImageView backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.bank_ac_nm;
      TextView bankAcNm = ViewBindings.findChildViewById(rootView, id);
      if (bankAcNm == null) {
        break missingId;
      }

      id = R.id.bank_limit;
      TextView bankLimit = ViewBindings.findChildViewById(rootView, id);
      if (bankLimit == null) {
        break missingId;
      }

      id = R.id.bank_nene_nm;
      TextView bankNeneNm = ViewBindings.findChildViewById(rootView, id);
      if (bankNeneNm == null) {
        break missingId;
      }

      id = R.id.bank_nm;
      TextView bankNm = ViewBindings.findChildViewById(rootView, id);
      if (bankNm == null) {
        break missingId;
      }

      id = R.id.btn_submit_tr_money;
      Button btnSubmitTrMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTrMoney == null) {
        break missingId;
      }

      id = R.id.confm_charge;
      Button confmCharge = ViewBindings.findChildViewById(rootView, id);
      if (confmCharge == null) {
        break missingId;
      }

      id = R.id.confm_otp_btn;
      Button confmOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (confmOtpBtn == null) {
        break missingId;
      }

      id = R.id.layer_otp_kdmt1;
      LinearLayout layerOtpKdmt1 = ViewBindings.findChildViewById(rootView, id);
      if (layerOtpKdmt1 == null) {
        break missingId;
      }

      id = R.id.layer_otp_kdmt2;
      LinearLayout layerOtpKdmt2 = ViewBindings.findChildViewById(rootView, id);
      if (layerOtpKdmt2 == null) {
        break missingId;
      }

      id = R.id.layer_trn_kdmt1;
      LinearLayout layerTrnKdmt1 = ViewBindings.findChildViewById(rootView, id);
      if (layerTrnKdmt1 == null) {
        break missingId;
      }

      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
        break missingId;
      }

      id = R.id.otp_edt;
      EditText otpEdt = ViewBindings.findChildViewById(rootView, id);
      if (otpEdt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnLayout_mode;
      RelativeLayout spnLayoutMode = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutMode == null) {
        break missingId;
      }

      id = R.id.spnbank_mode;
      Spinner spnbankMode = ViewBindings.findChildViewById(rootView, id);
      if (spnbankMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view.
      return new KMoneyTransferDialogBinding((LinearLayout) rootView, bAmountNum, bAmountfinalAlltot,
          bAmountfinalCom, bAmountfinalNum, bRemark, backpress, bankAcNm, bankLimit, bankNeneNm,
          bankNm, btnSubmitTrMoney, confmCharge, confmOtpBtn, layerOtpKdmt1, layerOtpKdmt2,
          layerTrnKdmt1, opTitle, otpEdt, scrollView, spnLayoutMode, spnbankMode, toolbar);
    }
    // getResourceName gives the full "package:type/entry" form, for example "com.beltetor:id/otp_edt",
    // which makes the failing ID readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout without one of these IDs fail at bind time
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
