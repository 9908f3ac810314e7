/*
 * Wraps the rv_search_circle layout: a LinearLayout root holding an item_name TextView and a
 * serch_items LinearLayout. Callers create it with inflate, or attach it to an existing view with
 * bind. Either way, each required child is looked up by ID, and a missing one raises an exception
 * naming it.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class RvSearchCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout serchItems;

  private RvSearchCircleBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull LinearLayout serchItems) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.serchItems = serchItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSearchCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSearchCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Since attachToParent is handled by hand
    // afterwards, a null parent with attachToParent true would fail on addView.
    View root = inflater.inflate(R.layout.rv_search_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSearchCircleBinding bind(@NonNull View rootView) {
    int id;
    // item_name is looked up before serch_items. If both are absent, the reported ID is item_name,
    // because id keeps the value of the first failed lookup.
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.serch_items;
      LinearLayout serchItems = ViewBindings.findChildViewById(rootView, id);
      if (serchItems == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new RvSearchCircleBinding((LinearLayout) rootView, itemName, serchItems);
    }
    // This is reached only through a break above. Here id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
