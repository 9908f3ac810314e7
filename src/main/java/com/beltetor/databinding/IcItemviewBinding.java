/*
 * Binds an item layout whose root is a CardView holding a LinearLayout, an ImageView and a
 * TextView. The inflate overloads produce the tree and call bind. bind finds all three children by
 * id, or throws a NullPointerException naming the first one it could not find. The resulting
 * binding is immutable.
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

public final class IcItemviewBinding implements ViewBinding {
  /**
   * Declared as CardView rather than a plain View, so getRoot returns the card type without the
   * caller needing a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  private IcItemviewBinding(@NonNull CardView rootView, @NonNull LinearLayout itemClick,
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
  public static IcItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies LayoutParams; adding happens below
    // only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ic_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcItemviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Order is item_click, item_icon, then item_title. For example, with item_click present and
    // item_icon absent, id is R.id.item_icon when the break happens.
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

      // The root must be a CardView, or this cast throws ClassCastException.
      return new IcItemviewBinding((CardView) rootView, itemClick, itemIcon, itemTitle);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
