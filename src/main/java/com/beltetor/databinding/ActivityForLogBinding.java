/*
 * Gives typed access to the six views of the activity_for_log layout under a LinearLayout root.
 * The inflate methods build the layout and pass it to bind. bind checks each id in turn and
 * constructs the object only when all of them are found; otherwise it throws.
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

public final class ActivityForLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView like;

  @NonNull
  public final EditText passConfirmPasss;

  @NonNull
  public final EditText passNum;

  @NonNull
  public final EditText passOtp;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView tvlogin;

  /**
   * Only stores what bind found, so each field is non-null for the object's lifetime.
   */
  private ActivityForLogBinding(@NonNull LinearLayout rootView, @NonNull TextView like,
      @NonNull EditText passConfirmPasss, @NonNull EditText passNum, @NonNull EditText passOtp,
      @NonNull Button sendBtn, @NonNull TextView tvlogin) {
    this.rootView = rootView;
    this.like = like;
    this.passConfirmPasss = passConfirmPasss;
    this.passNum = passNum;
    this.passOtp = passOtp;
    this.sendBtn = sendBtn;
    this.tvlogin = tvlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes the result this layout's root; the parent only supplies
    // layout params, and attaching happens on the next line when asked. parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_for_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup, the break skips the constructor, and id still holds the id that was
    // searched for last, which is the missing one.
    missingId: {
      id = R.id.like;
      // Here like is a TextView, while the same id is typed as an ImageView in the KYC layout;
      // each binding follows its own layout.
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.pass_confirm_passs;
      EditText passConfirmPasss = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmPasss == null) {
        break missingId;
      }

      id = R.id.pass_num;
      EditText passNum = ViewBindings.findChildViewById(rootView, id);
      if (passNum == null) {
        break missingId;
      }

      id = R.id.pass_otp;
      EditText passOtp = ViewBindings.findChildViewById(rootView, id);
      if (passOtp == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tvlogin;
      TextView tvlogin = ViewBindings.findChildViewById(rootView, id);
      if (tvlogin == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityForLogBinding((LinearLayout) rootView, like, passConfirmPasss, passNum,
          passOtp, sendBtn, tvlogin);
    }
    // Example: if pass_num is absent, like and pass_confirm_passs pass, id holds R.id.pass_num,
    // and the message carries its full resource name. Views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
