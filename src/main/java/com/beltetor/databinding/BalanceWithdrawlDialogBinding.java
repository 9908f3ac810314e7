/*
 * Binds the balance_withdrawl_dialog layout to typed final fields, following the same path as the
 * other bindings: inflate produces the tree, and bind resolves each required child before building
 * the object. Children are looked up one at a time, in the same order as the constructor's
 * parameters. The first lookup that fails stops construction, and bind reports that id in an
 * exception, so no partly filled binding can escape. Some ids, such as down_arrow2, opTitle and
 * toolbar, also occur in the balance_info_dialog layout. They don't clash, because each bind
 * searches only the tree it is given.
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

public final class BalanceWithdrawlDialogBinding implements ViewBinding {
  /**
   * Set from the view passed to bind by casting it to LinearLayout, so the layout's root element
   * must keep that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountNumberWithdrawal;

  @NonNull
  public final EditText adharNumberWithdrawal;

  @NonNull
  public final EditText amountWithdrawal;

  @NonNull
  public final Button authcheck;

  @NonNull
  public final ImageView backpressWithdraw;

  @NonNull
  public final Button btnSubmitWithdrawalMoney;

  @NonNull
  public final Button btnSubmitfaceWithdrawalMoney;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final ImageButton downArrow3;

  @NonNull
  public final LinearLayout layerDevicewithdrawlPanel;

  @NonNull
  public final EditText mobileNumberWithdrawal;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spnCapture;

  @NonNull
  public final Spinner spnDevice;

  @NonNull
  public final RelativeLayout spnLayoutBankName;

  @NonNull
  public final RelativeLayout spnLayoutCapture;

  @NonNull
  public final RelativeLayout spnLayoutDevice;

  @NonNull
  public final EditText spnbankEdttextWithdraw;

  @NonNull
  public final Spinner spnbankWitdrawal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText withdrawalIfcAmount;

  /**
   * Assigns the twenty-three arguments as given, without checks; bind is the only caller and
   * passes only views it has already found.
   */
  private BalanceWithdrawlDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountNumberWithdrawal, @NonNull EditText adharNumberWithdrawal,
      @NonNull EditText amountWithdrawal, @NonNull Button authcheck,
      @NonNull ImageView backpressWithdraw, @NonNull Button btnSubmitWithdrawalMoney,
      @NonNull Button btnSubmitfaceWithdrawalMoney, @NonNull ImageButton downArrow2,
      @NonNull ImageButton downArrow3, @NonNull LinearLayout layerDevicewithdrawlPanel,
      @NonNull EditText mobileNumberWithdrawal, @NonNull TextView opTitle,
      @NonNull ScrollView scrollView, @NonNull Spinner spnCapture, @NonNull Spinner spnDevice,
      @NonNull RelativeLayout spnLayoutBankName, @NonNull RelativeLayout spnLayoutCapture,
      @NonNull RelativeLayout spnLayoutDevice, @NonNull EditText spnbankEdttextWithdraw,
      @NonNull Spinner spnbankWitdrawal, @NonNull Toolbar toolbar,
      @NonNull EditText withdrawalIfcAmount) {
    this.rootView = rootView;
    this.accountNumberWithdrawal = accountNumberWithdrawal;
    this.adharNumberWithdrawal = adharNumberWithdrawal;
    this.amountWithdrawal = amountWithdrawal;
    this.authcheck = authcheck;
    this.backpressWithdraw = backpressWithdraw;
    this.btnSubmitWithdrawalMoney = btnSubmitWithdrawalMoney;
    this.btnSubmitfaceWithdrawalMoney = btnSubmitfaceWithdrawalMoney;
    this.downArrow2 = downArrow2;
    this.downArrow3 = downArrow3;
    this.layerDevicewithdrawlPanel = layerDevicewithdrawlPanel;
    this.mobileNumberWithdrawal = mobileNumberWithdrawal;
    this.opTitle = opTitle;
    this.scrollView = scrollView;
    this.spnCapture = spnCapture;
    this.spnDevice = spnDevice;
    this.spnLayoutBankName = spnLayoutBankName;
    this.spnLayoutCapture = spnLayoutCapture;
    this.spnLayoutDevice = spnLayoutDevice;
    this.spnbankEdttextWithdraw = spnbankEdttextWithdraw;
    this.spnbankWitdrawal = spnbankWitdrawal;
    this.toolbar = toolbar;
    this.withdrawalIfcAmount = withdrawalIfcAmount;
  }

  /**
   * Returns the LinearLayout handed to bind; the public fields are descendants of this view, not
   * copies.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root unattached and without parent layout parameters; adding getRoot to a
   * window or container is the caller's job.
   */
  @NonNull
  public static BalanceWithdrawlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceWithdrawlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater return the inflated root itself even when parent is
    // given, so bind gets this layout's LinearLayout rather than the container; the parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.balance_withdrawl_dialog, parent, false);
    // Attaching happens only after inflation, and the root is appended as the parent's last child;
    // with attachToParent false the parent is left unchanged.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be the root of this layout: a descendant may lack some of the ids, and a
   * root of another class makes the final cast throw ClassCastException.
   */
  @NonNull
  public static BalanceWithdrawlDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // The lookup order matters for the report. For example, if both authcheck and
    // withdrawal_ifc_amount are absent, id still holds authcheck when control leaves, because that
    // check comes first.
    missingId: {
      id = R.id.account_number_withdrawal;
      // Returns null when no descendant of rootView carries this id. The generic result is cast on
      // assignment, so a view of a different class under the id throws ClassCastException here.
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

      id = R.id.authcheck;
      Button authcheck = ViewBindings.findChildViewById(rootView, id);
      if (authcheck == null) {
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

      id = R.id.btn_submitface_withdrawal_money;
      Button btnSubmitfaceWithdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitfaceWithdrawalMoney == null) {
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

      id = R.id.layer_devicewithdrawl_panel;
      LinearLayout layerDevicewithdrawlPanel = ViewBindings.findChildViewById(rootView, id);
      if (layerDevicewithdrawlPanel == null) {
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

      id = R.id.spnCapture;
      Spinner spnCapture = ViewBindings.findChildViewById(rootView, id);
      if (spnCapture == null) {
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

      id = R.id.spnLayout_capture;
      RelativeLayout spnLayoutCapture = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutCapture == null) {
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

      // Looked up by the same id as the toolbar in the balance_info_dialog layout; the search is
      // confined to rootView, so it finds only this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdrawal_ifc_amount;
      EditText withdrawalIfcAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalIfcAmount == null) {
        break missingId;
      }

      // Reached only after all twenty-two child lookups have succeeded; the arguments must stay in
      // the constructor's parameter order, since many share a type and a swap would still compile.
      return new BalanceWithdrawlDialogBinding((LinearLayout) rootView, accountNumberWithdrawal,
          adharNumberWithdrawal, amountWithdrawal, authcheck, backpressWithdraw,
          btnSubmitWithdrawalMoney, btnSubmitfaceWithdrawalMoney, downArrow2, downArrow3,
          layerDevicewithdrawlPanel, mobileNumberWithdrawal, opTitle, scrollView, spnCapture,
          spnDevice, spnLayoutBankName, spnLayoutCapture, spnLayoutDevice, spnbankEdttextWithdraw,
          spnbankWitdrawal, toolbar, withdrawalIfcAmount);
    }
    // Converts the failing numeric id into its full resource name, in package:type/entry form, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with that name, so a layout that lacks any required id fails
    // here rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
