/*
 * Binds the small bank_tab_layout, whose CardView root holds a clickable LinearLayout, an icon and
 * a title, so callers get typed references to all three. inflate creates the tree, and bind finds
 * the three children in turn, building the binding only when all of them exist.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class BankTabLayoutBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout's root must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  private BankTabLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout itemClick,
      @NonNull ImageView itemIcon, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemClick = itemClick;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the CardView itself; a given parent only
    // provides layout parameters until addView runs below.
    View root = inflater.inflate(R.layout.bank_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankTabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Checks item_click, item_icon and item_title in that order; if item_click and item_title are
    // both absent, item_click is the one reported.
    missingId: {
      id = R.id.item_click;
      LinearLayout itemClick = ViewBindings.findChildViewById(rootView, id);
      if (itemClick == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a CardView throws
      // ClassCastException here.
      return new BankTabLayoutBinding((CardView) rootView, itemClick, itemIcon, itemTitle);
    }
    // Resolves the failing id to its full resource name so that the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
