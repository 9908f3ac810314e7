/*
 * Binds the dth_oparatorview layout, whose root is a CardView, to three child views: a
 * LinearLayout, an ImageView and a TextView. inflate creates the tree and passes it to bind, which
 * builds the binding only when all three IDs are found and otherwise throws, naming the first
 * missing one.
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

public final class DthOparatorviewBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout root, this root is a CardView; bind's cast requires that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final ImageView itemdthIcon;

  @NonNull
  public final TextView itemdthTitle;

  /**
   * Called only from bind once all three views are known to be non-null.
   */
  private DthOparatorviewBinding(@NonNull CardView rootView, @NonNull LinearLayout itemClick,
      @NonNull ImageView itemdthIcon, @NonNull TextView itemdthTitle) {
    this.rootView = rootView;
    this.itemClick = itemClick;
    this.itemdthIcon = itemdthIcon;
    this.itemdthTitle = itemdthTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DthOparatorviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DthOparatorviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the CardView root, not the parent. Passing a parent
    // still gives the root layout params when attachToParent is false.
    View root = inflater.inflate(R.layout.dth_oparatorview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DthOparatorviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id holds the lookup in progress; a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.item_click;
      LinearLayout itemClick = ViewBindings.findChildViewById(rootView, id);
      if (itemClick == null) {
        break missingId;
      }

      id = R.id.itemdth_icon;
      ImageView itemdthIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemdthIcon == null) {
        break missingId;
      }

      id = R.id.itemdth_title;
      TextView itemdthTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemdthTitle == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, even though all three
      // children were found.
      return new DthOparatorviewBinding((CardView) rootView, itemClick, itemdthIcon, itemdthTitle);
    }
    // If item_click is present but itemdth_icon is absent, id is R.id.itemdth_icon and the message
    // ends with its package:id/itemdth_icon resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
