/*
 * Binds the fragment_a_e_p_s_settlement_report layout: two date EditTexts, each with its
 * TextInputLayout, plus a Spinner, a search Button and a RecyclerView, all under a LinearLayout
 * root. Callers get a holder from either inflate overload, which inflates and then calls bind, or
 * from bind alone on an existing view. bind looks up the seven children one by one in field order
 * and returns the holder only if all are present. Otherwise it throws a NullPointerException with
 * the resource name of the first missing one.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.beltetor.R;

/**
 * Fields are public and final, so callers read the views directly, and none of them can be null
 * once a holder exists.
 */
public final class FragmentAEPSSettlementReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvSettlementList;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Spinner spnsource;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  private FragmentAEPSSettlementReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fromDate, @NonNull TextInputLayout fromDateLayout,
      @NonNull RecyclerView rvSettlementList, @NonNull Button searchBtn,
      @NonNull Spinner spnsource, @NonNull EditText toDate,
      @NonNull TextInputLayout toDateLayout) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvSettlementList = rvSettlementList;
    this.searchBtn = searchBtn;
    this.spnsource = spnsource;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAEPSSettlementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAEPSSettlementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_a_e_p_s_settlement_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAEPSSettlementReportBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // All lookups share one id variable so the code after the block can report whichever lookup
    // failed. from_date and from_date_layout are separate ids, so finding the EditText does not
    // mean its layout was found.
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

      id = R.id.rv_settlement_list;
      RecyclerView rvSettlementList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettlementList == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.spnsource;
      Spinner spnsource = ViewBindings.findChildViewById(rootView, id);
      if (spnsource == null) {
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

      // Reaching this line means all seven lookups succeeded; the cast requires the root view to
      // be a LinearLayout.
      return new FragmentAEPSSettlementReportBinding((LinearLayout) rootView, fromDate,
          fromDateLayout, rvSettlementList, searchBtn, spnsource, toDate, toDateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
