/*
 * Builds and binds the fragment_electricity_oparator layout, whose root is a FrameLayout. inflate
 * creates the tree from that layout and passes it to bind. bind looks up five required views in a
 * fixed order: a RecyclerView, a RelativeLayout, a NestedScrollView, an EditText and a TextView.
 * It builds the binding only if all five are present; otherwise it throws with the name of the
 * first one missing, so every public field is non-null.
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

public final class FragmentElectricityOparatorBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a FrameLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOparatorelectric;

  @NonNull
  public final RelativeLayout rySearch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchLayoutEdit;

  @NonNull
  public final TextView tvProvider;

  private FragmentElectricityOparatorBinding(@NonNull FrameLayout rootView,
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
  public static FragmentElectricityOparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectricityOparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater fit layout params to parent without adding the view; the
    // explicit addView below is the only attachment.
    View root = inflater.inflate(R.layout.fragment_electricity_oparator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectricityOparatorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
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
      // findChildViewById is generic, so its result is cast to NestedScrollView on assignment. If
      // the view with this id in this layout were of another type, a ClassCastException would
      // occur here instead of a break, even though another layout binds the same id as a
      // ScrollView.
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

      // All five lookups succeeded; the cast requires the layout root to be a FrameLayout and
      // throws ClassCastException otherwise.
      return new FragmentElectricityOparatorBinding((FrameLayout) rootView, rvOparatorelectric,
          rySearch, scrollView, searchLayoutEdit, tvProvider);
    }
    // For example, if only tvProvider is missing, the first four lookups pass, id holds
    // R.id.tvProvider, and the message ends with a name in id/tvProvider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
