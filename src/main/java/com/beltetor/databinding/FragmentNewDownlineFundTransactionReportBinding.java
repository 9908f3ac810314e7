/*
 * Exposes the views of the fragment_new_downline_fund_transaction_report layout as typed fields.
 * These are date inputs with their wrapping layouts, a filter spinner in a RelativeLayout, a list,
 * a search button and a total label. inflate creates the tree without attaching it through the
 * inflater and passes the root to bind. bind checks all 10 children in a set order, builds the
 * binding only when every one exists, and otherwise throws with the id of the first one absent.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.beltetor.R;

public final class FragmentNewDownlineFundTransactionReportBinding implements ViewBinding {
  /**
   * Holds the root that bind received after casting it to LinearLayout, and is returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only arrow field in this binding. Its id is down_arrow2, and bind requires it like every
   * other view.
   */
  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvAddbalance;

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
  public final TextView totalAmount;

  private FragmentNewDownlineFundTransactionReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton downArrow2, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull RecyclerView rvAddbalance,
      @NonNull Button searchBtn, @NonNull Spinner spnFilter,
      @NonNull RelativeLayout spnLayoutCirle, @NonNull EditText toDate,
      @NonNull TextInputLayout toDateLayout, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.downArrow2 = downArrow2;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvAddbalance = rvAddbalance;
    this.searchBtn = searchBtn;
    this.spnFilter = spnFilter;
    this.spnLayoutCirle = spnLayoutCirle;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDownlineFundTransactionReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDownlineFundTransactionReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the result is the layout root. Attaching,
    // when wanted, happens just below.
    View root = inflater.inflate(R.layout.fragment_new_downline_fund_transaction_report, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 10 children one by one and returns a binding only if all of them are found under
   * rootView.
   */
  @NonNull
  public static FragmentNewDownlineFundTransactionReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set ahead of each search, so whichever lookup fails leaves its own id behind for the
      // error message.
      id = R.id.down_arrow2;
      ImageButton downArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow2 == null) {
        break missingId;
      }

      // from_date and to_date are looked up as EditText, while their *_layout ids are
      // TextInputLayout. Each pair is two separate required views.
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

      id = R.id.rv_addbalance;
      RecyclerView rvAddbalance = ViewBindings.findChildViewById(rootView, id);
      if (rvAddbalance == null) {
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

      // The id spnLayout_cirle becomes the field spnLayoutCirle. The spelling is kept exactly as
      // it stands in the id.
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

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded. A non-LinearLayout
      // root holding all the ids throws ClassCastException here.
      return new FragmentNewDownlineFundTransactionReportBinding((LinearLayout) rootView, downArrow2,
          fromDate, fromDateLayout, rvAddbalance, searchBtn, spnFilter, spnLayoutCirle, toDate,
          toDateLayout, totalAmount);
    }
    // Looks up the readable name of the failed id, such as one ending in id/rv_addbalance, and
    // adds it to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
