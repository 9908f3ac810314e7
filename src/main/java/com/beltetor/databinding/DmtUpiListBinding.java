/*
 * Gives typed access to five child views of the dmt_upi_list layout, two Buttons and three
 * TextViews, under a LinearLayout root. Both inflate overloads funnel into bind. bind resolves
 * each id in declaration order, then either builds the binding or throws, naming the first id it
 * could not find. The fields are final and are set once by the private constructor.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class DmtUpiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteUpi;

  @NonNull
  public final Button payUpi;

  @NonNull
  public final TextView singleListItemCheckButton;

  @NonNull
  public final TextView singleListItemHandeler;

  @NonNull
  public final TextView singleListItemText;

  private DmtUpiListBinding(@NonNull LinearLayout rootView, @NonNull Button deleteUpi,
      @NonNull Button payUpi, @NonNull TextView singleListItemCheckButton,
      @NonNull TextView singleListItemHandeler, @NonNull TextView singleListItemText) {
    this.rootView = rootView;
    this.deleteUpi = deleteUpi;
    this.payUpi = payUpi;
    this.singleListItemCheckButton = singleListItemCheckButton;
    this.singleListItemHandeler = singleListItemHandeler;
    this.singleListItemText = singleListItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmtUpiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmtUpiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root; the parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dmt_upi_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmtUpiListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null, so for a layout missing both pay_upi and
    // single_list_item_text the exception names only pay_upi, and the later ids are never
    // searched.
    missingId: {
      id = R.id.delete_upi;
      Button deleteUpi = ViewBindings.findChildViewById(rootView, id);
      if (deleteUpi == null) {
        break missingId;
      }

      id = R.id.pay_upi;
      Button payUpi = ViewBindings.findChildViewById(rootView, id);
      if (payUpi == null) {
        break missingId;
      }

      id = R.id.single_list_item_check_button;
      TextView singleListItemCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (singleListItemCheckButton == null) {
        break missingId;
      }

      id = R.id.single_list_item_handeler;
      TextView singleListItemHandeler = ViewBindings.findChildViewById(rootView, id);
      if (singleListItemHandeler == null) {
        break missingId;
      }

      id = R.id.single_list_item_text;
      TextView singleListItemText = ViewBindings.findChildViewById(rootView, id);
      if (singleListItemText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout, even when all
      // five children were found.
      return new DmtUpiListBinding((LinearLayout) rootView, deleteUpi, payUpi,
          singleListItemCheckButton, singleListItemHandeler, singleListItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
