/*
 * Binds the do_transaction_dialog2 layout, holding final references to eleven views under its
 * LinearLayout root. Those views are three EditTexts, two Buttons, two TextViews, an ImageView, a
 * LinearLayout, a ScrollView and a Toolbar. The inflate overloads create the view tree and then
 * call bind; bind can also be used on its own for a tree inflated elsewhere. bind checks all
 * eleven ids before constructing anything, so no partly bound object is ever returned.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class DoTransactionDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bAmountNum;

  @NonNull
  public final ImageView backpress;

  @NonNull
  public final Button confmBtn;

  @NonNull
  public final Button confmFinalBtn;

  @NonNull
  public final TextView opTitle;

  /**
   * otpLay is a LinearLayout nested inside the tree and separate from rootView; only rootView
   * comes from the cast in bind.
   */
  @NonNull
  public final LinearLayout otpLay;

  @NonNull
  public final EditText otpSend;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView setWallet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText transactionPassword;

  /**
   * Its argument order matches the lookup order in bind; swapping two arguments of the same type,
   * such as the two Buttons, would still compile but would bind the wrong views.
   */
  private DoTransactionDialog2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText bAmountNum, @NonNull ImageView backpress, @NonNull Button confmBtn,
      @NonNull Button confmFinalBtn, @NonNull TextView opTitle, @NonNull LinearLayout otpLay,
      @NonNull EditText otpSend, @NonNull ScrollView scrollView, @NonNull TextView setWallet,
      @NonNull Toolbar toolbar, @NonNull EditText transactionPassword) {
    this.rootView = rootView;
    this.bAmountNum = bAmountNum;
    this.backpress = backpress;
    this.confmBtn = confmBtn;
    this.confmFinalBtn = confmFinalBtn;
    this.opTitle = opTitle;
    this.otpLay = otpLay;
    this.otpSend = otpSend;
    this.scrollView = scrollView;
    this.setWallet = setWallet;
    this.toolbar = toolbar;
    this.transactionPassword = transactionPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoTransactionDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoTransactionDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below so the returned root is
    // the layout's own view.
    View root = inflater.inflate(R.layout.do_transaction_dialog2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoTransactionDialog2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For a layout that lacks otp_send, the lookups from b_amount_num through otp_lay succeed,
    // then id becomes R.id.otp_send, the find returns null, and the break carries that id down to
    // the throw.
    missingId: {
      id = R.id.b_amount_num;
      EditText bAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (bAmountNum == null) {
        break missingId;
      }

      id = R.id.backpress;
      ImageView backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.confm_btn;
      Button confmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confmBtn == null) {
        break missingId;
      }

      id = R.id.confm_final_btn;
      Button confmFinalBtn = ViewBindings.findChildViewById(rootView, id);
      if (confmFinalBtn == null) {
        break missingId;
      }

      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
        break missingId;
      }

      id = R.id.otp_lay;
      LinearLayout otpLay = ViewBindings.findChildViewById(rootView, id);
      if (otpLay == null) {
        break missingId;
      }

      id = R.id.otp_send;
      EditText otpSend = ViewBindings.findChildViewById(rootView, id);
      if (otpSend == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.set_wallet;
      TextView setWallet = ViewBindings.findChildViewById(rootView, id);
      if (setWallet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transaction_password;
      EditText transactionPassword = ViewBindings.findChildViewById(rootView, id);
      if (transactionPassword == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; otherwise a ClassCastException is thrown
      // after all the lookups succeeded.
      return new DoTransactionDialog2Binding((LinearLayout) rootView, bAmountNum, backpress,
          confmBtn, confmFinalBtn, opTitle, otpLay, otpSend, scrollView, setWallet, toolbar,
          transactionPassword);
    }
    // getResourceName yields the full package:type/entry name, which becomes the suffix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
