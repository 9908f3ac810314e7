/*
 * Binds the seven views of the fragment_revert_balance_report layout to typed final fields. Both
 * inflate overloads end in bind, which a caller may also use on a tree it already holds. bind
 * looks up each id in a fixed order and returns a binding only when all of them are found;
 * otherwise it throws with the name of the first missing one.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.beltetor.R;

public final class FragmentRevertBalanceReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  @NonNull
  public final TextView totalAmount;

  /**
   * Private; bind calls it only when all seven views have been found, so no field is null.
   */
  private FragmentRevertBalanceReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fromDate, @NonNull TextInputLayout fromDateLayout,
      @NonNull RecyclerView rvTransaction, @NonNull Button searchBtn, @NonNull EditText toDate,
      @NonNull TextInputLayout toDateLayout, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvTransaction = rvTransaction;
    this.searchBtn = searchBtn;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevertBalanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout parameters and is not added anywhere
    // until the caller does it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevertBalanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout parameters; attaching by hand below keeps root as
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_revert_balance_report, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevertBalanceReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw after this block, and id still holds that lookup's id,
    // so the message names the first view not found.
    missingId: {
      // Checks run in this order: with from_date and total_amount both absent, from_date is the
      // one reported.
      id = R.id.from_date;
      EditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_layout;
      // The TextInputLayout comes from the Material Components library, and the assignment assumes
      // the layout gives this id that type.
      TextInputLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.rv_transaction;
      RecyclerView rvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.to_date;
      EditText toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.to_date_layout;
      TextInputLayout toDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (toDateLayout == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type passes every lookup and then
      // throws a ClassCastException.
      return new FragmentRevertBalanceReportBinding((LinearLayout) rootView, fromDate,
          fromDateLayout, rvTransaction, searchBtn, toDate, toDateLayout, totalAmount);
    }
    // The numeric id becomes its package:type/entry resource name for the unchecked exception's
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
