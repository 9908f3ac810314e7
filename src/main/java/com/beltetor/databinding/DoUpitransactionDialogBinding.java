/*
 * Binds the do_upitransaction_dialog layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up nineteen child views by ID and only then
 * calls the private constructor. bind can also be called directly on a view tree inflated
 * elsewhere. Because construction happens only after every lookup succeeds, a live instance never
 * holds a null view, and a layout that lacks any required ID fails at once with a
 * NullPointerException naming that ID. The instance keeps no other state; getRoot just returns the
 * root it was built from.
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

public final class DoUpitransactionDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException instead of at a later use.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds a view that bind found beneath the root by its R.id. None can be
   * null in an existing instance, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView backpress;

  @NonNull
  public final EditText beneAmt;

  @NonNull
  public final Button chargeCheck;

  @NonNull
  public final LinearLayout chargeLayer;

  @NonNull
  public final Button confmBtn;

  @NonNull
  public final Button confmFinalBtn;

  @NonNull
  public final EditText detailVpa;

  @NonNull
  public final EditText detailVpaName;

  @NonNull
  public final TextView finalAmt;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final LinearLayout otpLay;

  @NonNull
  public final EditText otpSend;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tds;

  @NonNull
  public final TextView tdsWithCom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCom;

  @NonNull
  public final EditText tranPassword;

  /**
   * Bound to transaction_password, a different ID from tran_password above, so the two fields are
   * separate views and editing one does not touch the other.
   */
  @NonNull
  public final EditText transactionPassword;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   * Several parameters of the same type sit next to each other (three Buttons, runs of EditText
   * and TextView), so swapping two in the call would still compile but bind the wrong views.
   */
  private DoUpitransactionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backpress, @NonNull EditText beneAmt, @NonNull Button chargeCheck,
      @NonNull LinearLayout chargeLayer, @NonNull Button confmBtn,
      @NonNull Button confmFinalBtn, @NonNull EditText detailVpa,
      @NonNull EditText detailVpaName, @NonNull TextView finalAmt, @NonNull TextView opTitle,
      @NonNull LinearLayout otpLay, @NonNull EditText otpSend, @NonNull ScrollView scrollView,
      @NonNull TextView tds, @NonNull TextView tdsWithCom, @NonNull Toolbar toolbar,
      @NonNull TextView totalCom, @NonNull EditText tranPassword,
      @NonNull EditText transactionPassword) {
    this.rootView = rootView;
    this.backpress = backpress;
    this.beneAmt = beneAmt;
    this.chargeCheck = chargeCheck;
    this.chargeLayer = chargeLayer;
    this.confmBtn = confmBtn;
    this.confmFinalBtn = confmFinalBtn;
    this.detailVpa = detailVpa;
    this.detailVpaName = detailVpaName;
    this.finalAmt = finalAmt;
    this.opTitle = opTitle;
    this.otpLay = otpLay;
    this.otpSend = otpSend;
    this.scrollView = scrollView;
    this.tds = tds;
    this.tdsWithCom = tdsWithCom;
    this.toolbar = toolbar;
    this.totalCom = totalCom;
    this.tranPassword = tranPassword;
    this.transactionPassword = transactionPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the exact view bind was given, not a copy or wrapper, so it is the view to place on
    // screen.
    return rootView;
  }

  @NonNull
  public static DoUpitransactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's own width and height attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoUpitransactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true returns the parent rather than
    // the new view, and bind would then cast and search the wrong view. The parent, when given,
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.do_upitransaction_dialog, parent, false);
    // attachToParent true needs a non-null parent; calling addView on a null parent throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoUpitransactionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id always holds the ID of the lookup in progress. A failed lookup breaks out of the labelled
    // block, skipping the return, so control reaches the throw below with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.backpress;
      // The search runs beneath rootView, and the generic result is cast to the declared type on
      // assignment. A view with the right ID but another widget type therefore throws
      // ClassCastException, not the missing-view message.
      ImageView backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.bene_amt;
      EditText beneAmt = ViewBindings.findChildViewById(rootView, id);
      if (beneAmt == null) {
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

      id = R.id.detail_vpa;
      EditText detailVpa = ViewBindings.findChildViewById(rootView, id);
      if (detailVpa == null) {
        break missingId;
      }

      id = R.id.detail_vpa_name;
      EditText detailVpaName = ViewBindings.findChildViewById(rootView, id);
      if (detailVpaName == null) {
        break missingId;
      }

      id = R.id.final_amt;
      TextView finalAmt = ViewBindings.findChildViewById(rootView, id);
      if (finalAmt == null) {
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

      id = R.id.toolbar;
      // Typed as the androidx appcompat Toolbar, so a platform Toolbar carrying this ID fails the
      // cast even though the lookup finds it.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_com;
      TextView totalCom = ViewBindings.findChildViewById(rootView, id);
      if (totalCom == null) {
        break missingId;
      }

      id = R.id.tran_password;
      EditText tranPassword = ViewBindings.findChildViewById(rootView, id);
      if (tranPassword == null) {
        break missingId;
      }

      id = R.id.transaction_password;
      EditText transactionPassword = ViewBindings.findChildViewById(rootView, id);
      if (transactionPassword == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The argument order must match the
      // constructor's parameter order.
      return new DoUpitransactionDialogBinding((LinearLayout) rootView, backpress, beneAmt,
          chargeCheck, chargeLayer, confmBtn, confmFinalBtn, detailVpa, detailVpaName, finalAmt,
          opTitle, otpLay, otpSend, scrollView, tds, tdsWithCom, toolbar, totalCom, tranPassword,
          transactionPassword);
    }
    // Example: if backpress is present but bene_amt is absent, id holds R.id.bene_amt here, and
    // getResourceName turns it into a package:id/bene_amt string. Lookups run in the order above,
    // so when several views are missing only the first is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
