/*
 * Wraps one inflated layout and holds typed references to its LinearLayout root and eight child
 * views: two EditTexts, two TextInputLayouts, a RecyclerView, a ScrollView, a Button and a
 * Spinner. Both inflate overloads inflate the layout resource and pass the root to bind. bind
 * resolves each child by ID in a fixed order and builds the instance only when all eight exist.
 * The constructor is private, so every instance comes from bind, and its fields never change after
 * that. A missing child raises a NullPointerException naming its resource.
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

public final class FragmentBBPSReportBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each date EditText and its TextInputLayout are bound as separate fields from separate IDs.
   * Both must exist for bind to succeed.
   */
  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  /**
   * bind sets no layout manager or adapter on this RecyclerView, so it shows nothing until callers
   * supply both.
   */
  @NonNull
  public final RecyclerView rvBbps;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Spinner spnCate;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  private FragmentBBPSReportBinding(@NonNull LinearLayout rootView, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull RecyclerView rvBbps,
      @NonNull ScrollView scrollView, @NonNull Button searchBtn, @NonNull Spinner spnCate,
      @NonNull EditText toDate, @NonNull TextInputLayout toDateLayout) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvBbps = rvBbps;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnCate = spnCate;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBBPSReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container the root's own layout params from the layout file are not applied until
    // the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBBPSReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's root. parent is passed only so the inflater
    // can derive layout params from it.
    View root = inflater.inflate(R.layout.fragment_b_b_p_s_report, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBBPSReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if from_date
    // exists but from_date_layout is absent, the second lookup returns null, id keeps
    // R.id.from_date_layout, and the other six lookups are skipped.
    missingId: {
      id = R.id.from_date;
      EditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_layout;
      // The result is assigned to TextInputLayout, so a view with this ID but another class throws
      // ClassCastException before the null check.
      TextInputLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.rv_bbps;
      RecyclerView rvBbps = ViewBindings.findChildViewById(rootView, id);
      if (rvBbps == null) {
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

      id = R.id.spnCate;
      Spinner spnCate = ViewBindings.findChildViewById(rootView, id);
      if (spnCate == null) {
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

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown
      // even after all children were found.
      return new FragmentBBPSReportBinding((LinearLayout) rootView, fromDate, fromDateLayout,
          rvBbps, scrollView, searchBtn, spnCate, toDate, toDateLayout);
    }
    // The message carries the resource name of the first missing ID, not of all missing ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
