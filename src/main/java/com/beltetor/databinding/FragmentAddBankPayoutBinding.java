/*
 * Binds the fragment_add_bank_payout layout to fourteen typed, final view fields plus its
 * LinearLayout root. The two inflate overloads inflate the layout, optionally add it to a parent,
 * and hand the result to bind, which can also be called directly on a view inflated elsewhere.
 * bind resolves each view by id and either returns a complete instance or throws, so a returned
 * binding never holds a null field.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentAddBankPayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the exact view object that was passed into bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText acHolder;

  @NonNull
  public final EditText bankAcNumber;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final Button btnSubmitAdBank;

  @NonNull
  public final Button btnSubmitSendOtp;

  @NonNull
  public final EditText ifscNumber;

  @NonNull
  public final EditText otpHolder;

  @NonNull
  public final LinearLayout otplayer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spnAcounttype;

  @NonNull
  public final EditText transactionPassword;

  @NonNull
  public final ImageView uploadPan1;

  @NonNull
  public final ImageView uploadPan2;

  @NonNull
  public final Button uploadPassbook;

  /**
   * Parameter order must match the argument order in the single call inside bind. Six parameters
   * are EditText, so swapping two of them would still compile and would bind the wrong views.
   */
  private FragmentAddBankPayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText acHolder, @NonNull EditText bankAcNumber, @NonNull EditText bankName,
      @NonNull Button btnSubmitAdBank, @NonNull Button btnSubmitSendOtp,
      @NonNull EditText ifscNumber, @NonNull EditText otpHolder, @NonNull LinearLayout otplayer,
      @NonNull ScrollView scrollView, @NonNull Spinner spnAcounttype,
      @NonNull EditText transactionPassword, @NonNull ImageView uploadPan1,
      @NonNull ImageView uploadPan2, @NonNull Button uploadPassbook) {
    this.rootView = rootView;
    this.acHolder = acHolder;
    this.bankAcNumber = bankAcNumber;
    this.bankName = bankName;
    this.btnSubmitAdBank = btnSubmitAdBank;
    this.btnSubmitSendOtp = btnSubmitSendOtp;
    this.ifscNumber = ifscNumber;
    this.otpHolder = otpHolder;
    this.otplayer = otplayer;
    this.scrollView = scrollView;
    this.spnAcounttype = spnAcounttype;
    this.transactionPassword = transactionPassword;
    this.uploadPan1 = uploadPan1;
    this.uploadPan2 = uploadPan2;
    this.uploadPassbook = uploadPassbook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBankPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToParent false, which yields a detached root
    // with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBankPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing the parent only lets it build layout
    // parameters, and false makes it return the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_bank_payout, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also supply a parent, because a null one
      // fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBankPayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and lands at the throw below, with id
    // still holding the lookup that came back null. The label and the later local String, both
    // named missingId, live in separate Java namespaces, so they do not clash.
    missingId: {
      id = R.id.ac_holder;
      EditText acHolder = ViewBindings.findChildViewById(rootView, id);
      if (acHolder == null) {
        break missingId;
      }

      id = R.id.bank_ac_number;
      EditText bankAcNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankAcNumber == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.btn_submit_ad_bank;
      Button btnSubmitAdBank = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAdBank == null) {
        break missingId;
      }

      id = R.id.btn_submit_send_otp;
      Button btnSubmitSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSendOtp == null) {
        break missingId;
      }

      id = R.id.ifsc_number;
      EditText ifscNumber = ViewBindings.findChildViewById(rootView, id);
      if (ifscNumber == null) {
        break missingId;
      }

      id = R.id.otp_holder;
      EditText otpHolder = ViewBindings.findChildViewById(rootView, id);
      if (otpHolder == null) {
        break missingId;
      }

      id = R.id.otplayer;
      LinearLayout otplayer = ViewBindings.findChildViewById(rootView, id);
      if (otplayer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Ids keep their layout spelling, mixed case included, while each field takes a camel-case
      // form. For example, R.id.bank_ac_number becomes bankAcNumber, and R.id.spnAcounttype keeps
      // its name unchanged.
      id = R.id.spnAcounttype;
      Spinner spnAcounttype = ViewBindings.findChildViewById(rootView, id);
      if (spnAcounttype == null) {
        break missingId;
      }

      id = R.id.transaction_password;
      EditText transactionPassword = ViewBindings.findChildViewById(rootView, id);
      if (transactionPassword == null) {
        break missingId;
      }

      id = R.id.upload_pan1;
      ImageView uploadPan1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadPan1 == null) {
        break missingId;
      }

      id = R.id.upload_pan2;
      ImageView uploadPan2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadPan2 == null) {
        break missingId;
      }

      id = R.id.upload_passbook;
      Button uploadPassbook = ViewBindings.findChildViewById(rootView, id);
      if (uploadPassbook == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root handed to bind is not a LinearLayout.
      return new FragmentAddBankPayoutBinding((LinearLayout) rootView, acHolder, bankAcNumber,
          bankName, btnSubmitAdBank, btnSubmitSendOtp, ifscNumber, otpHolder, otplayer, scrollView,
          spnAcounttype, transactionPassword, uploadPan1, uploadPan2, uploadPassbook);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.beltetor:id/ac_holder".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a fully populated binding or
    // no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
