/*
 * Binds the fragment_google_play_recharge_reoprt layout to an object holding typed references to
 * its views. inflate builds the view tree and passes its root to bind, which looks up seven
 * required descendants by id and hands them to the private constructor. The new object keeps the
 * root and the views in final fields, so the lookups run once per bind call and callers then read
 * the fields directly. A missing view stops binding with a NullPointerException naming its id, and
 * a root that is not a LinearLayout fails at the cast.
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

public final class FragmentGooglePlayRechargeReoprtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvGooglePlyReport;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Spinner spnType;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  private FragmentGooglePlayRechargeReoprtBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fromDate, @NonNull TextInputLayout fromDateLayout,
      @NonNull RecyclerView rvGooglePlyReport, @NonNull Button searchBtn, @NonNull Spinner spnType,
      @NonNull EditText toDate, @NonNull TextInputLayout toDateLayout) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvGooglePlyReport = rvGooglePlyReport;
    this.searchBtn = searchBtn;
    this.spnType = spnType;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGooglePlayRechargeReoprtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no ViewGroup to build LayoutParams
    // from, so whoever adds this root later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGooglePlayRechargeReoprtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, so bind receives the layout's root
    // rather than the parent, while parent can still shape the LayoutParams; attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_google_play_recharge_reoprt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGooglePlayRechargeReoprtBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each step stores its id before the lookup, so after a break id holds the one that failed.
    // For example, if from_date is found but from_date_layout is not, the message ends in
    // from_date_layout's resource name, such as <package>:id/from_date_layout.
    missingId: {
      id = R.id.from_date;
      // findChildViewById searches below rootView and returns null when rootView is not a
      // ViewGroup; a view found under this id but of another class fails with ClassCastException
      // at this assignment.
      EditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_layout;
      TextInputLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.rv_google_ply_report;
      RecyclerView rvGooglePlyReport = ViewBindings.findChildViewById(rootView, id);
      if (rvGooglePlyReport == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.spnType;
      Spinner spnType = ViewBindings.findChildViewById(rootView, id);
      if (spnType == null) {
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

      // Reached only when all seven lookups succeeded, in the order listed above.
      return new FragmentGooglePlayRechargeReoprtBinding((LinearLayout) rootView, fromDate,
          fromDateLayout, rvGooglePlyReport, searchBtn, spnType, toDate, toDateLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry name, which is easier to read
    // in the exception message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
