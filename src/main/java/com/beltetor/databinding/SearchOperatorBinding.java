/*
 * Gives typed access to the search_operator layout: a LinearLayout root holding one RecyclerView,
 * rv_search_op. Both inflate overloads create the tree and call bind. bind returns an instance
 * only if that RecyclerView is found, and throws with its resource name otherwise.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class SearchOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchOp;

  private SearchOperatorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchOp) {
    this.rootView = rootView;
    this.rvSearchOp = rvSearchOp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields the root, not the parent, plus layout params from the
    // parent. A true attachToParent then calls addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.search_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchOperatorBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup is needed here. When rv_search_op is absent, control falls through to the
    // exception below.
    missingId: {
      id = R.id.rv_search_op;
      RecyclerView rvSearchOp = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchOp == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SearchOperatorBinding((LinearLayout) rootView, rvSearchOp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
