/*
 * Gives typed access to the twenty-five child views of the fragment_aeps_settelment_request
 * layout. The views include text fields, three EditTexts, a RadioGroup with two RadioButtons, a
 * CardView, a ScrollView, three buttons and three nested LinearLayouts. Either inflate overload
 * builds the tree from the layout resource, may add it to a parent, and passes the new root to
 * bind. bind resolves each child by id under that root and either returns an instance with every
 * field set or throws, naming the first id that is absent. Fields are final and set once, and
 * getRoot returns the outer LinearLayout.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentAepsSettelmentRequestBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All twenty-five public fields are final and filled only by the private constructor after bind
   * found each one, so code holding an instance can use any field without a null check.
   */
  @NonNull
  public final TextView accountHolder;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView aepsAlocatedAmount;

  @NonNull
  public final TextView aepsWalletAmount;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final EditText amountSettelement;

  @NonNull
  public final EditText amountSettelementTotal;

  @NonNull
  public final CardView bankDetails;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView eMail;

  @NonNull
  public final TextView errorMassage;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final LinearLayout layoutEligible;

  @NonNull
  public final TextView lebleEligible;

  @NonNull
  public final TextView mobile;

  /**
   * radioBank, radioGroup and radioWallet are looked up separately by id. bind checks only that
   * each exists under the root, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radioBank;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioWallet;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout settlementChrgLayout;

  @NonNull
  public final LinearLayout settlementTotalLayout;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Button updateBank;

  /**
   * Only bind calls this, and the arguments must keep the order of that call. Eleven TextViews,
   * three EditTexts and three Buttons share types, so a misplaced pair would compile and silently
   * swap two fields.
   */
  private FragmentAepsSettelmentRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountHolder, @NonNull TextView accountNo,
      @NonNull TextView aepsAlocatedAmount, @NonNull TextView aepsWalletAmount,
      @NonNull EditText amountInput, @NonNull EditText amountSettelement,
      @NonNull EditText amountSettelementTotal, @NonNull CardView bankDetails,
      @NonNull TextView bankName, @NonNull TextView branchName, @NonNull Button confirmBtn,
      @NonNull TextView eMail, @NonNull TextView errorMassage, @NonNull TextView ifsc,
      @NonNull LinearLayout layoutEligible, @NonNull TextView lebleEligible,
      @NonNull TextView mobile, @NonNull RadioButton radioBank, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioWallet, @NonNull ScrollView scrollView,
      @NonNull LinearLayout settlementChrgLayout, @NonNull LinearLayout settlementTotalLayout,
      @NonNull Button submitBtn, @NonNull Button updateBank) {
    this.rootView = rootView;
    this.accountHolder = accountHolder;
    this.accountNo = accountNo;
    this.aepsAlocatedAmount = aepsAlocatedAmount;
    this.aepsWalletAmount = aepsWalletAmount;
    this.amountInput = amountInput;
    this.amountSettelement = amountSettelement;
    this.amountSettelementTotal = amountSettelementTotal;
    this.bankDetails = bankDetails;
    this.bankName = bankName;
    this.branchName = branchName;
    this.confirmBtn = confirmBtn;
    this.eMail = eMail;
    this.errorMassage = errorMassage;
    this.ifsc = ifsc;
    this.layoutEligible = layoutEligible;
    this.lebleEligible = lebleEligible;
    this.mobile = mobile;
    this.radioBank = radioBank;
    this.radioGroup = radioGroup;
    this.radioWallet = radioWallet;
    this.scrollView = scrollView;
    this.settlementChrgLayout = settlementChrgLayout;
    this.settlementTotalLayout = settlementTotalLayout;
    this.submitBtn = submitBtn;
    this.updateBank = updateBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the view given to bind, never a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentAepsSettelmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, because the true branch calls addView
   * on it.
   */
  @NonNull
  public static FragmentAepsSettelmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Attaching is done by
    // hand below so that inflate returns the new root and not the parent, which bind would
    // otherwise search and cast.
    View root = inflater.inflate(R.layout.fragment_aeps_settelment_request, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, so the parent holds exactly the tree that bind inspects.
      parent.addView(root);
    }
    // Throws a NullPointerException if the layout lacks any of the expected ids.
    return bind(root);
  }

  @NonNull
  public static FragmentAepsSettelmentRequestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Each search looks under rootView. Assigning id first keeps the id being searched available
      // when a break jumps out.
      id = R.id.account_holder;
      TextView accountHolder = ViewBindings.findChildViewById(rootView, id);
      if (accountHolder == null) {
        break missingId;
      }

      id = R.id.account_no;
      TextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.aeps_alocated_amount;
      TextView aepsAlocatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (aepsAlocatedAmount == null) {
        break missingId;
      }

      id = R.id.aeps_wallet_amount;
      TextView aepsWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (aepsWalletAmount == null) {
        break missingId;
      }

      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amount_settelement;
      EditText amountSettelement = ViewBindings.findChildViewById(rootView, id);
      if (amountSettelement == null) {
        break missingId;
      }

      id = R.id.amount_settelement_total;
      EditText amountSettelementTotal = ViewBindings.findChildViewById(rootView, id);
      if (amountSettelementTotal == null) {
        break missingId;
      }

      // Typed as CardView, so the view with this id must be a CardView or one of its subclasses
      // for the assignment to hold.
      id = R.id.bank_details;
      CardView bankDetails = ViewBindings.findChildViewById(rootView, id);
      if (bankDetails == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.branch_name;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.e_mail;
      TextView eMail = ViewBindings.findChildViewById(rootView, id);
      if (eMail == null) {
        break missingId;
      }

      id = R.id.error_massage;
      TextView errorMassage = ViewBindings.findChildViewById(rootView, id);
      if (errorMassage == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.layout_eligible;
      LinearLayout layoutEligible = ViewBindings.findChildViewById(rootView, id);
      if (layoutEligible == null) {
        break missingId;
      }

      id = R.id.leble_eligible;
      TextView lebleEligible = ViewBindings.findChildViewById(rootView, id);
      if (lebleEligible == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.radio_bank;
      RadioButton radioBank = ViewBindings.findChildViewById(rootView, id);
      if (radioBank == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_wallet;
      RadioButton radioWallet = ViewBindings.findChildViewById(rootView, id);
      if (radioWallet == null) {
        break missingId;
      }

      // The ScrollView is resolved like the other children, under rootView, not taken as the root.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settlement_chrg_layout;
      LinearLayout settlementChrgLayout = ViewBindings.findChildViewById(rootView, id);
      if (settlementChrgLayout == null) {
        break missingId;
      }

      id = R.id.settlement_total_layout;
      LinearLayout settlementTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (settlementTotalLayout == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every view the constructor needs has been found.
      id = R.id.update_bank;
      Button updateBank = ViewBindings.findChildViewById(rootView, id);
      if (updateBank == null) {
        break missingId;
      }

      // The cast expects the layout's outer element to be a LinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new FragmentAepsSettelmentRequestBinding((LinearLayout) rootView, accountHolder,
          accountNo, aepsAlocatedAmount, aepsWalletAmount, amountInput, amountSettelement,
          amountSettelementTotal, bankDetails, bankName, branchName, confirmBtn, eMail, errorMassage,
          ifsc, layoutEligible, lebleEligible, mobile, radioBank, radioGroup, radioWallet,
          scrollView, settlementChrgLayout, settlementTotalLayout, submitBtn, updateBank);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with the id in the message, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
