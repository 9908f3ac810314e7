/*
 * Wraps a layout whose ConstraintLayout root has no bound children, so the binding carries only
 * that root. Inflate builds the tree and passes it to bind.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.beltetor.R;

public final class ActivityRozerpayGatewayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRozerpayGatewayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRozerpayGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRozerpayGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself; addView below attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.activity_rozerpay_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRozerpayGatewayBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs; the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout throws ClassCastException here.
    return new ActivityRozerpayGatewayBinding((ConstraintLayout) rootView);
  }
}
