/*
 * Binds the CMS report layout: two date EditTexts with their TextInputLayout wrappers, a status
 * Spinner, a search Button and a results RecyclerView inside a ScrollView. inflate creates
 * R.layout.fragment_c_m_s_report and passes its root to bind. bind looks up the eight child views
 * and builds the instance only when all are present, so no view field is null on a returned
 * binding.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.beltetor.R;

public final class FragmentCMSReportBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvCmsList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Spinner spnStatus;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  /**
   * Private; only bind constructs it, after null-checking every view.
   */
  private FragmentCMSReportBinding(@NonNull LinearLayout rootView, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull RecyclerView rvCmsList,
      @NonNull ScrollView scrollView, @NonNull Button searchBtn, @NonNull Spinner spnStatus,
      @NonNull EditText toDate, @NonNull TextInputLayout toDateLayout) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvCmsList = rvCmsList;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnStatus = spnStatus;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
  }

  /**
   * Returns the root as its concrete LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCMSReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCMSReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the new root rather than the parent. The parent, if
    // any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_c_m_s_report, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree contains all eight ids and which is itself a LinearLayout.
   */
  @NonNull
  public static FragmentCMSReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The first null lookup breaks to the throw with id naming that view. from_date is checked
    // first, so it is the one reported whenever it is among several missing views.
    missingId: {
      id = R.id.from_date;
      EditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      // The EditText and its TextInputLayout wrapper are separate fields under separate ids, so
      // the layout must declare both.
      id = R.id.from_date_layout;
      TextInputLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.rv_cms_list;
      RecyclerView rvCmsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCmsList == null) {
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

      id = R.id.spnStatus;
      Spinner spnStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnStatus == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new FragmentCMSReportBinding((LinearLayout) rootView, fromDate, fromDateLayout,
          rvCmsList, scrollView, searchBtn, spnStatus, toDate, toDateLayout);
    }
    // Reports the id by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
