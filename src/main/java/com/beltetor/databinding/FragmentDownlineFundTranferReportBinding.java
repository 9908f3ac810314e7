/*
 * Gives typed access to the ten child views of the fragment_downline_fund_tranfer_report layout,
 * which sit under a LinearLayout root: EditTexts with two TextInputLayout wrappers, two Buttons, a
 * RecyclerView and a RelativeLayout. inflate builds the tree and delegates to bind, which resolves
 * the IDs one at a time in field order. bind returns a binding only when none is missing; a
 * missing ID or a view of the wrong class makes it throw instead.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.beltetor.R;

public final class FragmentDownlineFundTranferReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout businessLayout;

  /**
   * fromDate and fromDateLayout are separate lookups of separate IDs, and the EditText is not
   * reached through its TextInputLayout, so both IDs must exist in the layout; the same holds for
   * toDate and toDateLayout.
   */
  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvFunddownline;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Button searchBtnFilter;

  @NonNull
  public final EditText searchForUserNameMobile;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  /**
   * Held as an EditText, so the view under total_amount must be an EditText or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final EditText totalAmount;

  /**
   * Private and unchecked; only bind calls it, passing views that have each passed a null test, in
   * the same order as the parameters.
   */
  private FragmentDownlineFundTranferReportBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout businessLayout, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull RecyclerView rvFunddownline,
      @NonNull Button searchBtn, @NonNull Button searchBtnFilter,
      @NonNull EditText searchForUserNameMobile, @NonNull EditText toDate,
      @NonNull TextInputLayout toDateLayout, @NonNull EditText totalAmount) {
    this.rootView = rootView;
    this.businessLayout = businessLayout;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvFunddownline = rvFunddownline;
    this.searchBtn = searchBtn;
    this.searchBtnFilter = searchBtnFilter;
    this.searchForUserNameMobile = searchForUserNameMobile;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
    this.totalAmount = totalAmount;
  }

  /**
   * Returns the LinearLayout handed to bind, and the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownlineFundTranferReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownlineFundTranferReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, if any, only sets the
    // type of its layout params, and attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_downline_fund_tranfer_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownlineFundTranferReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If from_date_layout is missing, id still holds that ID when the block exits, so the message
    // reports from_date_layout even though businessLayout and from_date were found and
    // from_date_layout's successors were never checked.
    missingId: {
      id = R.id.businessLayout;
      RelativeLayout businessLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLayout == null) {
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

      id = R.id.rv_funddownline;
      RecyclerView rvFunddownline = ViewBindings.findChildViewById(rootView, id);
      if (rvFunddownline == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_btn_filter;
      Button searchBtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchBtnFilter == null) {
        break missingId;
      }

      id = R.id.search_for_user_name_mobile;
      EditText searchForUserNameMobile = ViewBindings.findChildViewById(rootView, id);
      if (searchForUserNameMobile == null) {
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

      // Casts rootView to LinearLayout; a layout with a different root type throws a
      // ClassCastException here after all ten lookups succeeded.
      return new FragmentDownlineFundTranferReportBinding((LinearLayout) rootView, businessLayout,
          fromDate, fromDateLayout, rvFunddownline, searchBtn, searchBtnFilter,
          searchForUserNameMobile, toDate, toDateLayout, totalAmount);
    }
    // Reached only by a break, so id holds exactly one missing ID, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
