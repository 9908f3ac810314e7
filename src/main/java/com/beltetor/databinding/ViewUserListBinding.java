/*
 * Binds the eighteen child views of the view_user_list layout, fourteen TextViews and four
 * RelativeLayouts, under a LinearLayout root, as public final fields. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and then call bind. bind
 * is also usable on its own with any root built from this layout; it performs the lookups in one
 * fixed order and creates the binding only if every view is found, throwing with the first missing
 * resource name otherwise. After construction, the fields and root never change.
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

public final class ViewUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aadharNo;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView emailId;

  /**
   * failView, payBtn, pendingView and successView are RelativeLayout containers, so only
   * layout-level operations such as visibility or click listeners apply to them, not setText.
   */
  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final TextView firmName;

  @NonNull
  public final TextView gen;

  @NonNull
  public final TextView mobilNo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView panCd;

  @NonNull
  public final RelativeLayout payBtn;

  @NonNull
  public final RelativeLayout pendingView;

  @NonNull
  public final TextView pin;

  @NonNull
  public final TextView plan;

  @NonNull
  public final RelativeLayout successView;

  @NonNull
  public final TextView userBal;

  @NonNull
  public final TextView userRechBal;

  /**
   * This nineteen-parameter constructor is private; bind supplies the arguments in this exact
   * order, and because most share the TextView type, a misordered call would still compile but
   * wire views to the wrong fields.
   */
  private ViewUserListBinding(@NonNull LinearLayout rootView, @NonNull TextView aadharNo,
      @NonNull TextView address, @NonNull TextView city, @NonNull TextView dob,
      @NonNull TextView emailId, @NonNull RelativeLayout failView, @NonNull TextView firmName,
      @NonNull TextView gen, @NonNull TextView mobilNo, @NonNull TextView name,
      @NonNull TextView panCd, @NonNull RelativeLayout payBtn, @NonNull RelativeLayout pendingView,
      @NonNull TextView pin, @NonNull TextView plan, @NonNull RelativeLayout successView,
      @NonNull TextView userBal, @NonNull TextView userRechBal) {
    this.rootView = rootView;
    this.aadharNo = aadharNo;
    this.address = address;
    this.city = city;
    this.dob = dob;
    this.emailId = emailId;
    this.failView = failView;
    this.firmName = firmName;
    this.gen = gen;
    this.mobilNo = mobilNo;
    this.name = name;
    this.panCd = panCd;
    this.payBtn = payBtn;
    this.pendingView = pendingView;
    this.pin = pin;
    this.plan = plan;
    this.successView = successView;
    this.userBal = userBal;
    this.userRechBal = userRechBal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve against it; the false argument
    // means no attachment happens here.
    View root = inflater.inflate(R.layout.view_user_list, parent, false);
    if (attachToParent) {
      // parent is annotated @Nullable, but this branch dereferences it, so a true attachToParent
      // is only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each step first stores the id it is about to look up. A break therefore leaves id on the
    // first missing entry: if aadhar_no through email_id resolve but fail_view does not, id stays
    // R.id.fail_view and the later lookups are skipped.
    missingId: {
      id = R.id.aadhar_no;
      TextView aadharNo = ViewBindings.findChildViewById(rootView, id);
      if (aadharNo == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.email_id;
      TextView emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.fail_view;
      // findChildViewById infers its return type from this variable, so a fail_view that exists
      // but is not a RelativeLayout throws ClassCastException here instead of breaking out; the
      // same holds for pay_btn, pending_view and success_view.
      RelativeLayout failView = ViewBindings.findChildViewById(rootView, id);
      if (failView == null) {
        break missingId;
      }

      id = R.id.firm_name;
      TextView firmName = ViewBindings.findChildViewById(rootView, id);
      if (firmName == null) {
        break missingId;
      }

      id = R.id.gen;
      TextView gen = ViewBindings.findChildViewById(rootView, id);
      if (gen == null) {
        break missingId;
      }

      id = R.id.mobil_no;
      TextView mobilNo = ViewBindings.findChildViewById(rootView, id);
      if (mobilNo == null) {
        break missingId;
      }

      // Lookups search only the views inside rootView, so a matching id elsewhere in the window is
      // never picked up.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pan_cd;
      TextView panCd = ViewBindings.findChildViewById(rootView, id);
      if (panCd == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      RelativeLayout payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pending_view;
      RelativeLayout pendingView = ViewBindings.findChildViewById(rootView, id);
      if (pendingView == null) {
        break missingId;
      }

      id = R.id.pin;
      TextView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.plan;
      TextView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.success_view;
      RelativeLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.user_bal;
      TextView userBal = ViewBindings.findChildViewById(rootView, id);
      if (userBal == null) {
        break missingId;
      }

      id = R.id.user_rech_bal;
      TextView userRechBal = ViewBindings.findChildViewById(rootView, id);
      if (userRechBal == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root must also be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ViewUserListBinding((LinearLayout) rootView, aadharNo, address, city, dob, emailId,
          failView, firmName, gen, mobilNo, name, panCd, payBtn, pendingView, pin, plan, successView,
          userBal, userRechBal);
    }
    // getResourceName gives the id's full package:type/entry form and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
