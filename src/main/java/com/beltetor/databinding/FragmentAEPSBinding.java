/*
 * Holds typed references to the fragment_a_e_p_s layout: a LinearLayout root, three buttons, a
 * RecyclerView and a ScrollView. Both inflate overloads finish in bind, which checks
 * aeps_authentication, aeps_updatelogation, bank_list, scroll_view and today_auth in that order.
 * It throws a NullPointerException naming the first one absent. All fields are final and set once
 * in the private constructor, so a holder exists only when every view was found.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentAEPSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aepsAuthentication;

  @NonNull
  public final Button aepsUpdatelogation;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button todayAuth;

  private FragmentAEPSBinding(@NonNull LinearLayout rootView, @NonNull Button aepsAuthentication,
      @NonNull Button aepsUpdatelogation, @NonNull RecyclerView bankList,
      @NonNull ScrollView scrollView, @NonNull Button todayAuth) {
    this.rootView = rootView;
    this.aepsAuthentication = aepsAuthentication;
    this.aepsUpdatelogation = aepsUpdatelogation;
    this.bankList = bankList;
    this.scrollView = scrollView;
    this.todayAuth = todayAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAEPSBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the caller must
    // add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAEPSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_a_e_p_s, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAEPSBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aeps_authentication;
      Button aepsAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (aepsAuthentication == null) {
        break missingId;
      }

      id = R.id.aeps_updatelogation;
      Button aepsUpdatelogation = ViewBindings.findChildViewById(rootView, id);
      if (aepsUpdatelogation == null) {
        break missingId;
      }

      id = R.id.bank_list;
      RecyclerView bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.today_auth;
      Button todayAuth = ViewBindings.findChildViewById(rootView, id);
      if (todayAuth == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException rather than with the missing-view error.
      return new FragmentAEPSBinding((LinearLayout) rootView, aepsAuthentication, aepsUpdatelogation,
          bankList, scrollView, todayAuth);
    }
    // getResourceName gives the name in package:id/name form, which makes the failing view easy to
    // find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
