/*
 * Binds the fragment_n_s_d_l_p_a_n_report layout, a LinearLayout root holding the fromDate and
 * toDate EditTexts with their own TextInputLayouts, the spnStatus Spinner, a search Button, a
 * RecyclerView and a ScrollView. inflate creates the view tree and passes the root to bind, which
 * resolves the eight IDs in sequence. The binding is built only when all eight were found;
 * otherwise a NullPointerException names the first missing ID.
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

public final class FragmentNSDLPANReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fromDate;

  /**
   * Bound from its own ID, separate from fromDate, so the layout must give both this
   * TextInputLayout and the EditText their own IDs.
   */
  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvAepsList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Spinner spnStatus;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  private FragmentNSDLPANReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fromDate, @NonNull TextInputLayout fromDateLayout,
      @NonNull RecyclerView rvAepsList, @NonNull ScrollView scrollView, @NonNull Button searchBtn,
      @NonNull Spinner spnStatus, @NonNull EditText toDate,
      @NonNull TextInputLayout toDateLayout) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvAepsList = rvAepsList;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnStatus = spnStatus;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNSDLPANReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNSDLPANReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself, not parent, which the
    // LinearLayout cast in bind relies on. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_n_s_d_l_p_a_n_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNSDLPANReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.from_date;
      EditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      // Checked right after from_date, so a layout missing both views reports from_date only.
      id = R.id.from_date_layout;
      TextInputLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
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

      // A Spinner is required here. If the view under this ID is another type, the lookup fails
      // with ClassCastException, not a null.
      id = R.id.spnStatus;
      Spinner spnStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnStatus == null) {
        break missingId;
      }

      id = R.id.to_date;
      EditText toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      // toDate and toDateLayout mirror the from pair. Swapping the two EditText IDs in the layout
      // would compile and bind each field to the other's view.
      id = R.id.to_date_layout;
      TextInputLayout toDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (toDateLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new FragmentNSDLPANReportBinding((LinearLayout) rootView, fromDate, fromDateLayout,
          rvAepsList, scrollView, searchBtn, spnStatus, toDate, toDateLayout);
    }
    // id names the failed lookup. For example, if every view before search_btn was found, id is
    // search_btn and the message ends in :id/search_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
