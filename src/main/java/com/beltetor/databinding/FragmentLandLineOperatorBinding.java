/*
 * Binds the fragment_land_line_operator layout, whose root is a FrameLayout, to three typed views:
 * a RecyclerView, a NestedScrollView and an EditText. The inflate methods inflate the layout and
 * pass its root to bind. bind finds all three views by ID or throws, naming the first one missing.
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

/**
 * Only bind creates instances, and it does so only after all three views are found.
 */
public final class FragmentLandLineOperatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOparatorLandline;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchLayoutEdit;

  private FragmentLandLineOperatorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOparatorLandline, @NonNull NestedScrollView scrollView,
      @NonNull EditText searchLayoutEdit) {
    this.rootView = rootView;
    this.rvOparatorLandline = rvOparatorLandline;
    this.scrollView = scrollView;
    this.searchLayoutEdit = searchLayoutEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandLineOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandLineOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the inflater returns the layout's root, so bind receives a
    // FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_land_line_operator, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandLineOperatorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Checked in order rv_oparatorLandline, scroll_view, search_layout_edit. For example, if only
    // scroll_view is missing, the block is left with id equal to R.id.scroll_view.
    missingId: {
      id = R.id.rv_oparatorLandline;
      RecyclerView rvOparatorLandline = ViewBindings.findChildViewById(rootView, id);
      if (rvOparatorLandline == null) {
        break missingId;
      }

      // The scroll_view ID is also used by the other bindings, but here it must resolve to a
      // NestedScrollView.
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

      // Casting to FrameLayout throws ClassCastException if the layout's root is of another type.
      return new FragmentLandLineOperatorBinding((FrameLayout) rootView, rvOparatorLandline,
          scrollView, searchLayoutEdit);
    }
    // Reached only when a lookup failed, so the message always names a real missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
