/*
 * Binds the two child views of the twofactor_dialog layout, amount_view and thnk_btn, together
 * with its LinearLayout root. Both inflate forms end in bind, which looks up each id in turn and
 * throws with the name of the first one missing. Otherwise the private constructor stores both
 * views with the root.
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

public final class TwofactorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final Button thnkBtn;

  private TwofactorDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView amountView,
      @NonNull Button thnkBtn) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.thnkBtn = thnkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwofactorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofactorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.twofactor_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofactorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If amount_view is missing, the break leaves id as R.id.amount_view and thnk_btn is never
    // searched, so the message names only that first absent id.
    missingId: {
      id = R.id.amount_view;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.thnk_btn;
      Button thnkBtn = ViewBindings.findChildViewById(rootView, id);
      if (thnkBtn == null) {
        break missingId;
      }

      return new TwofactorDialogBinding((LinearLayout) rootView, amountView, thnkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
