/*
 * Wraps the view tree of the balance_info_dialog layout so that callers reach its controls through
 * typed final fields instead of repeated id lookups. Callers get an instance from one of the two
 * inflate overloads, or pass an already inflated view straight to bind. Both paths end in bind,
 * which finds every required child by id in field order and only then calls the private
 * constructor. If any child is absent, bind throws and creates no binding, so every returned
 * instance has all of its fields set.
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

public final class BalanceInfoDialogBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the layout's top element must be a LinearLayout
   * or bind fails with ClassCastException after all the lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final EditText adharNumber;

  @NonNull
  public final ImageView backpressBalinfo;

  @NonNull
  public final Button btnSubmitTrMoney;

  @NonNull
  public final Button btnSubmitfaceTrMoney;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final ImageButton downArrow3;

  @NonNull
  public final LinearLayout layerDevicePanel;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final TextView resul;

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
  public final Spinner spnbank;

  @NonNull
  public final EditText spnbankEdttext;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores references and checks nothing itself, because bind has already confirmed that
   * every argument is non-null before calling it.
   */
  private BalanceInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText accountNumber,
      @NonNull EditText adharNumber, @NonNull ImageView backpressBalinfo,
      @NonNull Button btnSubmitTrMoney, @NonNull Button btnSubmitfaceTrMoney,
      @NonNull ImageButton downArrow2, @NonNull ImageButton downArrow3,
      @NonNull LinearLayout layerDevicePanel, @NonNull EditText mobileNumber,
      @NonNull TextView opTitle, @NonNull TextView resul, @NonNull ScrollView scrollView,
      @NonNull Spinner spnCapture, @NonNull Spinner spnDevice,
      @NonNull RelativeLayout spnLayoutBankName, @NonNull RelativeLayout spnLayoutCapture,
      @NonNull RelativeLayout spnLayoutDevice, @NonNull Spinner spnbank,
      @NonNull EditText spnbankEdttext, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.adharNumber = adharNumber;
    this.backpressBalinfo = backpressBalinfo;
    this.btnSubmitTrMoney = btnSubmitTrMoney;
    this.btnSubmitfaceTrMoney = btnSubmitfaceTrMoney;
    this.downArrow2 = downArrow2;
    this.downArrow3 = downArrow3;
    this.layerDevicePanel = layerDevicePanel;
    this.mobileNumber = mobileNumber;
    this.opTitle = opTitle;
    this.resul = resul;
    this.scrollView = scrollView;
    this.spnCapture = spnCapture;
    this.spnDevice = spnDevice;
    this.spnLayoutBankName = spnLayoutBankName;
    this.spnLayoutCapture = spnLayoutCapture;
    this.spnLayoutDevice = spnLayoutDevice;
    this.spnbank = spnbank;
    this.spnbankEdttext = spnbankEdttext;
    this.toolbar = toolbar;
  }

  /**
   * This is the view to put on screen; every public field points at one of its descendants, so
   * these fields stay valid only as long as this tree is in use.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached; the caller must attach getRoot somewhere itself.
   */
  @NonNull
  public static BalanceInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so the call returns the layout's own root rather than
    // the parent; a given parent only supplies layout parameters, and bind therefore always
    // receives the LinearLayout it expects.
    View root = inflater.inflate(R.layout.balance_info_dialog, parent, false);
    // Attachment is done by hand: for example, inflate(inflater, container, true) inflates with
    // the container's layout parameters, appends the root as the container's last child, and then
    // binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one from inflate; rootView must be that
   * layout's LinearLayout root for the final cast to succeed.
   */
  @NonNull
  public static BalanceInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Lookups run in the same order as the fields. If both account_number and toolbar are absent,
    // id still holds account_number when the block is left, so only that name appears in the
    // error.
    missingId: {
      id = R.id.account_number;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. The result is cast to the local variable's type, so a view of another class under
      // this id fails here with ClassCastException, not with the missing-view error.
      EditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.adhar_number;
      EditText adharNumber = ViewBindings.findChildViewById(rootView, id);
      if (adharNumber == null) {
        break missingId;
      }

      id = R.id.backpress_balinfo;
      ImageView backpressBalinfo = ViewBindings.findChildViewById(rootView, id);
      if (backpressBalinfo == null) {
        break missingId;
      }

      id = R.id.btn_submit_tr_money;
      Button btnSubmitTrMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTrMoney == null) {
        break missingId;
      }

      id = R.id.btn_submitface_tr_money;
      Button btnSubmitfaceTrMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitfaceTrMoney == null) {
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

      id = R.id.layer_device_panel;
      LinearLayout layerDevicePanel = ViewBindings.findChildViewById(rootView, id);
      if (layerDevicePanel == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
        break missingId;
      }

      id = R.id.resul;
      TextView resul = ViewBindings.findChildViewById(rootView, id);
      if (resul == null) {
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

      id = R.id.spnbank;
      Spinner spnbank = ViewBindings.findChildViewById(rootView, id);
      if (spnbank == null) {
        break missingId;
      }

      id = R.id.spnbank_edttext;
      EditText spnbankEdttext = ViewBindings.findChildViewById(rootView, id);
      if (spnbankEdttext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have returned views; the arguments follow the
      // constructor's parameter order exactly, and swapping two of the same type would not be
      // caught by the compiler.
      return new BalanceInfoDialogBinding((LinearLayout) rootView, accountNumber, adharNumber,
          backpressBalinfo, btnSubmitTrMoney, btnSubmitfaceTrMoney, downArrow2, downArrow3,
          layerDevicePanel, mobileNumber, opTitle, resul, scrollView, spnCapture, spnDevice,
          spnLayoutBankName, spnLayoutCapture, spnLayoutDevice, spnbank, spnbankEdttext, toolbar);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, ending
    // in id/toolbar for the toolbar, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout lacking a required id is reported at once instead of
    // surfacing later when a caller dereferences a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
