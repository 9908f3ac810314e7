/*
 * Binds the ministatement_info layout: a LinearLayout root holding fifteen named views, including
 * EditTexts, Spinners, RelativeLayouts, ImageButtons, a Button and a Toolbar. The static inflate
 * methods turn the layout resource into a view tree and pass its root to bind. bind looks up each
 * child by ID in a fixed order. It then either builds the binding through the private constructor
 * or throws, naming the first ID it could not find. Callers read the public final fields directly
 * and use getRoot for the top view.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class MinistatementInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final EditText adharNumberMini;

  @NonNull
  public final ImageView backpressBalinfo;

  @NonNull
  public final Button btnSubmitTrMoney;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final ImageButton downArrow3;

  @NonNull
  public final EditText mobileNumberMini;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final TextView resul;

  @NonNull
  public final Spinner spnDevice;

  @NonNull
  public final RelativeLayout spnLayoutBankName;

  @NonNull
  public final RelativeLayout spnLayoutDevice;

  @NonNull
  public final Spinner spnbank;

  @NonNull
  public final EditText spnbankEdttext;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every view has been found non-null. Parameters
   * follow the field order, so a new view must go in the same position here, in the field list and
   * in the call at the end of bind.
   */
  private MinistatementInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountNumber, @NonNull EditText adharNumberMini,
      @NonNull ImageView backpressBalinfo, @NonNull Button btnSubmitTrMoney,
      @NonNull ImageButton downArrow2, @NonNull ImageButton downArrow3,
      @NonNull EditText mobileNumberMini, @NonNull TextView opTitle, @NonNull TextView resul,
      @NonNull Spinner spnDevice, @NonNull RelativeLayout spnLayoutBankName,
      @NonNull RelativeLayout spnLayoutDevice, @NonNull Spinner spnbank,
      @NonNull EditText spnbankEdttext, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.adharNumberMini = adharNumberMini;
    this.backpressBalinfo = backpressBalinfo;
    this.btnSubmitTrMoney = btnSubmitTrMoney;
    this.downArrow2 = downArrow2;
    this.downArrow3 = downArrow3;
    this.mobileNumberMini = mobileNumberMini;
    this.opTitle = opTitle;
    this.resul = resul;
    this.spnDevice = spnDevice;
    this.spnLayoutBankName = spnLayoutBankName;
    this.spnLayoutDevice = spnLayoutDevice;
    this.spnbank = spnbank;
    this.spnbankEdttext = spnbankEdttext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinistatementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinistatementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added below, and
    // a null parent then throws in addView.
    View root = inflater.inflate(R.layout.ministatement_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinistatementInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block keeps the last ID tried in id. Any break skips the constructor call and
    // lands on the error path with the ID of the first view not found.
    missingId: {
      id = R.id.account_number;
      EditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.adhar_number_mini;
      EditText adharNumberMini = ViewBindings.findChildViewById(rootView, id);
      if (adharNumberMini == null) {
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

      id = R.id.mobile_number_mini;
      EditText mobileNumberMini = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberMini == null) {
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

      id = R.id.spnDevice;
      Spinner spnDevice = ViewBindings.findChildViewById(rootView, id);
      if (spnDevice == null) {
        break missingId;
      }

      id = R.id.spnLayout_bank_name;
      // findChildViewById is generic, so the RelativeLayout type comes from this assignment. A
      // view of another class under this ID throws ClassCastException here rather than giving
      // null.
      RelativeLayout spnLayoutBankName = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutBankName == null) {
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
      // The expected type is the androidx.appcompat Toolbar. A platform android.widget.Toolbar
      // under this ID would fail the cast on assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new MinistatementInfoBinding((LinearLayout) rootView, accountNumber, adharNumberMini,
          backpressBalinfo, btnSubmitTrMoney, downArrow2, downArrow3, mobileNumberMini, opTitle,
          resul, spnDevice, spnLayoutBankName, spnLayoutDevice, spnbank, spnbankEdttext, toolbar);
    }
    // Converts the failing numeric ID into its resource name for the exception message. An ID that
    // is not a defined resource would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
