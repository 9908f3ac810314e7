/*
 * Gives typed access to the recharge_confirm layout: two Buttons, cancel and confirm, and three
 * TextViews under a LinearLayout root. Both inflate methods pass the new view to bind, which finds
 * all five children by id and builds the binding only when none is missing.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class RechargeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amt;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView oprator;

  @NonNull
  public final TextView opratorNo;

  private RechargeConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView amt,
      @NonNull Button cancel, @NonNull Button confirm, @NonNull TextView oprator,
      @NonNull TextView opratorNo) {
    this.rootView = rootView;
    this.amt = amt;
    this.cancel = cancel;
    this.confirm = confirm;
    this.oprator = oprator;
    this.opratorNo = opratorNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned root is the inflated view
    // itself. The parent, when given, only shapes its layout parameters, and it must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run amt, cancel, confirm, oprator, oprator_no; id keeps the last one tried,
    // which after a break is the missing one.
    missingId: {
      id = R.id.amt;
      TextView amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.oprator;
      TextView oprator = ViewBindings.findChildViewById(rootView, id);
      if (oprator == null) {
        break missingId;
      }

      id = R.id.oprator_no;
      TextView opratorNo = ViewBindings.findChildViewById(rootView, id);
      if (opratorNo == null) {
        break missingId;
      }

      return new RechargeConfirmBinding((LinearLayout) rootView, amt, cancel, confirm, oprator,
          opratorNo);
    }
    // Turns the id into its resource name for the message; the constructor is never reached on
    // this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
