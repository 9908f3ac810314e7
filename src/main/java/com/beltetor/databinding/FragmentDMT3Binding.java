/*
 * Builds a typed handle for the fragment_d_m_t3 layout, whose root is a FrameLayout. bind requires
 * nine children: two RelativeLayouts, a LinearLayout, three EditTexts, two Buttons and a
 * ScrollView. It stores them through the private constructor as public final fields. Both inflate
 * overloads end in bind, so a binding exists only when every required id is present; otherwise a
 * NullPointerException names the first id found missing.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentDMT3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout REFReLayTellFriend;

  @NonNull
  public final RelativeLayout aadharLayer;

  @NonNull
  public final EditText aadharNumber;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmit2;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final LinearLayout otpLayer;

  @NonNull
  public final EditText otpNumber;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so only bind constructs instances, after checking each view for null.
   */
  private FragmentDMT3Binding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull RelativeLayout aadharLayer,
      @NonNull EditText aadharNumber, @NonNull Button btnSubmit, @NonNull Button btnSubmit2,
      @NonNull EditText mobileNumber, @NonNull LinearLayout otpLayer, @NonNull EditText otpNumber,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.aadharLayer = aadharLayer;
    this.aadharNumber = aadharNumber;
    this.btnSubmit = btnSubmit;
    this.btnSubmit2 = btnSubmit2;
    this.mobileNumber = mobileNumber;
    this.otpLayer = otpLayer;
    this.otpNumber = otpNumber;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDMT3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDMT3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_d_m_t3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDMT3Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.REFReLayTellFriend;
      RelativeLayout REFReLayTellFriend = ViewBindings.findChildViewById(rootView, id);
      if (REFReLayTellFriend == null) {
        break missingId;
      }

      id = R.id.aadhar_layer;
      RelativeLayout aadharLayer = ViewBindings.findChildViewById(rootView, id);
      if (aadharLayer == null) {
        break missingId;
      }

      id = R.id.aadhar_number;
      EditText aadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (aadharNumber == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit2;
      Button btnSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit2 == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.otp_layer;
      LinearLayout otpLayer = ViewBindings.findChildViewById(rootView, id);
      if (otpLayer == null) {
        break missingId;
      }

      id = R.id.otp_number;
      EditText otpNumber = ViewBindings.findChildViewById(rootView, id);
      if (otpNumber == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentDMT3Binding((FrameLayout) rootView, REFReLayTellFriend, aadharLayer,
          aadharNumber, btnSubmit, btnSubmit2, mobileNumber, otpLayer, otpNumber, scrollView);
    }
    // Converts the missing id to its resource name so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
