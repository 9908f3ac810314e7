/*
 * Binds the transfer_dmr_money_dialog3 layout to 25 typed public fields, plus the root
 * LinearLayout returned by getRoot. inflate builds the view tree and passes its root to bind, and
 * bind can also wrap a tree that already exists. bind looks up every id in field order and
 * constructs the object only if all are found. Otherwise it throws with the name of the first
 * absent id. After construction the object holds only these final references, so it can be kept
 * for as long as the views it points to are in use.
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
 * Instances come only from bind. The private constructor and final fields mean the set of views
 * cannot change once the object is built.
 */
public final class TransferDmrMoneyDialog3Binding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts it to LinearLayout, so the layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and non-null, because bind checks every lookup for null before
   * calling the constructor.
   */
  @NonNull
  public final TextView availableLimit;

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
  public final RelativeLayout beniListLayout;

  @NonNull
  public final Button btnSubmitTrMoney;

  @NonNull
  public final Button btnSubmitTrOtp;

  @NonNull
  public final Button confmBtn;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final LinearLayout layOtp;

  @NonNull
  public final TextView monthlyLimit;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final EditText otpRemark;

  @NonNull
  public final RecyclerView rvBeneficiary;

  @NonNull
  public final RecyclerView rvChargeList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchBtn;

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
   * Copies each argument into its field without checks. The argument order in bind must match this
   * parameter list exactly: several parameters share a type, so a swap would still compile and
   * bind the wrong view.
   */
  private TransferDmrMoneyDialog3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView availableLimit, @NonNull EditText bAccountNum, @NonNull EditText bAmountNum,
      @NonNull EditText bName, @NonNull EditText bRemark, @NonNull ImageView backpress,
      @NonNull RelativeLayout beniListLayout, @NonNull Button btnSubmitTrMoney,
      @NonNull Button btnSubmitTrOtp, @NonNull Button confmBtn, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull LinearLayout layOtp,
      @NonNull TextView monthlyLimit, @NonNull TextView opTitle, @NonNull EditText otpRemark,
      @NonNull RecyclerView rvBeneficiary, @NonNull RecyclerView rvChargeList,
      @NonNull ScrollView scrollView, @NonNull Button searchBtn, @NonNull EditText toDate,
      @NonNull TextInputLayout toDateLayout, @NonNull Toolbar toolbar,
      @NonNull LinearLayout totalSection, @NonNull TextView txtTitleBeni) {
    this.rootView = rootView;
    this.availableLimit = availableLimit;
    this.bAccountNum = bAccountNum;
    this.bAmountNum = bAmountNum;
    this.bName = bName;
    this.bRemark = bRemark;
    this.backpress = backpress;
    this.beniListLayout = beniListLayout;
    this.btnSubmitTrMoney = btnSubmitTrMoney;
    this.btnSubmitTrOtp = btnSubmitTrOtp;
    this.confmBtn = confmBtn;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.layOtp = layOtp;
    this.monthlyLimit = monthlyLimit;
    this.opTitle = opTitle;
    this.otpRemark = otpRemark;
    this.rvBeneficiary = rvBeneficiary;
    this.rvChargeList = rvChargeList;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
    this.toolbar = toolbar;
    this.totalSection = totalSection;
    this.txtTitleBeni = txtTitleBeni;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferDmrMoneyDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferDmrMoneyDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, and bind
    // needs that root. parent, if given, still shapes the layout params.
    View root = inflater.inflate(R.layout.transfer_dmr_money_dialog3, parent, false);
    if (attachToParent) {
      // Adds the finished root to parent as its last child.
      parent.addView(root);
    }
    // Any missing or mistyped view therefore surfaces as an exception from inflate itself.
    return bind(root);
  }

  @NonNull
  public static TransferDmrMoneyDialog3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A break skips the constructor call at the end of this block, so the code after the block
    // runs only after a failed lookup.
    missingId: {
      id = R.id.available_limit;
      // The lookup returns null when no view under rootView has the id. The assignment to a typed
      // local fails with ClassCastException if the found view is of another class.
      TextView availableLimit = ViewBindings.findChildViewById(rootView, id);
      if (availableLimit == null) {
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

      id = R.id.lay_otp;
      LinearLayout layOtp = ViewBindings.findChildViewById(rootView, id);
      if (layOtp == null) {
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

      id = R.id.rv_beneficiary;
      RecyclerView rvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiary == null) {
        break missingId;
      }

      // Example: if rv_chargeList is missing, the seventeen lookups before it succeed. id is set
      // here, the null check breaks out, and the message names rv_chargeList. scroll_view and the
      // later ids are never checked.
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

      // Built only once all 25 views have been found. The LinearLayout cast comes last, so a root
      // of another type fails here even when all ids are present.
      return new TransferDmrMoneyDialog3Binding((LinearLayout) rootView, availableLimit,
          bAccountNum, bAmountNum, bName, bRemark, backpress, beniListLayout, btnSubmitTrMoney,
          btnSubmitTrOtp, confmBtn, fromDate, fromDateLayout, layOtp, monthlyLimit, opTitle,
          otpRemark, rvBeneficiary, rvChargeList, scrollView, searchBtn, toDate, toDateLayout,
          toolbar, totalSection, txtTitleBeni);
    }
    // id is still the failed lookup's id, and getResourceName turns it into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, in lookup order, so fixing it may expose the next one
    // on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
