/*
 * Wraps the fragment_a_e_p_s2 layout in a holder with a LinearLayout root, two buttons, a
 * RecyclerView and a ScrollView. inflate builds the view tree and hands it to bind, which looks up
 * the four children in a fixed order: aeps_authentication, bank_list, scroll_view, today_auth. The
 * first one not found stops the lookup and its name goes into a NullPointerException. A missing
 * view later in the list is therefore reported only once the earlier ones exist.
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

public final class FragmentAEPS2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aepsAuthentication;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button todayAuth;

  private FragmentAEPS2Binding(@NonNull LinearLayout rootView,
      @NonNull Button aepsAuthentication, @NonNull RecyclerView bankList,
      @NonNull ScrollView scrollView, @NonNull Button todayAuth) {
    this.rootView = rootView;
    this.aepsAuthentication = aepsAuthentication;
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
  public static FragmentAEPS2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAEPS2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added afterwards, so bind always
    // receives the layout root itself. Attaching in the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_a_e_p_s2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAEPS2Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so at the break id still holds the view that failed.
    // For example, a layout without bank_list leaves id equal to R.id.bank_list.
    missingId: {
      id = R.id.aeps_authentication;
      Button aepsAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (aepsAuthentication == null) {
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

      return new FragmentAEPS2Binding((LinearLayout) rootView, aepsAuthentication, bankList,
          scrollView, todayAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
