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

/**
 * A view binding class for the layout file {@code fragment_oparatorgridview.xml}.
 * <p>
 * This class provides safe, null-annotated access to all view elements defined
 * in the layout, ensuring type-safety and eliminating the need for boilerplate
 * `findViewById()` calls in the code.
 */
public final class FragmentOparatorgridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOparator;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, and only reached once both lookups succeed, so neither view field can be null.
   */
  private FragmentOparatorgridviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOparator, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.rvOparator = rvOparator;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOparatorgridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOparatorgridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand afterwards, so bind always receives this layout's
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_oparatorgridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOparatorgridviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept in "id" for the error message.
    int id;
    // The RecyclerView is looked up before the ScrollView, so if both are missing only rv_oparator
    // is named in the error.
    missingId: {
      id = R.id.rv_oparator;
      RecyclerView rvOparator = ViewBindings.findChildViewById(rootView, id);
      if (rvOparator == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentOparatorgridviewBinding((LinearLayout) rootView, rvOparator, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
