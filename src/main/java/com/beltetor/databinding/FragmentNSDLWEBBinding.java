/*
 * Binds the fragment_n_s_d_l_w_e_b layout, a LinearLayout root holding one WebView, to a final
 * field. inflate passes the inflated root to bind, which throws if that WebView is absent.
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

public final class FragmentNSDLWEBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView nsdlWeb;

  private FragmentNSDLWEBBinding(@NonNull LinearLayout rootView, @NonNull WebView nsdlWeb) {
    this.rootView = rootView;
    this.nsdlWeb = nsdlWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNSDLWEBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNSDLWEBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not parent. Attaching with a
    // null parent throws.
    View root = inflater.inflate(R.layout.fragment_n_s_d_l_w_e_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNSDLWEBBinding bind(@NonNull View rootView) {
    // With only one required view no labeled block is needed; a failed lookup throws directly with
    // the resource name of nsdl_web.
    int id = R.id.nsdl_web;
    WebView nsdlWeb = ViewBindings.findChildViewById(rootView, id);
    if (nsdlWeb == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a LinearLayout; any other root throws ClassCastException here.
    return new FragmentNSDLWEBBinding((LinearLayout) rootView, nsdlWeb);
  }
}
