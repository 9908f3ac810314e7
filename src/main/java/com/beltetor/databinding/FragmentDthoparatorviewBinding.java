/*
 * Builds and binds the fragment_dthoparatorview layout, whose LinearLayout root holds a
 * RecyclerView and a ScrollView. inflate creates the tree and passes its root to bind, which
 * checks both children in order and either returns a binding or throws naming the first id that
 * was not found.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentDthoparatorviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDthoperator;

  @NonNull
  public final ScrollView scrollView;

  private FragmentDthoparatorviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDthoperator, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.rvDthoperator = rvDthoperator;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDthoparatorviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDthoparatorviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dthoparatorview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDthoparatorviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing the error names
      // rv_dthoperator.
      id = R.id.rv_dthoperator;
      RecyclerView rvDthoperator = ViewBindings.findChildViewById(rootView, id);
      if (rvDthoperator == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Both fields are non-null here; the cast to LinearLayout fails if the layout's root is of
      // another type.
      return new FragmentDthoparatorviewBinding((LinearLayout) rootView, rvDthoperator, scrollView
          );
    }
    // The int id is resolved to its resource name so the exception identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
