/*
 * Binds the four views of the activity_forget_password layout, with a LinearLayout root, to final
 * fields. inflate creates the layout and calls bind, and bind either finds every id and builds the
 * object or throws, naming the first one missing.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView like;

  @NonNull
  public final EditText mobNum;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView tvHoveanaccount;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView like,
      @NonNull EditText mobNum, @NonNull Button sendBtn, @NonNull TextView tvHoveanaccount) {
    this.rootView = rootView;
    this.like = like;
    this.mobNum = mobNum;
    this.sendBtn = sendBtn;
    this.tvHoveanaccount = tvHoveanaccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order like, mob_num, send_btn, tvHoveanaccount, and the first null ends
    // the block with id still holding that view's id.
    missingId: {
      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.mob_num;
      EditText mobNum = ViewBindings.findChildViewById(rootView, id);
      if (mobNum == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tvHoveanaccount;
      TextView tvHoveanaccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoveanaccount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type throws ClassCastException here.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, like, mobNum, sendBtn,
          tvHoveanaccount);
    }
    // Example: a layout lacking send_btn fails at the third lookup, so the message holds the full
    // resource name for R.id.send_btn, and tvHoveanaccount is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
