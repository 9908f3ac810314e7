/*
 * Binds the activity_new_sign_up layout, exposing its LinearLayout root and five named children:
 * an image, a RelativeLayout, a text field, a button and a scroll view. bind finds each child by
 * id in order and builds the object only once all five are present; otherwise it throws, naming
 * the first id it could not find.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class ActivityNewSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView like;

  @NonNull
  public final RelativeLayout mobile;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Button rechargeBtn2;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only bind calls this, after confirming every view is non-null.
   */
  private ActivityNewSignUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView like,
      @NonNull RelativeLayout mobile, @NonNull EditText mobileNumber,
      @NonNull Button rechargeBtn2, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.like = like;
    this.mobile = mobile;
    this.mobileNumber = mobileNumber;
    this.rechargeBtn2 = rechargeBtn2;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching gives the root proper layout params while
    // leaving addView under the caller's flag.
    View root = inflater.inflate(R.layout.activity_new_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      // The order here sets which id is reported: with both like and mobile missing, the message
      // names like.
      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.mobile;
      RelativeLayout mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.recharge_btn2;
      Button rechargeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn2 == null) {
        break missingId;
      }

      // The same scroll_view id is also looked up by the other two binding classes with child
      // lookups, so one constant serves several layouts.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityNewSignUpBinding((LinearLayout) rootView, like, mobile, mobileNumber,
          rechargeBtn2, scrollView);
    }
    // id holds the failing lookup's id at this point, since every break leaves it set to the view
    // just tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
