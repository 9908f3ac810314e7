/*
 * Binds the fragment_i_c_i_c_i_p_a_y_o_u_t layout, whose only required view is the RecyclerView
 * rv_payoutlist under a LinearLayout root. inflate builds the tree and bind checks for that one
 * view before wrapping both views in a new instance.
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

public final class FragmentICICIPAYOUTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPayoutlist;

  private FragmentICICIPAYOUTBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPayoutlist) {
    this.rootView = rootView;
    this.rvPayoutlist = rvPayoutlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentICICIPAYOUTBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() and supplies its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentICICIPAYOUTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_i_c_i_c_i_p_a_y_o_u_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentICICIPAYOUTBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block; the null check throws directly, using the
    // same message format as the other bindings.
    int id = R.id.rv_payoutlist;
    RecyclerView rvPayoutlist = ViewBindings.findChildViewById(rootView, id);
    if (rvPayoutlist == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a LinearLayout root; any other root type throws ClassCastException even
    // when rv_payoutlist exists.
    return new FragmentICICIPAYOUTBinding((LinearLayout) rootView, rvPayoutlist);
  }
}
