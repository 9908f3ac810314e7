/*
 * Binds the fragment_upi_transfer_other_section layout under a LinearLayout root. It holds an
 * amount EditText, an amount_field RelativeLayout, refresh and submit Buttons, the level_txt and
 * wallet_balance TextViews, and a ScrollView. The inflate overloads create the tree and pass it to
 * bind, which looks up the seven ids in order and returns a holder only when every one resolves.
 * Any missing id aborts with a NullPointerException carrying its resource name, so a returned
 * instance has no null fields.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentUpiTransferOtherSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final RelativeLayout amountField;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView levelTxt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView walletBalance;

  /**
   * Private, so only bind creates instances. bind passes the seven views in field order, and with
   * two Buttons and two TextViews among them, swapping same-typed arguments would compile but bind
   * the wrong widgets.
   */
  private FragmentUpiTransferOtherSectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amount, @NonNull RelativeLayout amountField,
      @NonNull Button btnRefresh, @NonNull Button btnSubmit, @NonNull TextView levelTxt,
      @NonNull ScrollView scrollView, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountField = amountField;
    this.btnRefresh = btnRefresh;
    this.btnSubmit = btnSubmit;
    this.levelTxt = levelTxt;
    this.scrollView = scrollView;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpiTransferOtherSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpiTransferOtherSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and parent only shapes its layout parameters.
    // addView below runs just for attachToParent true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_upi_transfer_other_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpiTransferOtherSectionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was absent. With
    // btn_refresh missing, the message names btn_refresh and the later lookups never run.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_field;
      RelativeLayout amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.level_txt;
      TextView levelTxt = ViewBindings.findChildViewById(rootView, id);
      if (levelTxt == null) {
        break missingId;
      }

      // FragmentRevertbalanceHistoryBinding and FragmentTransactionBinding also look up
      // R.id.scroll_view. The search covers only views below rootView, so the shared id resolves
      // to this layout's own ScrollView.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentUpiTransferOtherSectionBinding((LinearLayout) rootView, amount, amountField,
          btnRefresh, btnSubmit, levelTxt, scrollView, walletBalance);
    }
    // getResourceName maps id back to its package:type/entry name, for example ending in
    // id/wallet_balance, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
