/*
 * Binds the fragment_u_p_i_w_e_b_v_i_e_w layout, whose LinearLayout root must contain a WebView
 * with id upi_view. inflate creates the tree and calls bind. bind returns the holder with that
 * WebView, or throws a NullPointerException naming upi_view if the WebView is absent.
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

public final class FragmentUPIWEBVIEWBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView upiView;

  private FragmentUPIWEBVIEWBinding(@NonNull LinearLayout rootView, @NonNull WebView upiView) {
    this.rootView = rootView;
    this.upiView = upiView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUPIWEBVIEWBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUPIWEBVIEWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater. Attaching happens below when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_u_p_i_w_e_b_v_i_e_w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUPIWEBVIEWBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.upi_view;
      WebView upiView = ViewBindings.findChildViewById(rootView, id);
      if (upiView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentUPIWEBVIEWBinding((LinearLayout) rootView, upiView);
    }
    // id can only be R.id.upi_view here, since that is the one lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
