/*
 * Exposes the three required views of the layout inflated below, two LinearLayouts and a
 * ScrollView under a LinearLayout root, as final fields. inflate inflates the layout and hands its
 * root to bind. bind finds each id in order and throws for the first one that is absent.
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

public final class FragmentIservuMatmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout atmBalanceEnquiry;

  @NonNull
  public final LinearLayout atmBalanceWithdraw;

  @NonNull
  public final ScrollView scrollView;

  private FragmentIservuMatmBinding(@NonNull LinearLayout rootView,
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
  public static FragmentIservuMatmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIservuMatmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root and not the parent; attaching
    // is done separately, only when asked for.
    View root = inflater.inflate(R.layout.fragment_iservu_matm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIservuMatmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With atm_balance_withdraw missing, the first lookup passes and id keeps
    // R.id.atm_balance_withdraw; scroll_view is never looked up before the throw.
    missingId: {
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

      // The cast comes after all three lookups, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new FragmentIservuMatmBinding((LinearLayout) rootView, atmBalanceEnquiry,
          atmBalanceWithdraw, scrollView);
    }
    // Turns the id of the failed lookup into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
