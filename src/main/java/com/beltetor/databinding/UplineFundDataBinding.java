/*
 * Maps the upline_fund_data layout onto eleven typed fields: two nested LinearLayouts, two Buttons
 * and seven TextViews. inflate creates the view tree under an optional parent and always ends in
 * bind, which is also the entry point for roots that were inflated elsewhere. bind checks each id
 * in a fixed sequence and either returns a fully populated binding or throws an exception naming
 * the first id it could not find, so callers never see a partly filled object.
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

public final class UplineFundDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout container rather than a text view; its child views, if any besides approved and
   * rejectBtn, are not exposed unless they are bound separately.
   */
  @NonNull
  public final LinearLayout actionLay;

  @NonNull
  public final TextView amountReq;

  @NonNull
  public final Button approved;

  @NonNull
  public final LinearLayout confLay;

  @NonNull
  public final TextView confrmattionName;

  @NonNull
  public final Button rejectBtn;

  @NonNull
  public final TextView remarksDate;

  @NonNull
  public final TextView remarksRq;

  @NonNull
  public final TextView uplineDetails;

  @NonNull
  public final TextView uplineName;

  @NonNull
  public final TextView userName;

  /**
   * Twelve parameters in a fixed order; bind must pass them in exactly this order, since several
   * share the TextView type and a swap would still compile.
   */
  private UplineFundDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionLay,
      @NonNull TextView amountReq, @NonNull Button approved, @NonNull LinearLayout confLay,
      @NonNull TextView confrmattionName, @NonNull Button rejectBtn,
      @NonNull TextView remarksDate, @NonNull TextView remarksRq, @NonNull TextView uplineDetails,
      @NonNull TextView uplineName, @NonNull TextView userName) {
    this.rootView = rootView;
    this.actionLay = actionLay;
    this.amountReq = amountReq;
    this.approved = approved;
    this.confLay = confLay;
    this.confrmattionName = confrmattionName;
    this.rejectBtn = rejectBtn;
    this.remarksDate = remarksDate;
    this.remarksRq = remarksRq;
    this.uplineDetails = uplineDetails;
    this.uplineName = uplineName;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UplineFundDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UplineFundDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, parent.addView
    // attaches it afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.upline_fund_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UplineFundDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so after a break id identifies the failure. For
    // example, if action_lay, amount_req and approved resolve but conf_lay does not, id stays
    // R.id.conf_lay.
    missingId: {
      id = R.id.action_lay;
      // action_lay and conf_lay must be LinearLayouts; a different view type under either id
      // throws ClassCastException here instead of producing null.
      LinearLayout actionLay = ViewBindings.findChildViewById(rootView, id);
      if (actionLay == null) {
        break missingId;
      }

      id = R.id.amount_req;
      TextView amountReq = ViewBindings.findChildViewById(rootView, id);
      if (amountReq == null) {
        break missingId;
      }

      id = R.id.approved;
      // approved and reject_btn are typed as Button, so a plain TextView under these ids fails at
      // assignment.
      Button approved = ViewBindings.findChildViewById(rootView, id);
      if (approved == null) {
        break missingId;
      }

      id = R.id.conf_lay;
      LinearLayout confLay = ViewBindings.findChildViewById(rootView, id);
      if (confLay == null) {
        break missingId;
      }

      id = R.id.confrmattion_name;
      TextView confrmattionName = ViewBindings.findChildViewById(rootView, id);
      if (confrmattionName == null) {
        break missingId;
      }

      id = R.id.reject_btn;
      Button rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.remarks_date;
      TextView remarksDate = ViewBindings.findChildViewById(rootView, id);
      if (remarksDate == null) {
        break missingId;
      }

      id = R.id.remarks_rq;
      TextView remarksRq = ViewBindings.findChildViewById(rootView, id);
      if (remarksRq == null) {
        break missingId;
      }

      id = R.id.upline_details;
      TextView uplineDetails = ViewBindings.findChildViewById(rootView, id);
      if (uplineDetails == null) {
        break missingId;
      }

      id = R.id.upline_name;
      TextView uplineName = ViewBindings.findChildViewById(rootView, id);
      if (uplineName == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Nine of the eleven arguments are TextView or LinearLayout, so this argument order has to
      // match the constructor exactly.
      return new UplineFundDataBinding((LinearLayout) rootView, actionLay, amountReq, approved,
          confLay, confrmattionName, rejectBtn, remarksDate, remarksRq, uplineDetails, uplineName,
          userName);
    }
    // getResourceName converts the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
