/*
 * Maps the fund_dataq_list layout onto a binding made of a LinearLayout root and eight TextView
 * fields. inflate builds the tree and passes its root to bind. bind also accepts an existing tree:
 * it finds the eight text views by id, in a fixed order, and passes them to the private
 * constructor. If any is missing, bind throws instead of returning a binding.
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

public final class FundDataqListBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eight public fields are non-null once a binding exists, because bind checks each one
   * before constructing it.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userReqAmount;

  @NonNull
  public final TextView userShop;

  @NonNull
  public final TextView userTrnAmount;

  private FundDataqListBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView totalAmount, @NonNull TextView userId, @NonNull TextView userMobile,
      @NonNull TextView userName, @NonNull TextView userReqAmount, @NonNull TextView userShop,
      @NonNull TextView userTrnAmount) {
    this.rootView = rootView;
    this.date = date;
    this.totalAmount = totalAmount;
    this.userId = userId;
    this.userMobile = userMobile;
    this.userName = userName;
    this.userReqAmount = userReqAmount;
    this.userShop = userShop;
    this.userTrnAmount = userTrnAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is detached and has no layout params from a parent.
   */
  @NonNull
  public static FundDataqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FundDataqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind needs; the parent is
    // used only for layout params until addView runs.
    View root = inflater.inflate(R.layout.fund_dataq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all eight ids; otherwise bind throws either the
   * missing-view exception or, after the lookups, a ClassCastException.
   */
  @NonNull
  public static FundDataqListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any break ends the block early with id still set. For example, if date, total_amount and
    // user_id exist but user_mobile does not, the exception reports user_mobile.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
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

      id = R.id.user_req_amount;
      TextView userReqAmount = ViewBindings.findChildViewById(rootView, id);
      if (userReqAmount == null) {
        break missingId;
      }

      id = R.id.user_shop;
      TextView userShop = ViewBindings.findChildViewById(rootView, id);
      if (userShop == null) {
        break missingId;
      }

      id = R.id.user_trn_amount;
      TextView userTrnAmount = ViewBindings.findChildViewById(rootView, id);
      if (userTrnAmount == null) {
        break missingId;
      }

      // Reached only when every one of the eight lookups succeeded; the LinearLayout cast is the
      // last check.
      return new FundDataqListBinding((LinearLayout) rootView, date, totalAmount, userId,
          userMobile, userName, userReqAmount, userShop, userTrnAmount);
    }
    // id names the first missing view, for example "com.beltetor:id/total_amount".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception whose message ends with the missing view's resource name, so the
    // failure points at the exact id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
