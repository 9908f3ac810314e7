/*
 * Wraps the fragment_view_plan layout, whose LinearLayout root holds an ImageView, a TextView, a
 * RecyclerView, a TabLayout and a Toolbar, each exposed as a final field. Both inflate methods
 * hand the inflated tree to bind, which resolves the five views by ID in declaration order and
 * builds the object only when all are present.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.beltetor.R;

public final class FragmentViewPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final TextView opTitle2;

  @NonNull
  public final RecyclerView rvSubcategory;

  @NonNull
  public final TabLayout tabCat;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind, so every field it stores has already been checked non-null.
   */
  private FragmentViewPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView back2,
      @NonNull TextView opTitle2, @NonNull RecyclerView rvSubcategory, @NonNull TabLayout tabCat,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back2 = back2;
    this.opTitle2 = opTitle2;
    this.rvSubcategory = rvSubcategory;
    this.tabCat = tabCat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that the returned view is the layout
    // root, not the parent; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_view_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks here with id left at the missing view's ID, skipping the return.
    missingId: {
      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.opTitle2;
      TextView opTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (opTitle2 == null) {
        break missingId;
      }

      id = R.id.rv_subcategory;
      RecyclerView rvSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubcategory == null) {
        break missingId;
      }

      id = R.id.tab_cat;
      TabLayout tabCat = ViewBindings.findChildViewById(rootView, id);
      if (tabCat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type throws ClassCastException.
      return new FragmentViewPlanBinding((LinearLayout) rootView, back2, opTitle2, rvSubcategory,
          tabCat, toolbar);
    }
    // The message names the first missing view. For example, if tab_cat is absent but back2,
    // opTitle2 and rv_subcategory were found, it ends in a name of the form package:id/tab_cat and
    // toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
