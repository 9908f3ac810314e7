/*
 * Binds the fragment_i_n_v_o_i_c_e_d_a_t_a layout, whose only required view is the WebView
 * print_view under a FrameLayout root. bind throws a NullPointerException naming print_view when
 * it is absent, so a returned instance always has a usable printView.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentINVOICEDATABinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView printView;

  private FragmentINVOICEDATABinding(@NonNull FrameLayout rootView, @NonNull WebView printView) {
    this.rootView = rootView;
    this.printView = printView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentINVOICEDATABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller adds getRoot() where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentINVOICEDATABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the value passed to bind equal to the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_i_n_v_o_i_c_e_d_a_t_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentINVOICEDATABinding bind(@NonNull View rootView) {
    int id = R.id.print_view;
    // The lookup searches below rootView only, so a WebView placed as the root itself would not be
    // found and would be reported as missing.
    WebView printView = ViewBindings.findChildViewById(rootView, id);
    if (printView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FrameLayout, which matches the return type of getRoot().
    return new FragmentINVOICEDATABinding((FrameLayout) rootView, printView);
  }
}
