/*
 * Binds a LinearLayout-rooted layout to twelve typed fields, the most of any binding here. They
 * cover three EditTexts, two Material TextInputLayouts, a RecyclerView, a ScrollView, a Spinner,
 * an ImageButton, a Button and two layout containers. As in the other bindings, inflate creates
 * the tree and defers to bind. bind resolves every id in field order before the private
 * constructor stores the views, so a binding is either complete or never created.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.beltetor.R;

public final class FragmentCommissionreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final EditText fromDate;

  /**
   * The TextInputLayout and the from_date EditText are bound as separate fields. This class does
   * not check that one wraps the other.
   */
  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvCommission;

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

  /**
   * This class never reads or writes its text; it only holds the reference found at total_amount.
   */
  @NonNull
  public final EditText totalAmount;

  @NonNull
  public final LinearLayout totalLay;

  private FragmentCommissionreportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton downArrow2, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull RecyclerView rvCommission,
      @NonNull ScrollView scrollView, @NonNull Button searchBtn, @NonNull Spinner spnFilter,
      @NonNull RelativeLayout spnLayoutCirle, @NonNull EditText toDate,
      @NonNull TextInputLayout toDateLayout, @NonNull EditText totalAmount,
      @NonNull LinearLayout totalLay) {
    this.rootView = rootView;
    this.downArrow2 = downArrow2;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvCommission = rvCommission;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnFilter = spnFilter;
    this.spnLayoutCirle = spnLayoutCirle;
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
  public static FragmentCommissionreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent. bind relies on
    // that, since it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_commissionreport, parent, false);
    if (attachToParent) {
      // Needs parent non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommissionreportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // With twelve lookups, order matters for diagnosis. If both to_date and total_lay are missing,
    // id stops at to_date, and total_lay goes unreported until to_date is restored.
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

      id = R.id.rv_commission;
      RecyclerView rvCommission = ViewBindings.findChildViewById(rootView, id);
      if (rvCommission == null) {
        break missingId;
      }

      // scroll_view is the same id used by the change-pin binding. The search stays within this
      // root, so each binding gets the ScrollView under its own root.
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

      // Thirteen views reach the constructor, in field order: the root plus the twelve children
      // found.
      return new FragmentCommissionreportBinding((LinearLayout) rootView, downArrow2, fromDate,
          fromDateLayout, rvCommission, scrollView, searchBtn, spnFilter, spnLayoutCirle, toDate,
          toDateLayout, totalAmount, totalLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first failing id, for example ending in
    // from_date_layout when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
