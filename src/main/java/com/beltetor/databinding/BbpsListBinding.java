/*
 * Wraps one inflated bbps_list layout and keeps its sixteen required child views, plus the root,
 * in final fields, so callers can read them without repeated id lookups. Both inflate overloads
 * end in bind, and bind can also be called directly on a view inflated elsewhere. bind looks up
 * every child before it calls the private constructor, so any instance that exists holds a
 * non-null reference for each field. The class keeps no other state.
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

public final class BbpsListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the incoming view to LinearLayout, so the
   * root element of bbps_list must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ackno;

  @NonNull
  public final TextView amount;

  /**
   * These two fields are RelativeLayout containers, not text fields, but bind requires them just
   * like the TextViews.
   */
  @NonNull
  public final RelativeLayout bbpsComplainView;

  @NonNull
  public final RelativeLayout bbpsPrintView;

  @NonNull
  public final TextView canumber;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView firmName;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView operator;

  @NonNull
  public final TextView refId;

  @NonNull
  public final TextView responseMessage;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private BbpsListBinding(@NonNull LinearLayout rootView, @NonNull TextView ackno,
      @NonNull TextView amount, @NonNull RelativeLayout bbpsComplainView,
      @NonNull RelativeLayout bbpsPrintView, @NonNull TextView canumber,
      @NonNull TextView category, @NonNull TextView date, @NonNull TextView firmName,
      @NonNull TextView mobile, @NonNull TextView mode, @NonNull TextView operator,
      @NonNull TextView refId, @NonNull TextView responseMessage, @NonNull TextView status,
      @NonNull TextView userId, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ackno = ackno;
    this.amount = amount;
    this.bbpsComplainView = bbpsComplainView;
    this.bbpsPrintView = bbpsPrintView;
    this.canumber = canumber;
    this.category = category;
    this.date = date;
    this.firmName = firmName;
    this.mobile = mobile;
    this.mode = mode;
    this.operator = operator;
    this.refId = refId;
    this.responseMessage = responseMessage;
    this.status = status;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the root get no LayoutParams and nothing
   * is attached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static BbpsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is still passed to the inflater so that the layout_ attributes of the root become
   * LayoutParams suited to that parent. Attaching is then done by addView here, not by the
   * inflater. If attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static BbpsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbps_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView in field order. The first id that cannot be found stops
   * the search, and later ids are never checked, so the exception reports only one missing view.
   */
  @NonNull
  public static BbpsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing. For
    // example, if ackno is found but amount is absent, the block exits with id == R.id.amount and
    // the message names amount.
    missingId: {
      id = R.id.ackno;
      TextView ackno = ViewBindings.findChildViewById(rootView, id);
      if (ackno == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bbps_complain_view;
      RelativeLayout bbpsComplainView = ViewBindings.findChildViewById(rootView, id);
      if (bbpsComplainView == null) {
        break missingId;
      }

      id = R.id.bbps_print_view;
      RelativeLayout bbpsPrintView = ViewBindings.findChildViewById(rootView, id);
      if (bbpsPrintView == null) {
        break missingId;
      }

      id = R.id.canumber;
      TextView canumber = ViewBindings.findChildViewById(rootView, id);
      if (canumber == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.operator;
      TextView operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.ref_id;
      TextView refId = ViewBindings.findChildViewById(rootView, id);
      if (refId == null) {
        break missingId;
      }

      id = R.id.response_message;
      TextView responseMessage = ViewBindings.findChildViewById(rootView, id);
      if (responseMessage == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout, which none of the lookups check.
      return new BbpsListBinding((LinearLayout) rootView, ackno, amount, bbpsComplainView,
          bbpsPrintView, canumber, category, date, firmName, mobile, mode, operator, refId,
          responseMessage, status, userId, userName);
    }
    // The message carries the resource entry name, such as "com.beltetor:id/ackno", not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here, at bind time, instead of later when the field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
