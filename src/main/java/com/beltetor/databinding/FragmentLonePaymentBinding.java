/*
 * Binds a layout whose root is a FrameLayout and exposes three of its children: a RecyclerView, a
 * NestedScrollView and an EditText. The inflate methods inflate the layout and pass it to bind.
 * bind finds each child by id and either returns a fully populated binding or throws, naming the
 * first missing id.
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

public final class FragmentLonePaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOparatorlone;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchLayoutEdit;

  private FragmentLonePaymentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOparatorlone, @NonNull NestedScrollView scrollView,
      @NonNull EditText searchLayoutEdit) {
    this.rootView = rootView;
    this.rvOparatorlone = rvOparatorlone;
    this.scrollView = scrollView;
    this.searchLayoutEdit = searchLayoutEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLonePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLonePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which is what bind
    // expects, rather than the parent; the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_lone_payment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLonePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_oparatorlone;
      RecyclerView rvOparatorlone = ViewBindings.findChildViewById(rootView, id);
      if (rvOparatorlone == null) {
        break missingId;
      }

      // Unlike the other bindings in this package that look up scroll_view, this one requires a
      // NestedScrollView under that id.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_layout_edit;
      EditText searchLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutEdit == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after the three lookups succeed; a root of another type
      // throws ClassCastException here.
      return new FragmentLonePaymentBinding((FrameLayout) rootView, rvOparatorlone, scrollView,
          searchLayoutEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
