/*
 * Gives typed access to the rv_search_list layout: its LinearLayout root, the item_name TextView
 * and the serch_items LinearLayout. The inflate overloads create the tree and call bind. bind
 * resolves both children, casts the root and builds the instance. If either child is absent, bind
 * throws with that child's resource name instead of returning.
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

public final class RvSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout serchItems;

  private RvSearchListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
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
  public static RvSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the new root rather than the parent. The
    // explicit addView below then attaches it, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSearchListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves the block early. For example, a missing serch_items
    // skips construction with id equal to R.id.serch_items.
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

      // This cast succeeds only when the layout's outer element is a LinearLayout.
      return new RvSearchListBinding((LinearLayout) rootView, itemName, serchItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
