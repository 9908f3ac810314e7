/*
 * Binds the six named views of the recent successful-transaction layout, which are two date fields
 * with their wrappers, a list and a search button, to final fields. inflate builds the tree from
 * the layout resource and hands its root to bind. bind finds each view by id and constructs an
 * instance only when all six are present; otherwise it throws, naming the first one missing.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.beltetor.R;

public final class FragmentRechargeSuccessTransactionRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvSuccessTransaction;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  /**
   * Only bind calls this, after its null checks. fromDate and toDate, and likewise their two
   * layouts, share a type, so swapping them in the call would still compile.
   */
  private FragmentRechargeSuccessTransactionRecentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fromDate, @NonNull TextInputLayout fromDateLayout,
      @NonNull RecyclerView rvSuccessTransaction, @NonNull Button searchBtn,
      @NonNull EditText toDate, @NonNull TextInputLayout toDateLayout) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvSuccessTransaction = rvSuccessTransaction;
    this.searchBtn = searchBtn;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeSuccessTransactionRecentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, so the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeSuccessTransactionRecentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand below. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_recharge_success_transaction_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeSuccessTransactionRecentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id left in `id`.
    int id;
    // Ids are tried in a fixed order from from_date to to_date_layout. For example, with
    // rv_success_transaction missing, id stays R.id.rv_success_transaction and search_btn is never
    // looked up.
    missingId: {
      id = R.id.from_date;
      EditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_layout;
      TextInputLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.rv_success_transaction;
      RecyclerView rvSuccessTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvSuccessTransaction == null) {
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

      // The cast requires the root to be a LinearLayout and runs only after all six views were
      // found.
      return new FragmentRechargeSuccessTransactionRecentBinding((LinearLayout) rootView, fromDate,
          fromDateLayout, rvSuccessTransaction, searchBtn, toDate, toDateLayout);
    }
    // Gives a readable package:id/entry name for the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
