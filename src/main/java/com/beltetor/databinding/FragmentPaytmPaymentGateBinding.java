/*
 * Gives typed access to four child views under a LinearLayout root: an EditText, a Button, an
 * ImageView and a TextView. Both inflate methods go through bind, which finds each child by id and
 * builds the object only when none is missing.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * A view binding class for the layout file {@code fragment_paytm_payment_gate.xml}.
 * <p>
 * This class provides safe, null-annotated access to all view elements defined
 * in the layout, ensuring type-safety and eliminating the need for boilerplate
 * `findViewById()` calls in the code.
 */
public final class FragmentPaytmPaymentGateBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView quizimage;

  @NonNull
  public final TextView walletBalance;

  /**
   * Private, and called only from bind after its null checks.
   */
  private FragmentPaytmPaymentGateBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull Button btnSubmit, @NonNull ImageView quizimage, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnSubmit = btnSubmit;
    this.quizimage = quizimage;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaytmPaymentGateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaytmPaymentGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method returns the inflated root; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_paytm_payment_gate, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaytmPaymentGateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept in "id" for the error message.
    int id;
    // The ids amount, btn_submit and wallet_balance are app-wide R.id values, but each lookup is
    // limited to views inside rootView. If quizimage were missing, id would hold R.id.quizimage,
    // and wallet_balance would go unchecked.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.quizimage;
      ImageView quizimage = ViewBindings.findChildViewById(rootView, id);
      if (quizimage == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      return new FragmentPaytmPaymentGateBinding((LinearLayout) rootView, amount, btnSubmit,
          quizimage, walletBalance);
    }
    // Resolves the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
