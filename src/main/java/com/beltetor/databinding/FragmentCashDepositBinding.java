/*
 * Gives typed access to the fifteen views this class binds under the fragment_cash_deposit layout
 * root. The inflate overloads inflate that layout detached and hand its root to bind. Bind
 * resolves each id in field order and either constructs the binding or throws NullPointerException
 * naming the first id not found. Because only bind calls the private constructor, every public
 * field of an instance refers to a view that was found.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * Each field name is its layout id in camel case; for example, spnbank_edttext_withdraw becomes
 * spnbankEdttextWithdraw, so any field can be traced back to its id.
 */
public final class FragmentCashDepositBinding implements ViewBinding {
  /**
   * The same object bind received, after a cast to LinearLayout.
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
  public final Button btnSubmitWithdrawalMoney;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final ImageButton downArrow3;

  @NonNull
  public final EditText mobileNumberWithdrawal;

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
  public final EditText withdrawalIfcAmount;

  /**
   * Stores the checked views without further validation; its argument order must match the field
   * order used in the bind call.
   */
  private FragmentCashDepositBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountNumberWithdrawal, @NonNull EditText adharNumberWithdrawal,
      @NonNull EditText amountWithdrawal, @NonNull Button authcheck,
      @NonNull Button btnSubmitWithdrawalMoney, @NonNull ImageButton downArrow2,
      @NonNull ImageButton downArrow3, @NonNull EditText mobileNumberWithdrawal,
      @NonNull ScrollView scrollView, @NonNull Spinner spnDevice,
      @NonNull RelativeLayout spnLayoutBankName, @NonNull RelativeLayout spnLayoutDevice,
      @NonNull EditText spnbankEdttextWithdraw, @NonNull Spinner spnbankWitdrawal,
      @NonNull EditText withdrawalIfcAmount) {
    this.rootView = rootView;
    this.accountNumberWithdrawal = accountNumberWithdrawal;
    this.adharNumberWithdrawal = adharNumberWithdrawal;
    this.amountWithdrawal = amountWithdrawal;
    this.authcheck = authcheck;
    this.btnSubmitWithdrawalMoney = btnSubmitWithdrawalMoney;
    this.downArrow2 = downArrow2;
    this.downArrow3 = downArrow3;
    this.mobileNumberWithdrawal = mobileNumberWithdrawal;
    this.scrollView = scrollView;
    this.spnDevice = spnDevice;
    this.spnLayoutBankName = spnLayoutBankName;
    this.spnLayoutDevice = spnLayoutDevice;
    this.spnbankEdttextWithdraw = spnbankEdttextWithdraw;
    this.spnbankWitdrawal = spnbankWitdrawal;
    this.withdrawalIfcAmount = withdrawalIfcAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached and its layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentCashDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView throws
   * NullPointerException once inflation has already happened.
   */
  @NonNull
  public static FragmentCashDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the inflater returns the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_cash_deposit, parent, false);
    // Adding the root here reproduces attaching while keeping the layout root as the value passed
    // on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws on the first absent id, so later ids are not checked. A view of an unexpected class
   * under one of these ids fails with ClassCastException at its typed assignment.
   */
  @NonNull
  public static FragmentCashDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block with id set to the lookup that failed; success returns from
    // inside it, so the code after it runs only on failure.
    missingId: {
      id = R.id.account_number_withdrawal;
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

      id = R.id.btn_submit_withdrawal_money;
      Button btnSubmitWithdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitWithdrawalMoney == null) {
        break missingId;
      }

      // R.id.down_arrow2 is a single app-wide constant, but the search is limited to views under
      // rootView, so a view with that id in another layout is never picked up.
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

      // The scroll_view id is also limited to this root, so matching the same id elsewhere in the
      // app is harmless.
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

      id = R.id.withdrawal_ifc_amount;
      EditText withdrawalIfcAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalIfcAmount == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; another class throws
      // ClassCastException only after all fifteen lookups succeed.
      return new FragmentCashDepositBinding((LinearLayout) rootView, accountNumberWithdrawal,
          adharNumberWithdrawal, amountWithdrawal, authcheck, btnSubmitWithdrawalMoney, downArrow2,
          downArrow3, mobileNumberWithdrawal, scrollView, spnDevice, spnLayoutBankName,
          spnLayoutDevice, spnbankEdttextWithdraw, spnbankWitdrawal, withdrawalIfcAmount);
    }
    // For example, a missing spnDevice leaves id at R.id.spnDevice, so the message ends with a
    // resource name ending in id/spnDevice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
