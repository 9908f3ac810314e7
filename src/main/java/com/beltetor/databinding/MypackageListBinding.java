/*
 * Binds the mypackage_list layout to five TextViews under a LinearLayout root. inflate builds the
 * tree and hands it to bind, which finds each TextView by id and throws at the first one missing,
 * so returned instances hold only non-null views.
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

public final class MypackageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView commissionType;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView serviceProvider;

  @NonNull
  public final TextView slNo;

  /**
   * Reachable only from bind, once every one of the five TextViews has been found.
   */
  private MypackageListBinding(@NonNull LinearLayout rootView, @NonNull TextView commission,
      @NonNull TextView commissionType, @NonNull TextView service,
      @NonNull TextView serviceProvider, @NonNull TextView slNo) {
    this.rootView = rootView;
    this.commission = commission;
    this.commissionType = commissionType;
    this.service = service;
    this.serviceProvider = serviceProvider;
    this.slNo = slNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MypackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MypackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root comes back for bind even when
    // a parent is supplied.
    View root = inflater.inflate(R.layout.mypackage_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MypackageListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // Each step records its id before looking it up, so a break leaves id naming the first
      // TextView that could not be found.
      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commission_type;
      TextView commissionType = ViewBindings.findChildViewById(rootView, id);
      if (commissionType == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_provider;
      TextView serviceProvider = ViewBindings.findChildViewById(rootView, id);
      if (serviceProvider == null) {
        break missingId;
      }

      id = R.id.sl_no;
      TextView slNo = ViewBindings.findChildViewById(rootView, id);
      if (slNo == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if bind was handed a
      // different root type.
      return new MypackageListBinding((LinearLayout) rootView, commission, commissionType, service,
          serviceProvider, slNo);
    }
    // Resolves the failed id to its resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
