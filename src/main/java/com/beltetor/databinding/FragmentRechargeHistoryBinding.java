/*
 * Holds ready references to the twenty views this class names in the recharge-history layout, so
 * callers can use them without repeated lookups. Instances come only from the static factories.
 * inflate turns the layout resource into a view tree and passes its root to bind. bind looks up
 * each child by id and gives them, with the root, to the private constructor. If any lookup
 * returns null, bind stops at that view and throws instead of building a partly filled object, so
 * every public field of an instance refers to a real view.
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

import com.github.angads25.toggle.LabeledSwitch;
import com.google.android.material.textfield.TextInputLayout;
import com.beltetor.R;

public final class FragmentRechargeHistoryBinding implements ViewBinding {
  /**
   * The top view of the bound tree, narrowed to LinearLayout by the cast in bind and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor. bind constructs an instance only
   * after all lookups succeed, so none of these fields is null even though nothing here checks.
   */
  @NonNull
  public final RelativeLayout acLayoutAddbalance;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final LinearLayout filterRechgLayout;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final LabeledSwitch offFilter;

  @NonNull
  public final TextView opTxt;

  @NonNull
  public final Button otherFilter;

  @NonNull
  public final EditText referanceNumber;

  @NonNull
  public final RecyclerView rvReportUtility;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final RelativeLayout spnLayoutOpr;

  @NonNull
  public final Spinner spnOperator;

  @NonNull
  public final Spinner spnOperatordth;

  @NonNull
  public final Spinner spnStatus;

  @NonNull
  public final Spinner spnsource;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  @NonNull
  public final TextView totalAmount;

  /**
   * Private, so the only caller is bind, which has already rejected nulls. Many parameters share a
   * type, such as four Spinners and three EditTexts, so a misordered call would swap views
   * silently rather than fail to compile.
   */
  private FragmentRechargeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout acLayoutAddbalance, @NonNull ImageButton downArrow,
      @NonNull LinearLayout filterRechgLayout, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull LabeledSwitch offFilter,
      @NonNull TextView opTxt, @NonNull Button otherFilter, @NonNull EditText referanceNumber,
      @NonNull RecyclerView rvReportUtility, @NonNull ScrollView scrollView,
      @NonNull Button searchBtn, @NonNull RelativeLayout spnLayoutOpr, @NonNull Spinner spnOperator,
      @NonNull Spinner spnOperatordth, @NonNull Spinner spnStatus, @NonNull Spinner spnsource,
      @NonNull EditText toDate, @NonNull TextInputLayout toDateLayout,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.acLayoutAddbalance = acLayoutAddbalance;
    this.downArrow = downArrow;
    this.filterRechgLayout = filterRechgLayout;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.offFilter = offFilter;
    this.opTxt = opTxt;
    this.otherFilter = otherFilter;
    this.referanceNumber = referanceNumber;
    this.rvReportUtility = rvReportUtility;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnLayoutOpr = spnLayoutOpr;
    this.spnOperator = spnOperator;
    this.spnOperatordth = spnOperatordth;
    this.spnStatus = spnStatus;
    this.spnsource = spnsource;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
    this.totalAmount = totalAmount;
  }

  /**
   * The return type is narrowed from View to LinearLayout, which the interface allows as a
   * covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_* attributes get no layout params and the view stays
   * detached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static FragmentRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent while the add is left to the next step.
    View root = inflater.inflate(R.layout.fragment_recharge_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate. The root must be a LinearLayout, and each of
   * the twenty ids below must be found under it, or the method throws.
   */
  @NonNull
  public static FragmentRechargeHistoryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id left in `id`.
    int id;
    // Lookups run in a fixed order and the first null ends the search. For example, if down_arrow
    // is found but filter_rechg_layout is not, id is left as R.id.filter_rechg_layout and the
    // later views are never searched.
    missingId: {
      id = R.id.ac_layout_addbalance;
      RelativeLayout acLayoutAddbalance = ViewBindings.findChildViewById(rootView, id);
      if (acLayoutAddbalance == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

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

      id = R.id.off_Filter;
      // The result is cast to the local variable's declared type when assigned. A view of another
      // class under this id therefore fails here with ClassCastException, not with the
      // missing-view error.
      LabeledSwitch offFilter = ViewBindings.findChildViewById(rootView, id);
      if (offFilter == null) {
        break missingId;
      }

      id = R.id.op_txt;
      TextView opTxt = ViewBindings.findChildViewById(rootView, id);
      if (opTxt == null) {
        break missingId;
      }

      id = R.id.other_filter;
      Button otherFilter = ViewBindings.findChildViewById(rootView, id);
      if (otherFilter == null) {
        break missingId;
      }

      id = R.id.referance_number;
      EditText referanceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referanceNumber == null) {
        break missingId;
      }

      id = R.id.rv_report_utility;
      RecyclerView rvReportUtility = ViewBindings.findChildViewById(rootView, id);
      if (rvReportUtility == null) {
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

      id = R.id.spnLayout_opr;
      RelativeLayout spnLayoutOpr = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutOpr == null) {
        break missingId;
      }

      id = R.id.spnOperator;
      Spinner spnOperator = ViewBindings.findChildViewById(rootView, id);
      if (spnOperator == null) {
        break missingId;
      }

      id = R.id.spnOperatordth;
      Spinner spnOperatordth = ViewBindings.findChildViewById(rootView, id);
      if (spnOperatordth == null) {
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

      // Reached only when all twenty lookups returned non-null. The root's type is checked only by
      // this cast, so a root that is not a LinearLayout fails here even when every id is present.
      return new FragmentRechargeHistoryBinding((LinearLayout) rootView, acLayoutAddbalance,
          downArrow, filterRechgLayout, fromDate, fromDateLayout, offFilter, opTxt, otherFilter,
          referanceNumber, rvReportUtility, scrollView, searchBtn, spnLayoutOpr, spnOperator,
          spnOperatordth, spnStatus, spnsource, toDate, toDateLayout, totalAmount);
    }
    // Turns the numeric id left by the failed lookup into its resource name, of the form
    // package:id/entry, so the message names the view. For example, it ends in id/total_amount
    // when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException although nothing null was dereferenced, so a caller
    // that wants to handle missing views must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
