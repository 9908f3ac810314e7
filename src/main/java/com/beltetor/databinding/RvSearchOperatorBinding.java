/*
 * Binds the rv_search_operator layout to typed fields: a LinearLayout root, the item_name TextView
 * and the serch_items LinearLayout. inflate builds the tree and delegates to bind. bind looks up
 * each required child, stops at the first one not found and reports it by resource name, or else
 * returns an instance whose fields are all non-null.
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

public final class RvSearchOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout serchItems;

  private RvSearchOperatorBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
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
  public static RvSearchOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSearchOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the root itself, while a given parent still
    // supplies layout params. Attachment, if requested, happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_search_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSearchOperatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block provides one shared failure path. id is updated before each lookup, so it
    // always names the view that was not found.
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

      // The root is cast to LinearLayout, so a different top element makes bind throw
      // ClassCastException.
      return new RvSearchOperatorBinding((LinearLayout) rootView, itemName, serchItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
