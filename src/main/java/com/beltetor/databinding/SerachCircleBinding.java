/*
 * Binds the serach_circle layout to typed fields: a LinearLayout root and a single RecyclerView,
 * rv_search_cl. inflate builds the view tree and then calls bind. bind looks up the RecyclerView
 * by ID and returns an instance holding both views, or throws with the ID's resource name if it is
 * missing.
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

public final class SerachCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchCl;

  private SerachCircleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchCl) {
    this.rootView = rootView;
    this.rvSearchCl = rvSearchCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerachCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root. When attachToParent is
    // true, the root is added by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.serach_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachCircleBinding bind(@NonNull View rootView) {
    int id;
    // If rv_search_cl is not found, the break skips construction, and id still names it for the
    // error message.
    missingId: {
      id = R.id.rv_search_cl;
      RecyclerView rvSearchCl = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCl == null) {
        break missingId;
      }

      // The outer element of the layout has to be a LinearLayout, or this cast throws.
      return new SerachCircleBinding((LinearLayout) rootView, rvSearchCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
