/*
 * Binds the fragment_micro_atm layout: two LinearLayouts and a ScrollView under its LinearLayout
 * root become final fields, set once by the private constructor. Both inflate overloads end in
 * bind, which looks up the three ids in order and either returns the binding or throws, naming the
 * first one it could not find.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentMicroAtmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout atmBalanceEnquiry;

  @NonNull
  public final LinearLayout atmBalanceWithdraw;

  @NonNull
  public final ScrollView scrollView;

  private FragmentMicroAtmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout atmBalanceEnquiry, @NonNull LinearLayout atmBalanceWithdraw,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.atmBalanceEnquiry = atmBalanceEnquiry;
    this.atmBalanceWithdraw = atmBalanceWithdraw;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicroAtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false so bind receives the layout root rather than the parent. When
    // attachToParent is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_micro_atm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicroAtmBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup is cast to its local's type, so a view with this id of another type throws
      // ClassCastException here.
      id = R.id.atm_balance_enquiry;
      LinearLayout atmBalanceEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (atmBalanceEnquiry == null) {
        break missingId;
      }

      id = R.id.atm_balance_withdraw;
      LinearLayout atmBalanceWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (atmBalanceWithdraw == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // atmBalanceEnquiry and atmBalanceWithdraw are both LinearLayouts, so exchanging them here
      // would compile and silently swap the fields.
      return new FragmentMicroAtmBinding((LinearLayout) rootView, atmBalanceEnquiry,
          atmBalanceWithdraw, scrollView);
    }
    // If only scroll_view is absent, id holds R.id.scroll_view, the same id value the other
    // bindings here look up, and the message ends with id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
