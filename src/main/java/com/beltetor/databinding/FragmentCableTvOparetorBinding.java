/*
 * Binds the cable TV operator layout. inflate builds R.layout.fragment_cable_tv_oparetor, and bind
 * resolves its RecyclerView, NestedScrollView and search EditText before constructing the binding.
 * If any of them is absent, bind throws with the missing id's name. Unlike the other bindings
 * here, the root must be a FrameLayout.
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

public final class FragmentCableTvOparetorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOparatorcabletv;

  /**
   * The id scroll_view is typed NestedScrollView in this layout, while the other bindings here
   * resolve the same id as a plain ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchLayoutEdit;

  private FragmentCableTvOparetorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOparatorcabletv, @NonNull NestedScrollView scrollView,
      @NonNull EditText searchLayoutEdit) {
    this.rootView = rootView;
    this.rvOparatorcabletv = rvOparatorcabletv;
    this.scrollView = scrollView;
    this.searchLayoutEdit = searchLayoutEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCableTvOparetorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCableTvOparetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the new root, not the parent. It attaches by hand
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cable_tv_oparetor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCableTvOparetorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On the first null lookup, control breaks to the throw with id still holding that view's id;
    // rv_oparatorcabletv is checked first.
    missingId: {
      id = R.id.rv_oparatorcabletv;
      RecyclerView rvOparatorcabletv = ViewBindings.findChildViewById(rootView, id);
      if (rvOparatorcabletv == null) {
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

      // The cast requires a FrameLayout root; another root type throws ClassCastException even
      // when all three children exist.
      return new FragmentCableTvOparetorBinding((FrameLayout) rootView, rvOparatorcabletv,
          scrollView, searchLayoutEdit);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
