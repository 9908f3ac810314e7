/*
 * Binds the seven views this class looks up in the fragment_cash_deposit_report layout, two of
 * them TextInputLayout views from the Material components library alongside the EditText fields
 * fromDate and toDate. The inflate overloads inflate the layout detached and pass its root to
 * bind. Bind checks ids in field order and throws NullPointerException naming the first one
 * absent.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.beltetor.R;

/**
 * All view fields are final and non-null once constructed, because only bind creates instances.
 */
public final class FragmentCashDepositReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fromDate;

  /**
   * Because this field is typed TextInputLayout, its lookup fails with ClassCastException if the
   * view under from_date_layout has any other class.
   */
  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvAepsList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  private FragmentCashDepositReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fromDate, @NonNull TextInputLayout fromDateLayout,
      @NonNull RecyclerView rvAepsList, @NonNull ScrollView scrollView,
      @NonNull Button searchBtn, @NonNull EditText toDate, @NonNull TextInputLayout toDateLayout) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvAepsList = rvAepsList;
    this.scrollView = scrollView;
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
  public static FragmentCashDepositReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not attached to any parent; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashDepositReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the inflater returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_cash_deposit_report, parent, false);
    // With attachToParent true, the parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashDepositReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break keeps the failed lookup's id in id; success returns inside the block, so the lines
    // after it run only on failure.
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

      id = R.id.rv_aeps_list;
      RecyclerView rvAepsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAepsList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Throws ClassCastException if the bound root is not a LinearLayout, even though all seven
      // lookups passed.
      return new FragmentCashDepositReportBinding((LinearLayout) rootView, fromDate, fromDateLayout,
          rvAepsList, scrollView, searchBtn, toDate, toDateLayout);
    }
    // For example, a missing search_btn leaves id at R.id.search_btn, so the message names a
    // resource ending in id/search_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
