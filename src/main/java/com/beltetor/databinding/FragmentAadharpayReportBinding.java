/*
 * Holds typed views of the fragment_aadharpay_report layout, all under a LinearLayout root. They
 * are date inputs with their TextInputLayouts, two Spinners, a search Button, an ImageButton, a
 * total EditText inside its own LinearLayout, a RecyclerView and a ScrollView. inflate creates the
 * views and passes the root to bind, which resolves twelve ids in a fixed order and builds the
 * holder only when every one is found. The first missing id ends the lookup and becomes the
 * message of a NullPointerException.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class FragmentAadharpayReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvAadharpayCommission;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Spinner spnFilter;

  @NonNull
  public final Spinner spnSettele;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  @NonNull
  public final EditText totalAmount;

  /**
   * totalLay has the same LinearLayout type as the root but comes from its own lookup of
   * total_lay.
   */
  @NonNull
  public final LinearLayout totalLay;

  /**
   * Parameter order matches the field order and the lookup order in bind. The constructor is
   * private, so bind is the only path that creates a holder.
   */
  private FragmentAadharpayReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton downArrow2, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull RecyclerView rvAadharpayCommission,
      @NonNull ScrollView scrollView, @NonNull Button searchBtn, @NonNull Spinner spnFilter,
      @NonNull Spinner spnSettele, @NonNull EditText toDate, @NonNull TextInputLayout toDateLayout,
      @NonNull EditText totalAmount, @NonNull LinearLayout totalLay) {
    this.rootView = rootView;
    this.downArrow2 = downArrow2;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvAadharpayCommission = rvAadharpayCommission;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnFilter = spnFilter;
    this.spnSettele = spnSettele;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
    this.totalAmount = totalAmount;
    this.totalLay = totalLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadharpayReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAadharpayReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added after inflation, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_aadharpay_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadharpayReportBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Because id is reassigned before every lookup, the failure message names exactly the step
    // that broke. For example, if spnFilter and spnSettele are both absent, only spnFilter is
    // reported, since its lookup runs first.
    missingId: {
      id = R.id.down_arrow2;
      ImageButton downArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow2 == null) {
        break missingId;
      }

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

      id = R.id.rv_aadharpay_commission;
      RecyclerView rvAadharpayCommission = ViewBindings.findChildViewById(rootView, id);
      if (rvAadharpayCommission == null) {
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

      // Unlike the ids around them, spnFilter and spnSettele keep their camelCase spelling, so the
      // field names match the layout ids as written.
      id = R.id.spnFilter;
      Spinner spnFilter = ViewBindings.findChildViewById(rootView, id);
      if (spnFilter == null) {
        break missingId;
      }

      id = R.id.spnSettele;
      Spinner spnSettele = ViewBindings.findChildViewById(rootView, id);
      if (spnSettele == null) {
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
      EditText totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_lay;
      LinearLayout totalLay = ViewBindings.findChildViewById(rootView, id);
      if (totalLay == null) {
        break missingId;
      }

      // All twelve views were found here; casting the root to LinearLayout throws
      // ClassCastException if the layout's top element has another type.
      return new FragmentAadharpayReportBinding((LinearLayout) rootView, downArrow2, fromDate,
          fromDateLayout, rvAadharpayCommission, scrollView, searchBtn, spnFilter, spnSettele,
          toDate, toDateLayout, totalAmount, totalLay);
    }
    // Turns the failed int id into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
