/*
 * Binds a RecyclerView, a NestedScrollView and an EditText from the fragment_fasttag_operator_view
 * layout. Its root is a FrameLayout rather than the LinearLayout used by the other bindings here.
 * inflate passes its new root to bind, which resolves rv_oparatorfastag, scroll_view and
 * search_layout_edit in that order and constructs the binding only if all three exist. The first
 * missing one is named in a NullPointerException.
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

public final class FragmentFasttagOperatorViewBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot returns a FrameLayout and bind casts the root to that class
   * after the lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOparatorfastag;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchLayoutEdit;

  private FragmentFasttagOperatorViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOparatorfastag, @NonNull NestedScrollView scrollView,
      @NonNull EditText searchLayoutEdit) {
    this.rootView = rootView;
    this.rvOparatorfastag = rvOparatorfastag;
    this.scrollView = scrollView;
    this.searchLayoutEdit = searchLayoutEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFasttagOperatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFasttagOperatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fasttag_operator_view, parent, false);
    // A true attachToParent needs a non-null parent, since the inflated root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFasttagOperatorViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.rv_oparatorfastag;
      RecyclerView rvOparatorfastag = ViewBindings.findChildViewById(rootView, id);
      if (rvOparatorfastag == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // scroll_view must be a NestedScrollView in this layout. A plain ScrollView under the same
      // id, as in the fastag layout, would throw ClassCastException at this assignment.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_layout_edit;
      EditText searchLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutEdit == null) {
        break missingId;
      }

      return new FragmentFasttagOperatorViewBinding((FrameLayout) rootView, rvOparatorfastag,
          scrollView, searchLayoutEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
