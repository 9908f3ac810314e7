/*
 * Gives typed access to the fourteen child views of the fragment_aeps_report layout, so callers do
 * not look each one up themselves. Control runs from either inflate overload, which builds the
 * view tree from the layout resource and may add it to a parent, into bind, which resolves each
 * child by id. bind either returns an instance with every field set or throws, naming the first id
 * it could not find. An instance never changes after construction, and getRoot hands back the
 * outer LinearLayout for the caller to display.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.beltetor.R;

public final class FragmentAepsReportBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so the public fields list just the children found by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the private constructor, which bind calls only
   * after every lookup returned non-null, so no field is ever null on a built instance.
   */
  @NonNull
  public final LinearLayout filterRechgLayout;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final TextView otherFilter;

  @NonNull
  public final RelativeLayout refNumberLayout;

  @NonNull
  public final EditText referanceNumber;

  @NonNull
  public final RecyclerView rvAepsList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Spinner spnStatus;

  @NonNull
  public final Spinner spnsource;

  @NonNull
  public final Spinner spntxntype;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  /**
   * Private, so bind is the only way to get an instance. The arguments must follow the order of
   * the call at the end of bind: three EditTexts and three Spinners sit side by side, and a
   * swapped pair would still compile.
   */
  private FragmentAepsReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterRechgLayout, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull TextView otherFilter,
      @NonNull RelativeLayout refNumberLayout, @NonNull EditText referanceNumber,
      @NonNull RecyclerView rvAepsList, @NonNull ScrollView scrollView, @NonNull Button searchBtn,
      @NonNull Spinner spnStatus, @NonNull Spinner spnsource, @NonNull Spinner spntxntype,
      @NonNull EditText toDate, @NonNull TextInputLayout toDateLayout) {
    this.rootView = rootView;
    this.filterRechgLayout = filterRechgLayout;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.otherFilter = otherFilter;
    this.refNumberLayout = refNumberLayout;
    this.referanceNumber = referanceNumber;
    this.rvAepsList = rvAepsList;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnStatus = spnStatus;
    this.spnsource = spnsource;
    this.spntxntype = spntxntype;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, cast there to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAepsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced in addView
   * when the flag is true.
   */
  @NonNull
  public static FragmentAepsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built from it, but attaching is left
    // to the step below. With attach set to true, LayoutInflater would return the parent rather
    // than the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_aeps_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any expected id.
    return bind(root);
  }

  @NonNull
  public static FragmentAepsReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // id is written before each search, so a break leaves the id that failed in place for the
      // message below.
      id = R.id.filter_rechg_layout;
      LinearLayout filterRechgLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterRechgLayout == null) {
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

      id = R.id.other_Filter;
      TextView otherFilter = ViewBindings.findChildViewById(rootView, id);
      if (otherFilter == null) {
        break missingId;
      }

      id = R.id.ref_number_layout;
      RelativeLayout refNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (refNumberLayout == null) {
        break missingId;
      }

      id = R.id.referance_number;
      EditText referanceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referanceNumber == null) {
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

      id = R.id.spnStatus;
      Spinner spnStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnStatus == null) {
        break missingId;
      }

      id = R.id.spnsource;
      Spinner spnsource = ViewBindings.findChildViewById(rootView, id);
      if (spnsource == null) {
        break missingId;
      }

      id = R.id.spntxntype;
      Spinner spntxntype = ViewBindings.findChildViewById(rootView, id);
      if (spntxntype == null) {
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

      // The cast expects the layout's outer element to be a LinearLayout. Any other root type
      // fails here with a ClassCastException.
      return new FragmentAepsReportBinding((LinearLayout) rootView, filterRechgLayout, fromDate,
          fromDateLayout, otherFilter, refNumberLayout, referanceNumber, rvAepsList, scrollView,
          searchBtn, spnStatus, spnsource, spntxntype, toDate, toDateLayout);
    }
    // Reached only through a break. getResourceName gives the id in its full package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, instead of later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
