/*
 * Gives typed access to the fragment_all_service layout's RecyclerView and ScrollView. inflate
 * builds the tree and may add it to a parent, then bind looks up both children under the root.
 * bind returns an instance only if both are found, and otherwise throws naming the missing id.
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

public final class FragmentAllServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemSecond;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so bind is the only way to create an instance, and both fields are always non-null.
   */
  private FragmentAllServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemSecond, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.rvItemSecond = rvItemSecond;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below so that inflate returns the new root for bind, not the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllServiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.rv_item_second;
      RecyclerView rvItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSecond == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root.
      return new FragmentAllServiceBinding((LinearLayout) rootView, rvItemSecond, scrollView);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
