/*
 * Binds the views of R.layout.fragment_change_pin, rooted in a LinearLayout, to seven final
 * fields. One of them is a LabeledSwitch from the toggle library rather than a platform widget.
 * Control runs from inflate to bind to the private constructor. bind either returns a complete
 * binding or throws, never a partial one.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.angads25.toggle.LabeledSwitch;
import com.beltetor.R;

public final class FragmentChangePinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabeledSwitch activeFilter;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button changePinBtn;

  @NonNull
  public final EditText confirmPin;

  @NonNull
  public final EditText newPin;

  @NonNull
  public final EditText oldPin;

  /**
   * The scroll_view id is also used by the commission report binding. bind only searches beneath
   * this binding's root, so the match is this layout's own ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  private FragmentChangePinBinding(@NonNull LinearLayout rootView,
      @NonNull LabeledSwitch activeFilter, @NonNull Button cancelBtn,
      @NonNull Button changePinBtn, @NonNull EditText confirmPin, @NonNull EditText newPin,
      @NonNull EditText oldPin, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.activeFilter = activeFilter;
    this.cancelBtn = cancelBtn;
    this.changePinBtn = changePinBtn;
    this.confirmPin = confirmPin;
    this.newPin = newPin;
    this.oldPin = oldPin;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and attached only through addView below, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The LabeledSwitch lookup comes first, so a layout lacking it reports active_Filter even if
      // other views are also missing.
      id = R.id.active_Filter;
      LabeledSwitch activeFilter = ViewBindings.findChildViewById(rootView, id);
      if (activeFilter == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.change_pin_btn;
      Button changePinBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePinBtn == null) {
        break missingId;
      }

      id = R.id.confirm_pin;
      EditText confirmPin = ViewBindings.findChildViewById(rootView, id);
      if (confirmPin == null) {
        break missingId;
      }

      id = R.id.new_pin;
      EditText newPin = ViewBindings.findChildViewById(rootView, id);
      if (newPin == null) {
        break missingId;
      }

      id = R.id.old_pin;
      EditText oldPin = ViewBindings.findChildViewById(rootView, id);
      if (oldPin == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, after all seven views
      // were found.
      return new FragmentChangePinBinding((LinearLayout) rootView, activeFilter, cancelBtn,
          changePinBtn, confirmPin, newPin, oldPin, scrollView);
    }
    // For example, with only old_pin missing, the message ends in the full resource name of
    // old_pin, made of the package, the type id and the entry old_pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
