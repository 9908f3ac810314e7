/*
 * Binds the dth_customer_details_dialog layout to ten typed views: an ImageView, an androidx
 * Toolbar and eight TextViews under a LinearLayout root. inflate builds the tree and passes its
 * root to bind; bind resolves each ID in a fixed order and constructs the binding only if none is
 * missing, otherwise throwing with the first missing ID's resource name. The resulting instance
 * holds only these final references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class DthCustomerDetailsDialogBinding implements ViewBinding {
  /**
   * Comes from bind's argument cast to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one ImageView here; the ID back2 must resolve to an ImageView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView back2;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView monthlyRedhg;

  @NonNull
  public final TextView nextrechargeDate;

  @NonNull
  public final TextView nowBalancer;

  @NonNull
  public final TextView opTitle2;

  @NonNull
  public final TextView operatorNumber;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView statusDth;

  /**
   * androidx appcompat Toolbar, not the platform class, so the layout must use the appcompat
   * widget for this ID.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every view has been found, so all fields are non-null. Eight
   * consecutive TextView parameters make a swapped argument compile silently.
   */
  private DthCustomerDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back2, @NonNull TextView customerName, @NonNull TextView monthlyRedhg,
      @NonNull TextView nextrechargeDate, @NonNull TextView nowBalancer,
      @NonNull TextView opTitle2, @NonNull TextView operatorNumber, @NonNull TextView planName,
      @NonNull TextView statusDth, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back2 = back2;
    this.customerName = customerName;
    this.monthlyRedhg = monthlyRedhg;
    this.nextrechargeDate = nextrechargeDate;
    this.nowBalancer = nowBalancer;
    this.opTitle2 = opTitle2;
    this.operatorNumber = operatorNumber;
    this.planName = planName;
    this.statusDth = statusDth;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DthCustomerDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params are not resolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DthCustomerDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the new root, not parent, is what bind receives.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dth_customer_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DthCustomerDetailsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order below; a null result breaks out with id still set, so the error
    // names the first missing view in this order.
    missingId: {
      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.monthly_redhg;
      TextView monthlyRedhg = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRedhg == null) {
        break missingId;
      }

      id = R.id.nextrecharge_date;
      TextView nextrechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (nextrechargeDate == null) {
        break missingId;
      }

      id = R.id.now_balancer;
      TextView nowBalancer = ViewBindings.findChildViewById(rootView, id);
      if (nowBalancer == null) {
        break missingId;
      }

      id = R.id.opTitle2;
      TextView opTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (opTitle2 == null) {
        break missingId;
      }

      id = R.id.operator_number;
      TextView operatorNumber = ViewBindings.findChildViewById(rootView, id);
      if (operatorNumber == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.status_dth;
      TextView statusDth = ViewBindings.findChildViewById(rootView, id);
      if (statusDth == null) {
        break missingId;
      }

      // Last lookup; when this succeeds, all ten views have been found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order exactly.
      return new DthCustomerDetailsDialogBinding((LinearLayout) rootView, back2, customerName,
          monthlyRedhg, nextrechargeDate, nowBalancer, opTitle2, operatorNumber, planName,
          statusDth, toolbar);
    }
    // For example, if now_balancer is missing, id is R.id.now_balancer here, and the message
    // carries its package:id/now_balancer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
