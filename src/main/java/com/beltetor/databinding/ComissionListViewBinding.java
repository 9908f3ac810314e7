/*
 * Wraps the comission_list_view layout into typed fields for its text views, one image view and
 * its LinearLayout root. inflate builds the view tree detached, optionally adds it to a parent,
 * then hands it to bind. bind checks each required child in a fixed order and throws, naming the
 * first missing ID, before any instance exists. comissionLay is the root itself, so the root is
 * reachable through two fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class ComissionListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout comissionLay;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView retailer;

  @NonNull
  public final TextView retailerId;

  @NonNull
  public final TextView retailerMobile;

  @NonNull
  public final ImageView serviceData;

  @NonNull
  public final TextView type;

  /**
   * Receives views that bind has already checked for null; when built from bind, rootView and
   * comissionLay are the same object.
   */
  private ComissionListViewBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout comissionLay, @NonNull TextView date, @NonNull TextView remark,
      @NonNull TextView retailer, @NonNull TextView retailerId, @NonNull TextView retailerMobile,
      @NonNull ImageView serviceData, @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.comissionLay = comissionLay;
    this.date = date;
    this.remark = remark;
    this.retailer = retailer;
    this.retailerId = retailerId;
    this.retailerMobile = retailerMobile;
    this.serviceData = serviceData;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComissionListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComissionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.comission_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComissionListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, on a break, it names the view not found; for example,
    // a missing retailer_id leaves id at R.id.retailer_id.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // comissionLay is the root cast, not a looked-up child, so it has no null check and leaves
      // id unchanged; a root that is not a LinearLayout throws ClassCastException here, before
      // later children are searched.
      LinearLayout comissionLay = (LinearLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.retailer;
      TextView retailer = ViewBindings.findChildViewById(rootView, id);
      if (retailer == null) {
        break missingId;
      }

      id = R.id.retailer_id;
      TextView retailerId = ViewBindings.findChildViewById(rootView, id);
      if (retailerId == null) {
        break missingId;
      }

      id = R.id.retailer_mobile;
      TextView retailerMobile = ViewBindings.findChildViewById(rootView, id);
      if (retailerMobile == null) {
        break missingId;
      }

      id = R.id.service_data;
      ImageView serviceData = ViewBindings.findChildViewById(rootView, id);
      if (serviceData == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as comissionLay.
      return new ComissionListViewBinding((LinearLayout) rootView, amount, comissionLay, date,
          remark, retailer, retailerId, retailerMobile, serviceData, type);
    }
    // Reached only by a break; getResourceName turns the failed id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
