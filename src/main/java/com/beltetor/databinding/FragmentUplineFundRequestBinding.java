/*
 * Binds the fragment_upline_fund_request layout to its LinearLayout root and six children: two
 * RelativeLayouts, each wrapping an EditText, a Button, and a ScrollView. inflate loads the layout
 * and calls bind. bind looks up each ID in declaration order and either returns the binding or
 * throws with the name of the first absent view.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentUplineFundRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout amtLayout;

  @NonNull
  public final EditText amtText;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout tdLayoutRmark;

  @NonNull
  public final EditText tdRemak;

  /**
   * Positional parameters include two RelativeLayouts and two EditTexts, so reordering arguments
   * in the call within bind would compile while pairing fields with the wrong views.
   */
  private FragmentUplineFundRequestBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout amtLayout, @NonNull EditText amtText, @NonNull Button rechargeBtn,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout tdLayoutRmark,
      @NonNull EditText tdRemak) {
    this.rootView = rootView;
    this.amtLayout = amtLayout;
    this.amtText = amtText;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.tdLayoutRmark = tdLayoutRmark;
    this.tdRemak = tdRemak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUplineFundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUplineFundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here. attachToParent decides whether
    // addView follows, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upline_fund_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUplineFundRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first, so a null result leaves id naming that view. If amt_text is
      // absent, amtLayout is found, the second lookup breaks, and id is R.id.amt_text.
      id = R.id.amtLayout;
      RelativeLayout amtLayout = ViewBindings.findChildViewById(rootView, id);
      if (amtLayout == null) {
        break missingId;
      }

      id = R.id.amt_text;
      EditText amtText = ViewBindings.findChildViewById(rootView, id);
      if (amtText == null) {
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

      id = R.id.td_layout_rmark;
      RelativeLayout tdLayoutRmark = ViewBindings.findChildViewById(rootView, id);
      if (tdLayoutRmark == null) {
        break missingId;
      }

      id = R.id.td_remak;
      EditText tdRemak = ViewBindings.findChildViewById(rootView, id);
      if (tdRemak == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new FragmentUplineFundRequestBinding((LinearLayout) rootView, amtLayout, amtText,
          rechargeBtn, scrollView, tdLayoutRmark, tdRemak);
    }
    // The message carries the resource name in package:type/entry form, and it covers only the
    // first absent ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
