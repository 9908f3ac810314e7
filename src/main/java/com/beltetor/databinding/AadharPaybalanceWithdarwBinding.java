/*
 * Binds the views of the aadhar_paybalance_withdarw layout to typed final fields, so callers reach
 * each view without their own lookups. Either inflate overload inflates the layout and passes the
 * new tree to bind. bind looks up each of the twenty-one required child views by id in a fixed
 * order and hands them, with the LinearLayout root, to the private constructor. bind either
 * returns a binding with every field set or throws a NullPointerException that names the first id
 * it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class AadharPaybalanceWithdarwBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the view
   * it receives to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field below is final and set once by the constructor. bind calls that constructor
   * only after all its lookups return non-null, so none of these fields is null on a built
   * instance.
   */
  @NonNull
  public final EditText accountNumberWithdrawal;

  @NonNull
  public final EditText adharNumberWithdrawal;

  @NonNull
  public final EditText amountWithdrawal;

  @NonNull
  public final ImageView backpressWithdraw;

  @NonNull
  public final Button btnSubmitWithdrawalMoney;

  @NonNull
  public final EditText chargeWithdrawal;

  @NonNull
  public final Button confmBtn;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final ImageButton downArrow3;

  @NonNull
  public final EditText mobileNumberWithdrawal;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spnDevice;

  @NonNull
  public final RelativeLayout spnLayoutBankName;

  @NonNull
  public final RelativeLayout spnLayoutDevice;

  @NonNull
  public final EditText spnbankEdttextWithdraw;

  @NonNull
  public final Spinner spnbankWitdrawal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText totalChargeWithdrawal;

  @NonNull
  public final LinearLayout totalSection;

  @NonNull
  public final EditText withdrawalIfcAmount;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments without
   * checking them, because bind has already rejected any null view before this call.
   */
  private AadharPaybalanceWithdarwBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountNumberWithdrawal, @NonNull EditText adharNumberWithdrawal,
      @NonNull EditText amountWithdrawal, @NonNull ImageView backpressWithdraw,
      @NonNull Button btnSubmitWithdrawalMoney, @NonNull EditText chargeWithdrawal,
      @NonNull Button confmBtn, @NonNull ImageButton downArrow2, @NonNull ImageButton downArrow3,
      @NonNull EditText mobileNumberWithdrawal, @NonNull TextView opTitle,
      @NonNull ScrollView scrollView, @NonNull Spinner spnDevice,
      @NonNull RelativeLayout spnLayoutBankName, @NonNull RelativeLayout spnLayoutDevice,
      @NonNull EditText spnbankEdttextWithdraw, @NonNull Spinner spnbankWitdrawal,
      @NonNull Toolbar toolbar, @NonNull EditText totalChargeWithdrawal,
      @NonNull LinearLayout totalSection, @NonNull EditText withdrawalIfcAmount) {
    this.rootView = rootView;
    this.accountNumberWithdrawal = accountNumberWithdrawal;
    this.adharNumberWithdrawal = adharNumberWithdrawal;
    this.amountWithdrawal = amountWithdrawal;
    this.backpressWithdraw = backpressWithdraw;
    this.btnSubmitWithdrawalMoney = btnSubmitWithdrawalMoney;
    this.chargeWithdrawal = chargeWithdrawal;
    this.confmBtn = confmBtn;
    this.downArrow2 = downArrow2;
    this.downArrow3 = downArrow3;
    this.mobileNumberWithdrawal = mobileNumberWithdrawal;
    this.opTitle = opTitle;
    this.scrollView = scrollView;
    this.spnDevice = spnDevice;
    this.spnLayoutBankName = spnLayoutBankName;
    this.spnLayoutDevice = spnLayoutDevice;
    this.spnbankEdttextWithdraw = spnbankEdttextWithdraw;
    this.spnbankWitdrawal = spnbankWitdrawal;
    this.toolbar = toolbar;
    this.totalChargeWithdrawal = totalChargeWithdrawal;
    this.totalSection = totalSection;
    this.withdrawalIfcAmount = withdrawalIfcAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Meets the ViewBinding contract by returning the outermost view of the bound layout, the same
    // object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static AadharPaybalanceWithdarwBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without layout params taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AadharPaybalanceWithdarwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The parent, if given,
    // only supplies layout params for the root, and the attach happens below through addView, so
    // bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.aadhar_paybalance_withdarw, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AadharPaybalanceWithdarwBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    // The return sits inside the labeled block, so code after the block runs only when a break
    // fires. The checks run top to bottom and stop at the first null.
    missingId: {
      // Example: if account_number_withdrawal and adhar_number_withdrawal are found but
      // amount_withdrawal is not, the third check breaks with id equal to R.id.amount_withdrawal.
      // The message then names that view, even if later views are also missing.
      id = R.id.account_number_withdrawal;
      // Searches the views under rootView for this id. A null result means no such view exists,
      // and that sends control to the error path after the block.
      EditText accountNumberWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberWithdrawal == null) {
        break missingId;
      }

      id = R.id.adhar_number_withdrawal;
      EditText adharNumberWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (adharNumberWithdrawal == null) {
        break missingId;
      }

      id = R.id.amount_withdrawal;
      EditText amountWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (amountWithdrawal == null) {
        break missingId;
      }

      id = R.id.backpress_withdraw;
      ImageView backpressWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (backpressWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_submit_withdrawal_money;
      Button btnSubmitWithdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.charge_withdrawal;
      EditText chargeWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (chargeWithdrawal == null) {
        break missingId;
      }

      id = R.id.confm_btn;
      Button confmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confmBtn == null) {
        break missingId;
      }

      id = R.id.down_arrow2;
      ImageButton downArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow2 == null) {
        break missingId;
      }

      id = R.id.down_arrow3;
      ImageButton downArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow3 == null) {
        break missingId;
      }

      id = R.id.mobile_number_withdrawal;
      EditText mobileNumberWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberWithdrawal == null) {
        break missingId;
      }

      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnDevice;
      Spinner spnDevice = ViewBindings.findChildViewById(rootView, id);
      if (spnDevice == null) {
        break missingId;
      }

      id = R.id.spnLayout_bank_name;
      RelativeLayout spnLayoutBankName = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutBankName == null) {
        break missingId;
      }

      id = R.id.spnLayout_device;
      RelativeLayout spnLayoutDevice = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutDevice == null) {
        break missingId;
      }

      id = R.id.spnbank_edttext_withdraw;
      EditText spnbankEdttextWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (spnbankEdttextWithdraw == null) {
        break missingId;
      }

      id = R.id.spnbank_witdrawal;
      Spinner spnbankWitdrawal = ViewBindings.findChildViewById(rootView, id);
      if (spnbankWitdrawal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is generic, so a view found under this id but of a class other than androidx
      // Toolbar fails here with a ClassCastException instead of the missing-view error. The same
      // holds for every typed lookup in this method.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_charge_withdrawal;
      EditText totalChargeWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (totalChargeWithdrawal == null) {
        break missingId;
      }

      id = R.id.total_section;
      LinearLayout totalSection = ViewBindings.findChildViewById(rootView, id);
      if (totalSection == null) {
        break missingId;
      }

      id = R.id.withdrawal_ifc_amount;
      EditText withdrawalIfcAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalIfcAmount == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout. It runs only after all twenty-one
      // lookups succeed, so a root of another class shows up as a ClassCastException here, not as
      // a missing view.
      return new AadharPaybalanceWithdarwBinding((LinearLayout) rootView, accountNumberWithdrawal,
          adharNumberWithdrawal, amountWithdrawal, backpressWithdraw, btnSubmitWithdrawalMoney,
          chargeWithdrawal, confmBtn, downArrow2, downArrow3, mobileNumberWithdrawal, opTitle,
          scrollView, spnDevice, spnLayoutBankName, spnLayoutDevice, spnbankEdttextWithdraw,
          spnbankWitdrawal, toolbar, totalChargeWithdrawal, totalSection, withdrawalIfcAmount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows a readable resource name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it propagates out of bind and inflate. A layout
    // missing any required view therefore fails as soon as it is bound, not when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
