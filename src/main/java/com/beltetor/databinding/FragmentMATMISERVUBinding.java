/*
 * Binds a layout with a LinearLayout root and three required children, two LinearLayouts and a
 * ScrollView, so callers can reach them as typed fields. Either inflate method produces the view
 * and then defers to bind. bind checks the ids in order and throws on the first one it cannot
 * find.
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

public final class FragmentMATMISERVUBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout atmBalanceEnquiry;

  @NonNull
  public final LinearLayout atmBalanceWithdraw;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only bind calls this, and only after all three lookups returned views, so the public fields
   * are never null.
   */
  private FragmentMATMISERVUBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMATMISERVUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMATMISERVUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_m_a_t_m_i_s_e_r_v_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMATMISERVUBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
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

      return new FragmentMATMISERVUBinding((LinearLayout) rootView, atmBalanceEnquiry,
          atmBalanceWithdraw, scrollView);
    }
    // For example, a layout lacking atm_balance_withdraw but having atm_balance_enquiry leaves id
    // set to the former, and the thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
