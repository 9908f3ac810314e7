/*
 * Binds the dmt_recipt_popup layout into an object exposing its LinearLayout root and twenty-two
 * required child views, among them two Buttons, a ScrollView and an inner LinearLayout. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent, and
 * then hand the root to bind. bind resolves every id in a fixed sequence and builds the object
 * only when all are found. The first missing id stops the sequence and is reported in a
 * NullPointerException. Nothing is cached, so each bind call creates a new instance.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * Immutable after construction: every field is final and is set once by the private constructor.
 */
public final class DmtReciptPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeAmount;

  @NonNull
  public final TextView dateTime;

  /**
   * finalPrintBtn and finalShareBtn are typed Button, so the views carrying these ids must be a
   * Button or a subclass of it.
   */
  @NonNull
  public final Button finalPrintBtn;

  @NonNull
  public final Button finalShareBtn;

  /**
   * llPdf is a LinearLayout inside the tree and is a different view from rootView, even though
   * both have the same class.
   */
  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final TextView nameAddress;

  @NonNull
  public final TextView nameBusiness;

  @NonNull
  public final TextView nameEmail;

  @NonNull
  public final TextView namePin;

  @NonNull
  public final TextView nameProfile;

  @NonNull
  public final TextView openBalance;

  @NonNull
  public final TextView profileId;

  /**
   * Looked up by R.id.scroll_view, which DmtRegistrationForm2Binding also uses. Each lookup
   * searches only its own root, so the two bindings never pick up each other's views.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView transferAccount;

  @NonNull
  public final TextView transferBank;

  @NonNull
  public final TextView transferFromMobile;

  @NonNull
  public final TextView transferFromName;

  @NonNull
  public final TextView transferId;

  @NonNull
  public final TextView transferIfsc;

  @NonNull
  public final TextView transferToName;

  @NonNull
  public final TextView txnAmount;

  /**
   * The argument order matches the field order and the call at the end of bind, so adding a view
   * means changing all three together.
   */
  private DmtReciptPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView closeAmount,
      @NonNull TextView dateTime, @NonNull Button finalPrintBtn, @NonNull Button finalShareBtn,
      @NonNull LinearLayout llPdf, @NonNull TextView nameAddress, @NonNull TextView nameBusiness,
      @NonNull TextView nameEmail, @NonNull TextView namePin, @NonNull TextView nameProfile,
      @NonNull TextView openBalance, @NonNull TextView profileId, @NonNull ScrollView scrollView,
      @NonNull TextView transactionId, @NonNull TextView transferAccount,
      @NonNull TextView transferBank, @NonNull TextView transferFromMobile,
      @NonNull TextView transferFromName, @NonNull TextView transferId,
      @NonNull TextView transferIfsc, @NonNull TextView transferToName, @NonNull TextView txnAmount) {
    this.rootView = rootView;
    this.closeAmount = closeAmount;
    this.dateTime = dateTime;
    this.finalPrintBtn = finalPrintBtn;
    this.finalShareBtn = finalShareBtn;
    this.llPdf = llPdf;
    this.nameAddress = nameAddress;
    this.nameBusiness = nameBusiness;
    this.nameEmail = nameEmail;
    this.namePin = namePin;
    this.nameProfile = nameProfile;
    this.openBalance = openBalance;
    this.profileId = profileId;
    this.scrollView = scrollView;
    this.transactionId = transactionId;
    this.transferAccount = transferAccount;
    this.transferBank = transferBank;
    this.transferFromMobile = transferFromMobile;
    this.transferFromName = transferFromName;
    this.transferId = transferId;
    this.transferIfsc = transferIfsc;
    this.transferToName = transferToName;
    this.txnAmount = txnAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmtReciptPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller gets a detached root
    // and must place it in a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmtReciptPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, while keeping attachment false, lets the inflater derive layout
    // parameters from parent without the view being added twice when addView runs below.
    View root = inflater.inflate(R.layout.dmt_recipt_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmtReciptPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Works like a chain of nested ifs without the nesting: the first null lookup jumps past the
    // return to the error code, with id still holding the id that failed.
    missingId: {
      id = R.id.close_amount;
      TextView closeAmount = ViewBindings.findChildViewById(rootView, id);
      if (closeAmount == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.final_print_btn;
      // The Button type comes from this local variable, because findChildViewById is generic. The
      // cast therefore happens at this assignment, and a non-Button view under this id throws
      // ClassCastException.
      Button finalPrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (finalPrintBtn == null) {
        break missingId;
      }

      id = R.id.final_share_btn;
      Button finalShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (finalShareBtn == null) {
        break missingId;
      }

      id = R.id.llPdf;
      LinearLayout llPdf = ViewBindings.findChildViewById(rootView, id);
      if (llPdf == null) {
        break missingId;
      }

      id = R.id.name_address;
      TextView nameAddress = ViewBindings.findChildViewById(rootView, id);
      if (nameAddress == null) {
        break missingId;
      }

      id = R.id.name_business;
      TextView nameBusiness = ViewBindings.findChildViewById(rootView, id);
      if (nameBusiness == null) {
        break missingId;
      }

      id = R.id.name_email;
      TextView nameEmail = ViewBindings.findChildViewById(rootView, id);
      if (nameEmail == null) {
        break missingId;
      }

      id = R.id.name_pin;
      TextView namePin = ViewBindings.findChildViewById(rootView, id);
      if (namePin == null) {
        break missingId;
      }

      id = R.id.name_profile;
      TextView nameProfile = ViewBindings.findChildViewById(rootView, id);
      if (nameProfile == null) {
        break missingId;
      }

      id = R.id.open_balance;
      TextView openBalance = ViewBindings.findChildViewById(rootView, id);
      if (openBalance == null) {
        break missingId;
      }

      id = R.id.profile_id;
      TextView profileId = ViewBindings.findChildViewById(rootView, id);
      if (profileId == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // If several descendants share this id, the search stops at the first one it meets, and only
      // that view is bound.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transfer_account;
      TextView transferAccount = ViewBindings.findChildViewById(rootView, id);
      if (transferAccount == null) {
        break missingId;
      }

      id = R.id.transfer_Bank;
      TextView transferBank = ViewBindings.findChildViewById(rootView, id);
      if (transferBank == null) {
        break missingId;
      }

      id = R.id.transfer_from_mobile;
      TextView transferFromMobile = ViewBindings.findChildViewById(rootView, id);
      if (transferFromMobile == null) {
        break missingId;
      }

      id = R.id.transfer_from_name;
      TextView transferFromName = ViewBindings.findChildViewById(rootView, id);
      if (transferFromName == null) {
        break missingId;
      }

      id = R.id.transfer_id;
      TextView transferId = ViewBindings.findChildViewById(rootView, id);
      if (transferId == null) {
        break missingId;
      }

      id = R.id.transfer_ifsc;
      TextView transferIfsc = ViewBindings.findChildViewById(rootView, id);
      if (transferIfsc == null) {
        break missingId;
      }

      id = R.id.transfer_to_name;
      TextView transferToName = ViewBindings.findChildViewById(rootView, id);
      if (transferToName == null) {
        break missingId;
      }

      id = R.id.txn_amount;
      TextView txnAmount = ViewBindings.findChildViewById(rootView, id);
      if (txnAmount == null) {
        break missingId;
      }

      // No object is created until all twenty-two lookups pass, so a failing bind leaves no
      // partial binding behind. The LinearLayout cast of rootView is the last check.
      return new DmtReciptPopupBinding((LinearLayout) rootView, closeAmount, dateTime, finalPrintBtn,
          finalShareBtn, llPdf, nameAddress, nameBusiness, nameEmail, namePin, nameProfile,
          openBalance, profileId, scrollView, transactionId, transferAccount, transferBank,
          transferFromMobile, transferFromName, transferId, transferIfsc, transferToName,
          txnAmount);
    }
    // For example, if only transfer_ifsc is absent, the nineteen lookups before it succeed and id
    // equals R.id.transfer_ifsc. The message then ends in :id/transfer_ifsc, and the last two
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException even though nothing is dereferenced,
    // so callers that want to catch a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
