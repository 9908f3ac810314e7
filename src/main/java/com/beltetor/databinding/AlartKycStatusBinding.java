/*
 * Binds the alart_kyc_status layout to four typed fields: an ImageView, a nested LinearLayout and
 * two TextViews under a LinearLayout root. inflate builds the views and calls bind. bind returns
 * an instance only when all four IDs are found, and otherwise throws naming the first missing one.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class AlartKycStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  /**
   * A LinearLayout inside the root, separate from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout lyok;

  @NonNull
  public final TextView otpBtn;

  @NonNull
  public final TextView txtStatus;

  private AlartKycStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull LinearLayout lyok, @NonNull TextView otpBtn, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.lyok = lyok;
    this.otpBtn = otpBtn;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlartKycStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlartKycStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. The parent only supplies layout params, and attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.alart_kyc_status, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlartKycStatusBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the failure path reports the right ID.
    int id;
    // Lookups go imgStatus, lyok, otpBtn, txtStatus. If both otp_btn and txtStatus were absent,
    // only otp_btn would be reported.
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.lyok;
      LinearLayout lyok = ViewBindings.findChildViewById(rootView, id);
      if (lyok == null) {
        break missingId;
      }

      id = R.id.otp_btn;
      TextView otpBtn = ViewBindings.findChildViewById(rootView, id);
      if (otpBtn == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AlartKycStatusBinding((LinearLayout) rootView, imgStatus, lyok, otpBtn, txtStatus);
    }
    // Resolves the missing ID to a resource name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
