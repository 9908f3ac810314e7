/*
 * Binds the seven views of the fragment_register2factor_auth layout to typed final fields. An
 * inflate overload inflates the layout and passes it to bind, or a caller passes an existing tree
 * to bind itself. bind checks each id in turn and either builds the binding or throws, naming the
 * first id it could not find.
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

public final class FragmentRegister2factorAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText adharNumber;

  @NonNull
  public final Button btnSubmitTrMoney;

  @NonNull
  public final ImageButton downArrow3;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spnDevice;

  @NonNull
  public final RelativeLayout spnLayoutDevice;

  /**
   * Private and reached only from bind after all seven lookups have succeeded, so every field it
   * sets is non-null.
   */
  private FragmentRegister2factorAuthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText adharNumber, @NonNull Button btnSubmitTrMoney,
      @NonNull ImageButton downArrow3, @NonNull EditText mobileNumber,
      @NonNull ScrollView scrollView, @NonNull Spinner spnDevice,
      @NonNull RelativeLayout spnLayoutDevice) {
    this.rootView = rootView;
    this.adharNumber = adharNumber;
    this.btnSubmitTrMoney = btnSubmitTrMoney;
    this.downArrow3 = downArrow3;
    this.mobileNumber = mobileNumber;
    this.scrollView = scrollView;
    this.spnDevice = spnDevice;
    this.spnLayoutDevice = spnLayoutDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegister2factorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters; the caller must add getRoot
    // somewhere for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister2factorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters, and attaching is done by hand so that
    // root remains the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_register2factor_auth, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegister2factorAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw below, skipping the return; id still holds the failing
    // id, so the error names it.
    missingId: {
      // The order of the checks decides which id is reported: if adhar_number and spnDevice are
      // both missing, adhar_number is named.
      id = R.id.adhar_number;
      EditText adharNumber = ViewBindings.findChildViewById(rootView, id);
      if (adharNumber == null) {
        break missingId;
      }

      id = R.id.btn_submit_tr_money;
      Button btnSubmitTrMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTrMoney == null) {
        break missingId;
      }

      id = R.id.down_arrow3;
      ImageButton downArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow3 == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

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

      id = R.id.spnLayout_device;
      RelativeLayout spnLayoutDevice = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutDevice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // type throws a ClassCastException here.
      return new FragmentRegister2factorAuthBinding((LinearLayout) rootView, adharNumber,
          btnSubmitTrMoney, downArrow3, mobileNumber, scrollView, spnDevice, spnLayoutDevice);
    }
    // The resource name, in package:type/entry form, makes the unchecked exception's message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
