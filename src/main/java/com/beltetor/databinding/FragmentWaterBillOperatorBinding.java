/*
 * Wraps the fragment_water_bill_operator layout, whose root is a FrameLayout, and exposes its
 * RecyclerView and ScrollView. bind looks up the two IDs in turn and throws an exception naming
 * the first one absent. The inflate overloads only inflate the layout and pass its root to bind.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentWaterBillOperatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOparatorwaterbill;

  @NonNull
  public final ScrollView scrollView;

  private FragmentWaterBillOperatorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOparatorwaterbill, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.rvOparatorwaterbill = rvOparatorwaterbill;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterBillOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterBillOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_water_bill_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterBillOperatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each lookup so the error path can report which of the two views was missing.
    missingId: {
      id = R.id.rv_oparatorwaterbill;
      RecyclerView rvOparatorwaterbill = ViewBindings.findChildViewById(rootView, id);
      if (rvOparatorwaterbill == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; handing bind a LinearLayout-rooted view fails here with
      // ClassCastException even if both IDs are found.
      return new FragmentWaterBillOperatorBinding((FrameLayout) rootView, rvOparatorwaterbill,
          scrollView);
    }
    // If rv_oparatorwaterbill is missing, scroll_view is never looked up and the message names
    // package:id/rv_oparatorwaterbill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
