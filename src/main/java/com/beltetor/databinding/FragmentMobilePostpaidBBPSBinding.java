/*
 * Holds direct references to the views of the fragment_mobile_postpaid_b_b_p_s layout: a
 * FrameLayout root, a RecyclerView, a NestedScrollView and an EditText. Both inflate overloads end
 * in bind, which looks each child up by ID and returns a binding only when every lookup found a
 * view; otherwise it throws a NullPointerException naming the first ID not found.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentMobilePostpaidBBPSBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOparatorPostPaid;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchLayoutEdit;

  private FragmentMobilePostpaidBBPSBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOparatorPostPaid, @NonNull NestedScrollView scrollView,
      @NonNull EditText searchLayoutEdit) {
    this.rootView = rootView;
    this.rvOparatorPostPaid = rvOparatorPostPaid;
    this.scrollView = scrollView;
    this.searchLayoutEdit = searchLayoutEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilePostpaidBBPSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilePostpaidBBPSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, and false keeps the view
    // unattached so the returned view is the layout root rather than parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_mobile_postpaid_b_b_p_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilePostpaidBBPSBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.rv_oparatorPostPaid;
      RecyclerView rvOparatorPostPaid = ViewBindings.findChildViewById(rootView, id);
      if (rvOparatorPostPaid == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The variable's type must match the view in the layout: a plain ScrollView under this ID
      // would throw ClassCastException here rather than yield null.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_layout_edit;
      EditText searchLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutEdit == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentMobilePostpaidBBPSBinding((FrameLayout) rootView, rvOparatorPostPaid,
          scrollView, searchLayoutEdit);
    }
    // id still holds the last ID tried. For example, if the RecyclerView was found but the scroll
    // view was not, id is scroll_view and the message ends in :id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
