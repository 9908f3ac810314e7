/*
 * Gives typed access to the pending_dialog layout: a Button and a TextView under a LinearLayout
 * root. Both inflate methods pass the new view to bind, which finds both children by id and only
 * then builds the binding.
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

public final class PendingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView pendingMsg;

  private PendingDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
      @NonNull TextView pendingMsg) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.pendingMsg = pendingMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters; if attachToParent is true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.pending_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run buttonOk first, then pending_msg; id is left on the one that failed, so the
    // exception names it.
    missingId: {
      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.pending_msg;
      TextView pendingMsg = ViewBindings.findChildViewById(rootView, id);
      if (pendingMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new PendingDialogBinding((LinearLayout) rootView, buttonOk, pendingMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
