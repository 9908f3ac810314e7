/*
 * Wraps an inflated aeps_report layout so callers reach its eighteen child views as typed final
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and hand the root
 * to bind, and bind can also be called directly on a root inflated elsewhere. bind searches for
 * each child by ID in a fixed order. It either returns a fully filled instance or throws, naming
 * the first ID it could not find, so an instance never holds a null field. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class AepsReportBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the single method ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor, and bind never builds an instance with a
   * missing view, so these fields are non-null on any instance.
   */
  @NonNull
  public final TextView aadhar;

  @NonNull
  public final TextView ackno;

  /**
   * This field, failView, pendingView and successView are RelativeLayouts. A view of another type
   * under one of these IDs fails with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout aepsPrintView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView api;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final TextView firmName;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final RelativeLayout pendingView;

  @NonNull
  public final TextView ref;

  @NonNull
  public final TextView resMsg;

  @NonNull
  public final RelativeLayout successView;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * found in the layout.
   */
  private AepsReportBinding(@NonNull LinearLayout rootView, @NonNull TextView aadhar,
      @NonNull TextView ackno, @NonNull RelativeLayout aepsPrintView, @NonNull TextView amount,
      @NonNull TextView api, @NonNull TextView bank, @NonNull TextView date,
      @NonNull RelativeLayout failView, @NonNull TextView firmName, @NonNull TextView mobile,
      @NonNull RelativeLayout pendingView, @NonNull TextView ref, @NonNull TextView resMsg,
      @NonNull RelativeLayout successView, @NonNull TextView type, @NonNull TextView userId,
      @NonNull TextView userMobile, @NonNull TextView userName) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.ackno = ackno;
    this.aepsPrintView = aepsPrintView;
    this.amount = amount;
    this.api = api;
    this.bank = bank;
    this.date = date;
    this.failView = failView;
    this.firmName = firmName;
    this.mobile = mobile;
    this.pendingView = pendingView;
    this.ref = ref;
    this.resMsg = resMsg;
    this.successView = successView;
    this.type = type;
    this.userId = userId;
    this.userMobile = userMobile;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can give the root layout params
    // suited to that parent. attachToRoot stays false, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.aeps_report, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument inflate never takes
    // this branch because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child is reported after the root has already joined
    // the parent.
    return bind(root);
  }

  @NonNull
  public static AepsReportBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step sets it before searching, so after a
    // failed lookup it names exactly the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. Only reaching the
    // return at its end yields an instance, and only the first missing ID in field order is
    // reported.
    missingId: {
      id = R.id.aadhar;
      TextView aadhar = ViewBindings.findChildViewById(rootView, id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.ackno;
      TextView ackno = ViewBindings.findChildViewById(rootView, id);
      if (ackno == null) {
        break missingId;
      }

      id = R.id.aeps_print_view;
      RelativeLayout aepsPrintView = ViewBindings.findChildViewById(rootView, id);
      if (aepsPrintView == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.api;
      TextView api = ViewBindings.findChildViewById(rootView, id);
      if (api == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fail_view;
      RelativeLayout failView = ViewBindings.findChildViewById(rootView, id);
      if (failView == null) {
        break missingId;
      }

      id = R.id.firm_name;
      TextView firmName = ViewBindings.findChildViewById(rootView, id);
      if (firmName == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.pending_view;
      RelativeLayout pendingView = ViewBindings.findChildViewById(rootView, id);
      if (pendingView == null) {
        break missingId;
      }

      id = R.id.ref;
      TextView ref = ViewBindings.findChildViewById(rootView, id);
      if (ref == null) {
        break missingId;
      }

      id = R.id.res_msg;
      TextView resMsg = ViewBindings.findChildViewById(rootView, id);
      if (resMsg == null) {
        break missingId;
      }

      id = R.id.success_view;
      RelativeLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      TextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // given a child view instead of the layout root.
      return new AepsReportBinding((LinearLayout) rootView, aadhar, ackno, aepsPrintView, amount,
          api, bank, date, failView, firmName, mobile, pendingView, ref, resMsg, successView, type,
          userId, userMobile, userName);
    }
    // Converts the failing ID to its full resource name. If ackno is absent, aadhar is found, id
    // becomes R.id.ackno, the lookup returns null, and the message ends with a name of the form
    // package:id/ackno.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
