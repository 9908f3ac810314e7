/*
 * Binds the oparator_view layout, a card with a clickable LinearLayout row, an icon and a title,
 * to typed fields. inflate builds the tree and calls bind; bind looks up the three children in a
 * fixed order and either builds the binding or throws naming the first missing ID. Callers can
 * also bind an existing tree directly.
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

public final class OparatorViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout electricItemClick;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  private OparatorViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout electricItemClick, @NonNull ImageView itemIcon,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.electricItemClick = electricItemClick;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OparatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OparatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oparator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OparatorViewBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched for; a failed lookup breaks out of the
    // labeled block with id unchanged, so the message names the first missing view in the order
    // electric_item_click, item_icon, item_title. If item_icon and item_title are both absent,
    // only item_icon is reported.
    int id;
    missingId: {
      id = R.id.electric_item_click;
      LinearLayout electricItemClick = ViewBindings.findChildViewById(rootView, id);
      if (electricItemClick == null) {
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

      return new OparatorViewBinding((CardView) rootView, electricItemClick, itemIcon, itemTitle);
    }
    // getResourceName turns the int ID into its full "package:type/entry" name for the message; it
    // throws Resources.NotFoundException instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
