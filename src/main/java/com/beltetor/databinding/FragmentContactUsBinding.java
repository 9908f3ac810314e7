/*
 * Binds the fragment_contact_us layout: bind finds the address_ib TextView and the scroll_view
 * ScrollView under a LinearLayout root and throws if either is absent, and both inflate methods
 * load the layout and then call bind.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressIb;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, after both views are found.
   */
  private FragmentContactUsBinding(@NonNull LinearLayout rootView, @NonNull TextView addressIb,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.addressIb = addressIb;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If address_ib is missing, the break leaves id at R.id.address_ib and scroll_view is never
    // searched. If only scroll_view is missing, id holds scroll_view's id instead.
    missingId: {
      id = R.id.address_ib;
      TextView addressIb = ViewBindings.findChildViewById(rootView, id);
      if (addressIb == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new FragmentContactUsBinding((LinearLayout) rootView, addressIb, scrollView);
    }
    // Reports the name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
