/*
 * Binds the fragment_ministatement_report layout, which has eleven named views beneath a
 * LinearLayout root, into final public fields. The fields are set once by the private constructor.
 * Either inflate overload inflates the layout without attaching it, optionally adds it to the
 * parent, and then calls bind. bind checks every id in a fixed order and returns a complete
 * binding only when all of them resolve. Otherwise it throws, naming the first id that failed.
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

public final class FragmentMinistatementReportBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind, cast to LinearLayout after every child lookup has
   * succeeded.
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
  public final RecyclerView rvMiniCommission;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Spinner spnFilter;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  @NonNull
  public final EditText totalAmount;

  @NonNull
  public final LinearLayout totalLay;

  private FragmentMinistatementReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton downArrow2, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull RecyclerView rvMiniCommission,
      @NonNull ScrollView scrollView, @NonNull Button searchBtn, @NonNull Spinner spnFilter,
      @NonNull EditText toDate, @NonNull TextInputLayout toDateLayout,
      @NonNull EditText totalAmount, @NonNull LinearLayout totalLay) {
    this.rootView = rootView;
    this.downArrow2 = downArrow2;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvMiniCommission = rvMiniCommission;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnFilter = spnFilter;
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
  public static FragmentMinistatementReportBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attaching, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinistatementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false so that the view passed to bind is this layout's root and not
    // the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_ministatement_report, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and then parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Calling this again on the same tree repeats all eleven searches and yields a new, separate
   * instance holding the same views.
   */
  @NonNull
  public static FragmentMinistatementReportBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.down_arrow2;
      // Assigning to an ImageButton local casts the result, so a view with id down_arrow2 of
      // another type throws ClassCastException rather than the missing-view exception.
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

      id = R.id.rv_mini_commission;
      RecyclerView rvMiniCommission = ViewBindings.findChildViewById(rootView, id);
      if (rvMiniCommission == null) {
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

      // Only reached when all eleven lookups returned views. The argument order must match the
      // constructor's, since fromDate, toDate and totalAmount are all EditTexts and a swap would
      // compile.
      return new FragmentMinistatementReportBinding((LinearLayout) rootView, downArrow2, fromDate,
          fromDateLayout, rvMiniCommission, scrollView, searchBtn, spnFilter, toDate, toDateLayout,
          totalAmount, totalLay);
    }
    // For example, if the first ten views are found and total_lay is absent, id still holds
    // R.id.total_lay and the message ends with id/total_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
