/*
 * Binds the fragment_wallet_to_wallet_transfer layout, which has a LinearLayout root and seventeen
 * child views (seven TextViews, four EditTexts, three Buttons, a Spinner, a ScrollView and a
 * nested LinearLayout), each held in a public final field. Either inflate call leads to bind. bind
 * resolves the seventeen IDs in the order the fields are declared and throws at the first one
 * missing, so an instance exists only when the whole set was found. The fields hold views only;
 * reading amounts or text from them is left to callers.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentWalletToWalletTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aepsWalletBal;

  @NonNull
  public final Button chargeCheck;

  /**
   * chargeLayer is a LinearLayout child separate from the root; both have the same type, but the
   * root is kept in rootView and returned by getRoot.
   */
  @NonNull
  public final LinearLayout chargeLayer;

  @NonNull
  public final EditText comAmount;

  @NonNull
  public final EditText comTrnPassword;

  @NonNull
  public final TextView commissionwall;

  @NonNull
  public final TextView finalAmt;

  @NonNull
  public final TextView mainWalletBal;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spnType;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tds;

  @NonNull
  public final TextView tdsWithCom;

  @NonNull
  public final TextView totalCom;

  @NonNull
  public final EditText transactionPassword;

  @NonNull
  public final EditText transferAmount;

  /**
   * Private and called from bind alone, after each of the seventeen arguments has been checked
   * non-null.
   */
  private FragmentWalletToWalletTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aepsWalletBal, @NonNull Button chargeCheck,
      @NonNull LinearLayout chargeLayer, @NonNull EditText comAmount,
      @NonNull EditText comTrnPassword, @NonNull TextView commissionwall,
      @NonNull TextView finalAmt, @NonNull TextView mainWalletBal, @NonNull Button rechargeBtn,
      @NonNull ScrollView scrollView, @NonNull Spinner spnType, @NonNull Button submitBtn,
      @NonNull TextView tds, @NonNull TextView tdsWithCom, @NonNull TextView totalCom,
      @NonNull EditText transactionPassword, @NonNull EditText transferAmount) {
    this.rootView = rootView;
    this.aepsWalletBal = aepsWalletBal;
    this.chargeCheck = chargeCheck;
    this.chargeLayer = chargeLayer;
    this.comAmount = comAmount;
    this.comTrnPassword = comTrnPassword;
    this.commissionwall = commissionwall;
    this.finalAmt = finalAmt;
    this.mainWalletBal = mainWalletBal;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.spnType = spnType;
    this.submitBtn = submitBtn;
    this.tds = tds;
    this.tdsWithCom = tdsWithCom;
    this.totalCom = totalCom;
    this.transactionPassword = transactionPassword;
    this.transferAmount = transferAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletToWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletToWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps inflate returning the layout's root instead of parent.
    // Attaching is done with addView afterwards, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_wallet_to_wallet_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletToWalletTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break from this block skips the constructor and lands on the error path, with id holding
    // the last ID tried.
    missingId: {
      id = R.id.aeps_wallet_bal;
      TextView aepsWalletBal = ViewBindings.findChildViewById(rootView, id);
      if (aepsWalletBal == null) {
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

      id = R.id.com_amount;
      EditText comAmount = ViewBindings.findChildViewById(rootView, id);
      if (comAmount == null) {
        break missingId;
      }

      id = R.id.com_trn_password;
      EditText comTrnPassword = ViewBindings.findChildViewById(rootView, id);
      if (comTrnPassword == null) {
        break missingId;
      }

      id = R.id.commissionwall;
      TextView commissionwall = ViewBindings.findChildViewById(rootView, id);
      if (commissionwall == null) {
        break missingId;
      }

      id = R.id.final_amt;
      TextView finalAmt = ViewBindings.findChildViewById(rootView, id);
      if (finalAmt == null) {
        break missingId;
      }

      id = R.id.main_wallet_bal;
      TextView mainWalletBal = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletBal == null) {
        break missingId;
      }

      // recharge_btn and scroll_view are ID names also used in other layouts, and same-named IDs
      // share one value; findChildViewById searches only under this rootView, so views from other
      // layouts are not picked up.
      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnType;
      Spinner spnType = ViewBindings.findChildViewById(rootView, id);
      if (spnType == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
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

      // Last lookup; reaching the return below means all seventeen views resolved.
      id = R.id.transfer_amount;
      EditText transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentWalletToWalletTransferBinding((LinearLayout) rootView, aepsWalletBal,
          chargeCheck, chargeLayer, comAmount, comTrnPassword, commissionwall, finalAmt,
          mainWalletBal, rechargeBtn, scrollView, spnType, submitBtn, tds, tdsWithCom, totalCom,
          transactionPassword, transferAmount);
    }
    // Example: if tds is absent while the twelve views before it exist, the message ends with a
    // name of the form package:id/tds, and tds_with_com onward are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
