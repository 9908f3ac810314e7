/*
 * Binds the transfer_dmr_money_dialog layout to typed references, so callers reach its views
 * through fields instead of repeated lookups. A caller either inflates the layout with one of the
 * inflate methods, which hand the new root to bind, or passes an already inflated root to bind
 * directly. bind looks up each required view under the root in a fixed order. It builds one
 * binding holding them only when all are found, and the first absent view ends the lookup with an
 * exception naming its id. getRoot then returns the LinearLayout root that was bound.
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
 * Each instance is built once by bind and never changes afterward: all fields are final, and the
 * constructor is private, so no caller can create a binding from views that bind has not checked.
 */
public final class TransferDmrMoneyDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a layout whose top
   * element is any other class fails with ClassCastException at that cast rather than at some
   * later use.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null in practice, because bind returns a binding only after
   * each of its lookups has found a view; callers need no null checks on these fields.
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
  public final Button btnSubmitTrMoney;

  @NonNull
  public final Button confmBtn;

  @NonNull
  public final EditText dobDate;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final TextView monthlyLimit;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final EditText pinCode;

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
   * Only stores its arguments and checks nothing itself, relying on bind having already rejected
   * nulls; any new caller of this constructor must keep that guarantee.
   */
  private TransferDmrMoneyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressNum, @NonNull TextView availableLimit,
      @NonNull TextView availableLimit3, @NonNull EditText bAccountNum,
      @NonNull EditText bAmountNum, @NonNull EditText bName, @NonNull EditText bRemark,
      @NonNull ImageView backpress, @NonNull TextView bankNm,
      @NonNull RelativeLayout beniListLayout, @NonNull Button btnSubmitTrMoney,
      @NonNull Button confmBtn, @NonNull EditText dobDate, @NonNull ImageButton downArrow,
      @NonNull EditText fromDate, @NonNull TextInputLayout fromDateLayout,
      @NonNull TextView monthlyLimit, @NonNull TextView opTitle, @NonNull EditText pinCode,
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
    this.btnSubmitTrMoney = btnSubmitTrMoney;
    this.confmBtn = confmBtn;
    this.dobDate = dobDate;
    this.downArrow = downArrow;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.monthlyLimit = monthlyLimit;
    this.opTitle = opTitle;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root held since construction; calling this repeatedly never inflates again
    // or looks anything up.
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from a container and is not
   * attached anywhere, so the caller must add it to a container itself.
   */
  @NonNull
  public static TransferDmrMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static TransferDmrMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attach is always false here. Attaching is done below by hand, so the returned root is the
    // inflated layout itself rather than the parent, which LayoutInflater.inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.transfer_dmr_money_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when attachToParent is true and a view is missing,
    // the exception is thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the expected ids, not only one made by inflate here; the
   * tree must already be inflated when this is called.
   */
  @NonNull
  public static TransferDmrMoneyDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with one
    // break. The block can never finish normally, because it ends with a return, so code after it
    // runs only on a failed lookup.
    missingId: {
      // Assigning id before each lookup is what lets the error path know which view failed; moving
      // an assignment after its lookup would report the previous view's id.
      id = R.id.address_num;
      // findChildViewById searches the descendants of rootView for this id and returns null when
      // none exists. A view of another class under this id fails at this assignment with
      // ClassCastException instead of taking the missing-view path.
      EditText addressNum = ViewBindings.findChildViewById(rootView, id);
      if (addressNum == null) {
        break missingId;
      }

      id = R.id.available_limit;
      TextView availableLimit = ViewBindings.findChildViewById(rootView, id);
      if (availableLimit == null) {
        break missingId;
      }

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

      id = R.id.btn_submit_tr_money;
      Button btnSubmitTrMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTrMoney == null) {
        break missingId;
      }

      id = R.id.confm_btn;
      Button confmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confmBtn == null) {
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

      id = R.id.from_date_layout;
      TextInputLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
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

      // Lookups run in a fixed order, so when several views are absent only the first in this
      // sequence is reported. For example, if both toolbar and txt_title_beni are missing, the
      // message names the toolbar id.
      id = R.id.toolbar;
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

      // Reached only when every lookup above found its view. None of the lookups checks the root's
      // own class, so the root must be a LinearLayout for this cast to succeed.
      return new TransferDmrMoneyDialogBinding((LinearLayout) rootView, addressNum, availableLimit,
          availableLimit3, bAccountNum, bAmountNum, bName, bRemark, backpress, bankNm,
          beniListLayout, btnSubmitTrMoney, confmBtn, dobDate, downArrow, fromDate, fromDateLayout,
          monthlyLimit, opTitle, pinCode, rvBeneficiary, rvChargeList, scrollView, searchBtn,
          spnLayoutMode, spnLayoutOpr, spnbank, spnbankMode, toDate, toDateLayout, toolbar,
          totalSection, txtTitleBeni);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry. For
    // example, if the very first lookup failed, the name ends in id/address_num, which is easier
    // to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate methods never return a partial binding or null;
    // when any view is missing, no binding is created at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
