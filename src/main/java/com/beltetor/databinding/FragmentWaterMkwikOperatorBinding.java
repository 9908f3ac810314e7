/*
 * Binds the five required views of the fragment_water_mkwik_operator layout to final fields. The
 * inflate overloads build the tree from the layout and pass its root to bind. bind checks each
 * view in turn, then either builds the binding through the private constructor or throws, naming
 * the first view it could not find.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentWaterMkwikOperatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOparatorelectric;

  @NonNull
  public final RelativeLayout rySearch;

  /**
   * The lookup result is cast to NestedScrollView when it is assigned. If scroll_view in this
   * layout is another class, ClassCastException is raised instead of the missing-view error, even
   * though the other bindings use the same id for a plain ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchLayoutEdit;

  @NonNull
  public final TextView tvProvider;

  private FragmentWaterMkwikOperatorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOparatorelectric, @NonNull RelativeLayout rySearch,
      @NonNull NestedScrollView scrollView, @NonNull EditText searchLayoutEdit,
      @NonNull TextView tvProvider) {
    this.rootView = rootView;
    this.rvOparatorelectric = rvOparatorelectric;
    this.rySearch = rySearch;
    this.scrollView = scrollView;
    this.searchLayoutEdit = searchLayoutEdit;
    this.tvProvider = tvProvider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterMkwikOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterMkwikOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent, for its layout params, but left detached. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_water_mkwik_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterMkwikOperatorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break skips the return and leaves id holding the failed lookup. For example, if
    // rv_oparatorelectric, rySearch and scroll_view exist but search_layout_edit does not, id is
    // R.id.search_layout_edit when control leaves the block.
    missingId: {
      id = R.id.rv_oparatorelectric;
      RecyclerView rvOparatorelectric = ViewBindings.findChildViewById(rootView, id);
      if (rvOparatorelectric == null) {
        break missingId;
      }

      id = R.id.rySearch;
      RelativeLayout rySearch = ViewBindings.findChildViewById(rootView, id);
      if (rySearch == null) {
        break missingId;
      }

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

      id = R.id.tvProvider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      // Reached only after all five views are found; only then is the root cast, so a root that is
      // not a FrameLayout fails here with ClassCastException.
      return new FragmentWaterMkwikOperatorBinding((FrameLayout) rootView, rvOparatorelectric,
          rySearch, scrollView, searchLayoutEdit, tvProvider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id, so the mismatch between
    // layout and binding can be found without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
