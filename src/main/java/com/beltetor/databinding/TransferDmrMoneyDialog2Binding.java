/*
 * Holds typed references to the views of the transfer_dmr_money_dialog2 layout, so calling code
 * reads 36 public fields instead of searching the view tree itself. Both inflate overloads inflate
 * that layout and pass its root to bind. bind can also be called directly on a view that is
 * already inflated. bind looks up each view in a fixed order and builds the object only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. The instance keeps
 * no state besides these final references, and getRoot hands back the top LinearLayout for
 * display.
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
 * Objects come only from bind, since the constructor is private. Implementing ViewBinding lets
 * code that handles bindings generically reach the root through getRoot.
 */
public final class TransferDmrMoneyDialog2Binding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the inflated root to LinearLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and assigned once in the constructor. It is never
   * null, because bind constructs an instance only after all lookups have returned a view.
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
  public final RelativeLayout beniListLayout;

  @NonNull
  public final TextView breakcharge;

  @NonNull
  public final Button btnSubmitTrMoney;

  @NonNull
  public final Button confmBtn;

  @NonNull
  public final Button confmOtpBtn;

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
  public final LinearLayout layerOtpDmt2;

  @NonNull
  public final TextView monthlyLimit;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final EditText otpEdt;

  @NonNull
  public final EditText pinCode;

  @NonNull
  public final RecyclerView rvBeneficiary;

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
   * Assigns each field directly, with no checks. The parameter order matches the argument order in
   * bind. Adding or removing a view means changing the field, this parameter list, the assignment
   * and the lookup in bind together.
   */
  private TransferDmrMoneyDialog2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText addressNum, @NonNull TextView availableLimit,
      @NonNull TextView availableLimit3, @NonNull EditText bAccountNum,
      @NonNull EditText bAmountNum, @NonNull EditText bName, @NonNull EditText bRemark,
      @NonNull ImageView backpress, @NonNull RelativeLayout beniListLayout,
      @NonNull TextView breakcharge, @NonNull Button btnSubmitTrMoney, @NonNull Button confmBtn,
      @NonNull Button confmOtpBtn, @NonNull EditText dmtCharge, @NonNull EditText dmtTotal,
      @NonNull EditText dobDate, @NonNull ImageButton downArrow, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull LinearLayout layerOtpDmt2,
      @NonNull TextView monthlyLimit, @NonNull TextView opTitle, @NonNull EditText otpEdt,
      @NonNull EditText pinCode, @NonNull RecyclerView rvBeneficiary, @NonNull ScrollView scrollView,
      @NonNull Button searchBtn, @NonNull RelativeLayout spnLayoutMode,
      @NonNull RelativeLayout spnLayoutOpr, @NonNull Spinner spnbank, @NonNull Spinner spnbankMode,
      @NonNull EditText toDate, @NonNull TextInputLayout toDateLayout, @NonNull Toolbar toolbar,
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
    this.beniListLayout = beniListLayout;
    this.breakcharge = breakcharge;
    this.btnSubmitTrMoney = btnSubmitTrMoney;
    this.confmBtn = confmBtn;
    this.confmOtpBtn = confmOtpBtn;
    this.dmtCharge = dmtCharge;
    this.dmtTotal = dmtTotal;
    this.dobDate = dobDate;
    this.downArrow = downArrow;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.layerOtpDmt2 = layerOtpDmt2;
    this.monthlyLimit = monthlyLimit;
    this.opTitle = opTitle;
    this.otpEdt = otpEdt;
    this.pinCode = pinCode;
    this.rvBeneficiary = rvBeneficiary;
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
    return rootView;
  }

  @NonNull
  public static TransferDmrMoneyDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferDmrMoneyDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. With true, inflate would return the parent
    // rather than the layout's own root, and bind and getRoot need that root. A non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.transfer_dmr_money_dialog2, parent, false);
    if (attachToParent) {
      // Attaching after inflation appends the root as the last child of parent, using the layout
      // params generated from parent above.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any expected id fails at inflation time
    // rather than later in use.
    return bind(root);
  }

  @NonNull
  public static TransferDmrMoneyDialog2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Every break leaves this block and skips the return at its end. Control reaches the code
    // after the block only when a lookup found nothing, and id then still holds that lookup's id.
    missingId: {
      id = R.id.address_num;
      // The lookup searches the views under rootView. Its result is typed by the variable it is
      // assigned to, so a view with this id but of another class fails here with
      // ClassCastException rather than at the null check.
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

      // Example: if the layout lacks b_name, the five lookups from address_num to b_amount_num
      // succeed. id is then set to R.id.b_name, the null check breaks out, and the exception
      // message ends with the resource name for b_name. The later views are never looked up.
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

      id = R.id.breakcharge;
      TextView breakcharge = ViewBindings.findChildViewById(rootView, id);
      if (breakcharge == null) {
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

      id = R.id.confm_otp_btn;
      Button confmOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (confmOtpBtn == null) {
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

      id = R.id.from_date_layout;
      TextInputLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.layer_otp_dmt2;
      LinearLayout layerOtpDmt2 = ViewBindings.findChildViewById(rootView, id);
      if (layerOtpDmt2 == null) {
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

      id = R.id.otp_edt;
      EditText otpEdt = ViewBindings.findChildViewById(rootView, id);
      if (otpEdt == null) {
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

      // Reached only after all 36 lookups have succeeded. The cast is the last check, so a root
      // that is not a LinearLayout throws ClassCastException even when every id is present.
      return new TransferDmrMoneyDialog2Binding((LinearLayout) rootView, addressNum, availableLimit,
          availableLimit3, bAccountNum, bAmountNum, bName, bRemark, backpress, beniListLayout,
          breakcharge, btnSubmitTrMoney, confmBtn, confmOtpBtn, dmtCharge, dmtTotal, dobDate,
          downArrow, fromDate, fromDateLayout, layerOtpDmt2, monthlyLimit, opTitle, otpEdt, pinCode,
          rvBeneficiary, scrollView, searchBtn, spnLayoutMode, spnLayoutOpr, spnbank, spnbankMode,
          toDate, toDateLayout, toolbar, totalSection, txtTitleBeni);
    }
    // id still holds the lookup that failed. getResourceName turns it into a readable name in
    // package:type/entry form, such as one ending in id/b_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. If several are absent, each run names the next one
    // in lookup order once the earlier one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
