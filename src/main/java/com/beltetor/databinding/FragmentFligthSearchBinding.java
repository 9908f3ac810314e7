/*
 * Wraps the fragment_fligth_search layout, whose LinearLayout root must contain a WebView with id
 * ekyc_web. inflate builds the tree and bind checks for that single view.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentFligthSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView ekycWeb;

  private FragmentFligthSearchBinding(@NonNull LinearLayout rootView, @NonNull WebView ekycWeb) {
    this.rootView = rootView;
    this.ekycWeb = ekycWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFligthSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFligthSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fligth_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFligthSearchBinding bind(@NonNull View rootView) {
    // With only one required view, the check and the throw sit inline. The LinearLayout cast runs
    // only after the WebView is found.
    int id = R.id.ekyc_web;
    WebView ekycWeb = ViewBindings.findChildViewById(rootView, id);
    if (ekycWeb == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentFligthSearchBinding((LinearLayout) rootView, ekycWeb);
  }
}
