/*
 * Holds direct references to the views of the transfer_dmr_money_newflow_dialog layout, so callers
 * can reach each one without doing their own id lookups. A caller either inflates the layout
 * through one of the inflate methods, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up thirty-seven child views by id in a fixed order and throws at
 * the first one it cannot find. Otherwise it hands all of them to the private constructor in a
 * single call. The object keeps no state beyond these final view references and the root.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.beltetor.R;

/**
 * Instances exist only through bind, because the constructor is private, so every public view
 * field has already passed a null check by the time a caller sees it.
 */
public final class TransferDmrMoneyNewflowDialogBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is the same object that was passed to bind, cast
   * rather than copied.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, so a held binding keeps
   * pointing at the same view objects for its whole lifetime.
   */
  @NonNull
  public final EditText addressNum;

  @NonNull
  public final TextView availableLimit;

  @NonNull
  public final TextView availableLimit3;

  @NonNull
  public final EditText bAccountNum;

  @NonNull
  public final EditText bAmountNum;

  @NonNull
  public final EditText bName;

  @NonNull
  public final EditText bRemark;

  @NonNull
  public final ImageView backpress;

  @NonNull
  public final TextView bankNm;

  @NonNull
  public final RelativeLayout beniListLayout;

  @NonNull
  public final Button btnSubmitTrMoneyFinal;

  @NonNull
  public final Button btnSubmitTrOtp;

  @NonNull
  public final Button confmBtn;

  @NonNull
  public final EditText dmtCharge;

  @NonNull
  public final EditText dmtTotal;

  @NonNull
  public final EditText dobDate;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final LinearLayout layerOtpData;

  @NonNull
  public final TextView monthlyLimit;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final EditText otpRemark;

  @NonNull
  public final EditText pinCode;

  /**
   * Both RecyclerViews are handed over as inflated; nothing in this class sets an adapter, layout
   * manager or listener on them or on any other field.
   */
  @NonNull
  public final RecyclerView rvBeneficiary;

  @NonNull
  public final RecyclerView rvChargeList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final RelativeLayout spnLayoutMode;

  @NonNull
  public final RelativeLayout spnLayoutOpr;

  /**
   * The spinners are bound with whatever entries the layout gives them; filling or reacting to
   * them is left entirely to the code that uses the binding.
   */
  @NonNull
  public final Spinner spnbank;

  @NonNull
  public final Spinner spnbankMode;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout totalSection;

  @NonNull
  public final TextView txtTitleBeni;

  /**
   * Arguments are positional and twelve of them are EditText, so this order must match the
   * argument list at the end of bind exactly; swapping two of the same type still compiles but
   * binds each field to the other's view.
   */
  private TransferDmrMoneyNewflowDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressNum, @NonNull TextView availableLimit,
      @NonNull TextView availableLimit3, @NonNull EditText bAccountNum,
      @NonNull EditText bAmountNum, @NonNull EditText bName, @NonNull EditText bRemark,
      @NonNull ImageView backpress, @NonNull TextView bankNm,
      @NonNull RelativeLayout beniListLayout, @NonNull Button btnSubmitTrMoneyFinal,
      @NonNull Button btnSubmitTrOtp, @NonNull Button confmBtn, @NonNull EditText dmtCharge,
      @NonNull EditText dmtTotal, @NonNull EditText dobDate, @NonNull ImageButton downArrow,
      @NonNull EditText fromDate, @NonNull TextInputLayout fromDateLayout,
      @NonNull LinearLayout layerOtpData, @NonNull TextView monthlyLimit,
      @NonNull TextView opTitle, @NonNull EditText otpRemark, @NonNull EditText pinCode,
      @NonNull RecyclerView rvBeneficiary, @NonNull RecyclerView rvChargeList,
      @NonNull ScrollView scrollView, @NonNull Button searchBtn,
      @NonNull RelativeLayout spnLayoutMode, @NonNull RelativeLayout spnLayoutOpr,
      @NonNull Spinner spnbank, @NonNull Spinner spnbankMode, @NonNull EditText toDate,
      @NonNull TextInputLayout toDateLayout, @NonNull Toolbar toolbar,
      @NonNull LinearLayout totalSection, @NonNull TextView txtTitleBeni) {
    this.rootView = rootView;
    this.addressNum = addressNum;
    this.availableLimit = availableLimit;
    this.availableLimit3 = availableLimit3;
    this.bAccountNum = bAccountNum;
    this.bAmountNum = bAmountNum;
    this.bName = bName;
    this.bRemark = bRemark;
    this.backpress = backpress;
    this.bankNm = bankNm;
    this.beniListLayout = beniListLayout;
    this.btnSubmitTrMoneyFinal = btnSubmitTrMoneyFinal;
    this.btnSubmitTrOtp = btnSubmitTrOtp;
    this.confmBtn = confmBtn;
    this.dmtCharge = dmtCharge;
    this.dmtTotal = dmtTotal;
    this.dobDate = dobDate;
    this.downArrow = downArrow;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.layerOtpData = layerOtpData;
    this.monthlyLimit = monthlyLimit;
    this.opTitle = opTitle;
    this.otpRemark = otpRemark;
    this.pinCode = pinCode;
    this.rvBeneficiary = rvBeneficiary;
    this.rvChargeList = rvChargeList;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnLayoutMode = spnLayoutMode;
    this.spnLayoutOpr = spnLayoutOpr;
    this.spnbank = spnbank;
    this.spnbankMode = spnbankMode;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
    this.toolbar = toolbar;
    this.totalSection = totalSection;
    this.txtTitleBeni = txtTitleBeni;
  }

  /**
   * Returns the view that was passed to bind, so the caller installs or shows the whole layout
   * through this one view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, the same as calling the three-argument form with
   * null and false; layout attributes on the layout's root therefore produce no layout params.
   */
  @NonNull
  public static TransferDmrMoneyNewflowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static TransferDmrMoneyNewflowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type without adding it. Attaching separately below keeps the returned view as the
    // layout root that bind expects, whereas inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.transfer_dmr_money_newflow_dialog, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing, bind throws after
      // the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose layout holds these ids, not only one made by inflate. It either
   * returns a fully bound instance or throws, never a partly filled one.
   */
  @NonNull
  public static TransferDmrMoneyNewflowDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching, so when a check breaks out, id still
    // names the view that was not found. For example, if address_num is found but available_limit
    // is not, the second check breaks with id equal to R.id.available_limit and the remaining
    // thirty-five lookups never run.
    missingId: {
      id = R.id.address_num;
      // findChildViewById is generic, so its result is cast to EditText at this assignment; a view
      // with this id but an incompatible class throws ClassCastException here instead of taking
      // the missing-view path.
      EditText addressNum = ViewBindings.findChildViewById(rootView, id);
      if (addressNum == null) {
        break missingId;
      }

      id = R.id.available_limit;
      TextView availableLimit = ViewBindings.findChildViewById(rootView, id);
      if (availableLimit == null) {
        break missingId;
      }

      // available_limit_3 is a separate id from available_limit, so the layout must contain both
      // views for bind to succeed.
      id = R.id.available_limit_3;
      TextView availableLimit3 = ViewBindings.findChildViewById(rootView, id);
      if (availableLimit3 == null) {
        break missingId;
      }

      id = R.id.b_account_num;
      EditText bAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (bAccountNum == null) {
        break missingId;
      }

      id = R.id.b_amount_num;
      EditText bAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (bAmountNum == null) {
        break missingId;
      }

      id = R.id.b_name;
      EditText bName = ViewBindings.findChildViewById(rootView, id);
      if (bName == null) {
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

      id = R.id.bank_nm;
      TextView bankNm = ViewBindings.findChildViewById(rootView, id);
      if (bankNm == null) {
        break missingId;
      }

      id = R.id.beni_list_layout;
      RelativeLayout beniListLayout = ViewBindings.findChildViewById(rootView, id);
      if (beniListLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit_tr_money_final;
      Button btnSubmitTrMoneyFinal = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTrMoneyFinal == null) {
        break missingId;
      }

      id = R.id.btn_submit_tr_otp;
      Button btnSubmitTrOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTrOtp == null) {
        break missingId;
      }

      id = R.id.confm_btn;
      Button confmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confmBtn == null) {
        break missingId;
      }

      id = R.id.dmt_charge;
      EditText dmtCharge = ViewBindings.findChildViewById(rootView, id);
      if (dmtCharge == null) {
        break missingId;
      }

      id = R.id.dmt_total;
      EditText dmtTotal = ViewBindings.findChildViewById(rootView, id);
      if (dmtTotal == null) {
        break missingId;
      }

      id = R.id.dob_date;
      EditText dobDate = ViewBindings.findChildViewById(rootView, id);
      if (dobDate == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.from_date;
      EditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      // from_date_layout and from_date are looked up independently, and each must be present under
      // rootView on its own.
      id = R.id.from_date_layout;
      TextInputLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.layer_otp_data;
      LinearLayout layerOtpData = ViewBindings.findChildViewById(rootView, id);
      if (layerOtpData == null) {
        break missingId;
      }

      id = R.id.monthly_limit;
      TextView monthlyLimit = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLimit == null) {
        break missingId;
      }

      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
        break missingId;
      }

      id = R.id.otp_remark;
      EditText otpRemark = ViewBindings.findChildViewById(rootView, id);
      if (otpRemark == null) {
        break missingId;
      }

      id = R.id.pin_code;
      EditText pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.rv_beneficiary;
      RecyclerView rvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiary == null) {
        break missingId;
      }

      id = R.id.rv_chargeList;
      RecyclerView rvChargeList = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.spnLayout_mode;
      RelativeLayout spnLayoutMode = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutMode == null) {
        break missingId;
      }

      id = R.id.spnLayout_opr;
      RelativeLayout spnLayoutOpr = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutOpr == null) {
        break missingId;
      }

      id = R.id.spnbank;
      Spinner spnbank = ViewBindings.findChildViewById(rootView, id);
      if (spnbank == null) {
        break missingId;
      }

      id = R.id.spnbank_mode;
      Spinner spnbankMode = ViewBindings.findChildViewById(rootView, id);
      if (spnbankMode == null) {
        break missingId;
      }

      id = R.id.to_date;
      EditText toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.to_date_layout;
      TextInputLayout toDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (toDateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is the androidx.appcompat Toolbar, so the view with this id must be that
      // class or a subclass, or the assignment fails with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_section;
      LinearLayout totalSection = ViewBindings.findChildViewById(rootView, id);
      if (totalSection == null) {
        break missingId;
      }

      id = R.id.txt_title_beni;
      TextView txtTitleBeni = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBeni == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups succeeded. The cast of rootView happens here,
      // so a root that is not a LinearLayout throws ClassCastException rather than the
      // missing-view message.
      return new TransferDmrMoneyNewflowDialogBinding((LinearLayout) rootView, addressNum,
          availableLimit, availableLimit3, bAccountNum, bAmountNum, bName, bRemark, backpress,
          bankNm, beniListLayout, btnSubmitTrMoneyFinal, btnSubmitTrOtp, confmBtn, dmtCharge,
          dmtTotal, dobDate, downArrow, fromDate, fromDateLayout, layerOtpData, monthlyLimit,
          opTitle, otpRemark, pinCode, rvBeneficiary, rvChargeList, scrollView, searchBtn,
          spnLayoutMode, spnLayoutOpr, spnbank, spnbankMode, toDate, toDateLayout, toolbar,
          totalSection, txtTitleBeni);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // shows the id's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers either get a complete binding or fail
    // at bind time, instead of hitting a null dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
