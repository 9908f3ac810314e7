/*
 * Holds direct references to eleven views of the fragment_m_p_o_s_report layout plus its
 * LinearLayout root, so callers read fields instead of searching the view tree. Both inflate
 * overloads end in bind, which looks each id up once, in a fixed order. It then either builds the
 * instance or throws an exception naming the first absent view. Every field is final and set only
 * by the private constructor, so one binding always refers to the one tree it was bound to.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.beltetor.R;

public final class FragmentMPOSReportBinding implements ViewBinding {
  /**
   * Filled by bind with the view it was given, cast to LinearLayout, and handed out only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner adminStatus;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final Spinner insertType;

  @NonNull
  public final EditText invoiceNumber;

  @NonNull
  public final RecyclerView rvMposHistory;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final RelativeLayout spnLayoutElecoprAmount;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  private FragmentMPOSReportBinding(@NonNull LinearLayout rootView, @NonNull Spinner adminStatus,
      @NonNull EditText fromDate, @NonNull TextInputLayout fromDateLayout,
      @NonNull Spinner insertType, @NonNull EditText invoiceNumber,
      @NonNull RecyclerView rvMposHistory, @NonNull ScrollView scrollView, @NonNull Button searchBtn,
      @NonNull RelativeLayout spnLayoutElecoprAmount, @NonNull EditText toDate,
      @NonNull TextInputLayout toDateLayout) {
    this.rootView = rootView;
    this.adminStatus = adminStatus;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.insertType = insertType;
    this.invoiceNumber = invoiceNumber;
    this.rvMposHistory = rvMposHistory;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnLayoutElecoprAmount = spnLayoutElecoprAmount;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMPOSReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root takes no layout params from a container, and
    // attachToParent is false, so no parent is ever touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMPOSReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false here so inflate returns the layout's own root, which bind needs;
    // with true it would return the parent instead. The parent still supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_m_p_o_s_report, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because inflate(inflater, null, true)
      // throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are looked up beneath rootView, and the cast to LinearLayout comes only after all
   * eleven lookups succeed, so an absent view is reported before a wrong root type could raise
   * ClassCastException.
   */
  @NonNull
  public static FragmentMPOSReportBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.admin_status;
      // The result is cast to the local's type on assignment, so a view with this id that is not a
      // Spinner throws ClassCastException rather than the missing-view exception.
      Spinner adminStatus = ViewBindings.findChildViewById(rootView, id);
      if (adminStatus == null) {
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

      id = R.id.insert_type;
      Spinner insertType = ViewBindings.findChildViewById(rootView, id);
      if (insertType == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      EditText invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.rv_mpos_history;
      RecyclerView rvMposHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvMposHistory == null) {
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

      id = R.id.spnLayout_elecopr_amount;
      RelativeLayout spnLayoutElecoprAmount = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutElecoprAmount == null) {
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

      // The argument order must match the constructor's, since three EditTexts, two Spinners and
      // two TextInputLayouts share types and a swap among them would still compile.
      return new FragmentMPOSReportBinding((LinearLayout) rootView, adminStatus, fromDate,
          fromDateLayout, insertType, invoiceNumber, rvMposHistory, scrollView, searchBtn,
          spnLayoutElecoprAmount, toDate, toDateLayout);
    }
    // id still holds the value set just before the failed lookup. For example, if the first nine
    // views are found and to_date is absent, the message ends with id/to_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
