/*
 * Binds the fragment_new_d_m_t_report layout to typed fields. These are a pair of date inputs with
 * their wrapping text-input layouts, two spinners, a list, a search button and a total label.
 * inflate builds the tree with a LinearLayout root and hands it to bind. bind resolves all 11
 * children in a fixed order and creates the binding only if none is missing. Any absent view ends
 * binding with an exception that names its id, so a built binding never holds a null field.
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

public final class FragmentNewDMTReportBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class. A root of any other class
   * fails the cast after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton downArrow;

  /**
   * The editable field inside fromDateLayout. The two are looked up separately, so each can be
   * changed without walking the hierarchy.
   */
  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvDmrreport;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final RelativeLayout spnLayoutOpr;

  @NonNull
  public final Spinner spnOperator;

  @NonNull
  public final Spinner spnapiTyp;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  @NonNull
  public final TextView totalAmount;

  private FragmentNewDMTReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton downArrow, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull RecyclerView rvDmrreport,
      @NonNull Button searchBtn, @NonNull RelativeLayout spnLayoutOpr, @NonNull Spinner spnOperator,
      @NonNull Spinner spnapiTyp, @NonNull EditText toDate, @NonNull TextInputLayout toDateLayout,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.downArrow = downArrow;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvDmrreport = rvDmrreport;
    this.searchBtn = searchBtn;
    this.spnLayoutOpr = spnLayoutOpr;
    this.spnOperator = spnOperator;
    this.spnapiTyp = spnapiTyp;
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
  public static FragmentNewDMTReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDMTReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view equal to the layout root even when a parent is given.
    // Attaching is then done below so bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_new_d_m_t_report, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills each local from the tree under rootView and stops at the first lookup that returns null.
   */
  @NonNull
  public static FragmentNewDMTReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the failed view
    // for the message below.
    missingId: {
      id = R.id.down_arrow;
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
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

      id = R.id.rv_dmrreport;
      RecyclerView rvDmrreport = ViewBindings.findChildViewById(rootView, id);
      if (rvDmrreport == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // Ids mix styles, so spnLayout_opr maps to spnLayoutOpr and spnapi_typ to spnapiTyp. The
      // field name is the id with underscores removed and the next letter capitalised.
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

      id = R.id.spnapi_typ;
      Spinner spnapiTyp = ViewBindings.findChildViewById(rootView, id);
      if (spnapiTyp == null) {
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

      // Every local is non-null here, because any null would have broken out of the block first.
      return new FragmentNewDMTReportBinding((LinearLayout) rootView, downArrow, fromDate,
          fromDateLayout, rvDmrreport, searchBtn, spnLayoutOpr, spnOperator, spnapiTyp, toDate,
          toDateLayout, totalAmount);
    }
    // Converts the numeric id into its package:id/name string, so a layout without to_date reports
    // a name ending in id/to_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
