/*
 * Inflates or wraps the fragment_view_all_fund_requsetand_transfer layout and holds typed
 * references to its twelve ID-bearing child views and its LinearLayout root. Both inflate
 * overloads end in bind, which looks up each child by ID in a fixed order and builds the object
 * only once all twelve are found, so an instance never exists with a missing view. Callers get an
 * instance from inflate or bind, since the constructor is private, and reach the layout's top view
 * through getRoot.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class FragmentViewAllFundRequsetandTransferBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvFudreq;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Spinner spnFilter;

  @NonNull
  public final RelativeLayout spnLayoutCirle;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  @NonNull
  public final TextView totalRqAmount;

  @NonNull
  public final TextView totalTtAmount;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null; it
   * just stores the references.
   */
  private FragmentViewAllFundRequsetandTransferBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton downArrow2, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull RecyclerView rvFudreq,
      @NonNull ScrollView scrollView, @NonNull Button searchBtn, @NonNull Spinner spnFilter,
      @NonNull RelativeLayout spnLayoutCirle, @NonNull EditText toDate,
      @NonNull TextInputLayout toDateLayout, @NonNull TextView totalRqAmount,
      @NonNull TextView totalTtAmount) {
    this.rootView = rootView;
    this.downArrow2 = downArrow2;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvFudreq = rvFudreq;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnFilter = spnFilter;
    this.spnLayoutCirle = spnLayoutCirle;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
    this.totalRqAmount = totalRqAmount;
    this.totalTtAmount = totalTtAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllFundRequsetandTransferBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until
    // the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllFundRequsetandTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, which bind needs; parent is still passed so the root's layout params are built for
    // that container. When attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_view_all_fund_requsetand_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllFundRequsetandTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup break out to the single error path below, while
    // id still holds the ID that was not found.
    missingId: {
      // Lookups run in the order the fields are declared, and the first null stops the search, so
      // only the earliest missing view is reported even if several are absent.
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

      id = R.id.rv_fudreq;
      RecyclerView rvFudreq = ViewBindings.findChildViewById(rootView, id);
      if (rvFudreq == null) {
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

      id = R.id.spnFilter;
      Spinner spnFilter = ViewBindings.findChildViewById(rootView, id);
      if (spnFilter == null) {
        break missingId;
      }

      id = R.id.spnLayout_cirle;
      RelativeLayout spnLayoutCirle = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutCirle == null) {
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

      id = R.id.total_rq_amount;
      TextView totalRqAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalRqAmount == null) {
        break missingId;
      }

      id = R.id.total_tt_amount;
      TextView totalTtAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalTtAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; binding any other root view
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentViewAllFundRequsetandTransferBinding((LinearLayout) rootView, downArrow2,
          fromDate, fromDateLayout, rvFudreq, scrollView, searchBtn, spnFilter, spnLayoutCirle,
          toDate, toDateLayout, totalRqAmount, totalTtAmount);
    }
    // getResourceName turns the numeric ID into its full name, so a missing from_date yields a
    // message ending in a name of the form package:id/from_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
