/*
 * Binds a layout with a LinearLayout root and six required children: a RelativeLayout, two
 * EditTexts, a Button, a ScrollView and a Spinner. inflate builds the view tree from the layout
 * resource and hands the root to bind, though bind can also be called on a view inflated
 * elsewhere. Lookups run in a fixed order inside a labeled block. The object is built only when
 * every child exists, so no public field is ever null.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentMICROATMWITHDRAWPAYSPRINTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout acLayout;

  @NonNull
  public final EditText amount;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spnmechine;

  private FragmentMICROATMWITHDRAWPAYSPRINTBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout acLayout, @NonNull EditText amount, @NonNull EditText mobileNumber,
      @NonNull Button rechargeBtn, @NonNull ScrollView scrollView, @NonNull Spinner spnmechine) {
    this.rootView = rootView;
    this.acLayout = acLayout;
    this.amount = amount;
    this.mobileNumber = mobileNumber;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.spnmechine = spnmechine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMICROATMWITHDRAWPAYSPRINTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMICROATMWITHDRAWPAYSPRINTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: true would make inflate return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_m_i_c_r_o_a_t_m_w_i_t_h_d_r_a_w_p_a_y_s_p_r_i_n_t, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMICROATMWITHDRAWPAYSPRINTBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This order decides which id is reported when more than one is missing; with both amount
      // and spnmechine absent, the message names amount.
      id = R.id.ac_layout;
      RelativeLayout acLayout = ViewBindings.findChildViewById(rootView, id);
      if (acLayout == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnmechine;
      Spinner spnmechine = ViewBindings.findChildViewById(rootView, id);
      if (spnmechine == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all six lookups, so a root of another type fails
      // here even when every child was found.
      return new FragmentMICROATMWITHDRAWPAYSPRINTBinding((LinearLayout) rootView, acLayout, amount,
          mobileNumber, rechargeBtn, scrollView, spnmechine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
