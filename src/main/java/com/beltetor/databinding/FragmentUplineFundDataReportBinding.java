/*
 * Binds the fragment_upline_fund_data_report layout to its root and eleven child views. Among them
 * are two date EditTexts with their TextInputLayout wrappers, a Spinner in a RelativeLayout, a
 * RecyclerView, and a search Button. inflate loads the layout and hands the root to bind. bind
 * checks each ID in declaration order and either builds the binding or throws on the first absent
 * view.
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

public final class FragmentUplineFundDataReportBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the passed view to that type before constructing
   * the binding.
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
  public final LinearLayout layUserpref;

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

  /**
   * Arguments are positional, and two pairs share a type: fromDate and toDate are both EditText,
   * and fromDateLayout and toDateLayout are both TextInputLayout. Swapping either pair would
   * compile but bind each field to the other view.
   */
  private FragmentUplineFundDataReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton downArrow2, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull LinearLayout layUserpref,
      @NonNull RecyclerView rvFudreq, @NonNull ScrollView scrollView, @NonNull Button searchBtn,
      @NonNull Spinner spnFilter, @NonNull RelativeLayout spnLayoutCirle, @NonNull EditText toDate,
      @NonNull TextInputLayout toDateLayout) {
    this.rootView = rootView;
    this.downArrow2 = downArrow2;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.layUserpref = layUserpref;
    this.rvFudreq = rvFudreq;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnFilter = spnFilter;
    this.spnLayoutCirle = spnLayoutCirle;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUplineFundDataReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUplineFundDataReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout parameters. The attachToParent
    // flag controls the addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_upline_fund_data_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUplineFundDataReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup, so at any break it identifies the view that came back
      // null. If only to_date_layout were absent, ten lookups would pass and id would be
      // R.id.to_date_layout.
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
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this ID that is not a TextInputLayout throws ClassCastException here instead of
      // breaking out of the block.
      TextInputLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.lay_userpref;
      LinearLayout layUserpref = ViewBindings.findChildViewById(rootView, id);
      if (layUserpref == null) {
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

      // Reached only after all eleven lookups return non-null, which is what lets every field
      // carry @NonNull.
      return new FragmentUplineFundDataReportBinding((LinearLayout) rootView, downArrow2, fromDate,
          fromDateLayout, layUserpref, rvFudreq, scrollView, searchBtn, spnFilter, spnLayoutCirle,
          toDate, toDateLayout);
    }
    // Turns the integer in id into its resource name in package:type/entry form, so the exception
    // text names the layout ID. Absent views after the first one in order are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
