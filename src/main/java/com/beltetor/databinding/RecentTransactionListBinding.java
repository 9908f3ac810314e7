/*
 * Gives typed access to the recent_transaction_list layout: six TextViews and one ImageView under
 * a LinearLayout root. The inflate methods create the view and hand it to bind, and bind also
 * accepts a view inflated elsewhere. Bind resolves all seven children by id before building the
 * binding, so a returned instance has no null fields.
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

public final class RecentTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView optIcon;

  @NonNull
  public final TextView optId;

  @NonNull
  public final TextView optNumber;

  @NonNull
  public final TextView profit;

  @NonNull
  public final TextView rechgAmt;

  @NonNull
  public final TextView rechgStatus;

  /**
   * Reached only from bind, after all seven lookups succeed.
   */
  private RecentTransactionListBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTime,
      @NonNull ImageView optIcon, @NonNull TextView optId, @NonNull TextView optNumber,
      @NonNull TextView profit, @NonNull TextView rechgAmt, @NonNull TextView rechgStatus) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.optIcon = optIcon;
    this.optId = optId;
    this.optNumber = optNumber;
    this.profit = profit;
    this.rechgAmt = rechgAmt;
    this.rechgStatus = rechgStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; any attaching of getRoot to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated LinearLayout and not the
    // parent, and attaching afterwards keeps that true when attachToParent is set. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.recent_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentTransactionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it names the failed view. For
    // example, if opt_icon is absent, the search stops at the second step and the later ids are
    // not checked.
    missingId: {
      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.opt_icon;
      ImageView optIcon = ViewBindings.findChildViewById(rootView, id);
      if (optIcon == null) {
        break missingId;
      }

      id = R.id.opt_id;
      TextView optId = ViewBindings.findChildViewById(rootView, id);
      if (optId == null) {
        break missingId;
      }

      id = R.id.opt_number;
      TextView optNumber = ViewBindings.findChildViewById(rootView, id);
      if (optNumber == null) {
        break missingId;
      }

      id = R.id.profit;
      TextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.rechg_amt;
      TextView rechgAmt = ViewBindings.findChildViewById(rootView, id);
      if (rechgAmt == null) {
        break missingId;
      }

      id = R.id.rechg_status;
      TextView rechgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rechgStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view handed to bind is not a LinearLayout.
      return new RecentTransactionListBinding((LinearLayout) rootView, dateTime, optIcon, optId,
          optNumber, profit, rechgAmt, rechgStatus);
    }
    // Only the first missing id is reported; any other missing views surface one at a time as each
    // earlier one is supplied.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
