/*
 * Binds the fragment_googleplayrecharge layout. inflate builds the tree and bind finds five
 * required descendants by id, then stores them, together with the LinearLayout root, in final
 * fields of a new instance. The lookups run in a fixed order, and the first one that returns null
 * ends binding with a NullPointerException that carries that view's resource name.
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

import com.beltetor.R;

public final class FragmentGoogleplayrechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountGplay;

  @NonNull
  public final EditText customerName;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText txtSearchMobile;

  /**
   * Only bind calls this, and only once every view is non-null, so none of the public fields is
   * ever null.
   */
  private FragmentGoogleplayrechargeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountGplay, @NonNull EditText customerName, @NonNull Button rechargeBtn,
      @NonNull ScrollView scrollView, @NonNull EditText txtSearchMobile) {
    this.rootView = rootView;
    this.amountGplay = amountGplay;
    this.customerName = customerName;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.txtSearchMobile = txtSearchMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleplayrechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleplayrechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the View passed to bind is always
    // the layout root; passing true to the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_googleplayrecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleplayrechargeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Only the first missing view is reported. If both recharge_btn and scroll_view were absent,
    // the break at recharge_btn leaves id at R.id.recharge_btn and scroll_view is never checked.
    missingId: {
      id = R.id.amount_gplay;
      EditText amountGplay = ViewBindings.findChildViewById(rootView, id);
      if (amountGplay == null) {
        break missingId;
      }

      id = R.id.customer_name;
      EditText customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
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

      id = R.id.txtSearch_mobile;
      EditText txtSearchMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchMobile == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentGoogleplayrechargeBinding((LinearLayout) rootView, amountGplay,
          customerName, rechargeBtn, scrollView, txtSearchMobile);
    }
    // Runs only after a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
