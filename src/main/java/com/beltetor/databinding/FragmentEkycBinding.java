/*
 * Builds and binds the fragment_ekyc layout: a LinearLayout root with one required WebView.
 * inflate creates the tree and bind either wraps it, or throws if ekyc_web is absent.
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

public final class FragmentEkycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView ekycWeb;

  private FragmentEkycBinding(@NonNull LinearLayout rootView, @NonNull WebView ekycWeb) {
    this.rootView = rootView;
    this.ekycWeb = ekycWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next lines, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ekyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEkycBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; its id is reported below.
    int id;
    missingId: {
      id = R.id.ekyc_web;
      WebView ekycWeb = ViewBindings.findChildViewById(rootView, id);
      if (ekycWeb == null) {
        break missingId;
      }

      // This line is reached only when the WebView was found; the cast demands a LinearLayout
      // root.
      return new FragmentEkycBinding((LinearLayout) rootView, ekycWeb);
    }
    // Since only one id is looked up, any failure here always names ekyc_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
