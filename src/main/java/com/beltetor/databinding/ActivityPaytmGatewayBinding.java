/*
 * Binds a form layout whose LinearLayout root holds an amount EditText, a submit Button and two
 * TextViews, val and walletBalance. Either inflate path ends in bind, which resolves the four ids
 * in a fixed order. The instance is built only if all four exist; otherwise bind throws
 * NullPointerException naming the first one missing.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class ActivityPaytmGatewayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView val;

  @NonNull
  public final TextView walletBalance;

  /**
   * Private; instances come only from bind, with all four views already found.
   */
  private ActivityPaytmGatewayBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull Button btnSubmit, @NonNull TextView val, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnSubmit = btnSubmit;
    this.val = val;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaytmGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaytmGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call, so the returned view is the layout root itself; the
    // addView below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paytm_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaytmGatewayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.amount;
      // The generic lookup casts on assignment, so an id bound to a non-EditText view throws
      // ClassCastException here rather than breaking out.
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.val;
      TextView val = ViewBindings.findChildViewById(rootView, id);
      if (val == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityPaytmGatewayBinding((LinearLayout) rootView, amount, btnSubmit, val,
          walletBalance);
    }
    // Resolves the id to a name such as "com.beltetor:id/wallet_balance" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Either all four fields are set or the caller gets this exception, so a half-bound instance
    // never exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
