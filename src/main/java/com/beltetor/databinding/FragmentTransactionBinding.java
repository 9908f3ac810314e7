/*
 * Exposes the fourteen widgets of the fragment_transaction layout under a LinearLayout root. These
 * include two Spinners, from and to date EditTexts with their TextInputLayouts, a search Button, a
 * RecyclerView, a totalAmount EditText and a totalLay LinearLayout. The inflate overloads build
 * the tree and delegate to bind, which checks each id in turn and constructs the holder only when
 * all fourteen are present. The first missing id ends bind with a NullPointerException naming it,
 * so code holding an instance can use every field without null checks.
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

public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createPdf;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvAlltransaction;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Spinner spnFilter;

  @NonNull
  public final RelativeLayout spnLayoutCirle;

  @NonNull
  public final Spinner spnType;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  @NonNull
  public final EditText totalAmount;

  @NonNull
  public final LinearLayout totalLay;

  /**
   * Parameter order mirrors the bind lookups. Two Spinners, three EditTexts and two
   * TextInputLayouts appear among the parameters, so the call in bind must keep same-typed
   * arguments in exactly this order.
   */
  private FragmentTransactionBinding(@NonNull LinearLayout rootView, @NonNull TextView createPdf,
      @NonNull ImageButton downArrow2, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull RecyclerView rvAlltransaction,
      @NonNull ScrollView scrollView, @NonNull Button searchBtn, @NonNull Spinner spnFilter,
      @NonNull RelativeLayout spnLayoutCirle, @NonNull Spinner spnType, @NonNull EditText toDate,
      @NonNull TextInputLayout toDateLayout, @NonNull EditText totalAmount,
      @NonNull LinearLayout totalLay) {
    this.rootView = rootView;
    this.createPdf = createPdf;
    this.downArrow2 = downArrow2;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvAlltransaction = rvAlltransaction;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnFilter = spnFilter;
    this.spnLayoutCirle = spnLayoutCirle;
    this.spnType = spnType;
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
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attachment follows only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Fourteen lookups run in the order of the field list, and each null breaks to the throw with
    // id still naming the failed lookup. If spnType and total_lay are both missing, only spnType
    // is reported.
    missingId: {
      id = R.id.create_pdf;
      // findChildViewById is generic, so the view's type is checked only by the cast on this
      // assignment. A view of an unrelated class under this id throws ClassCastException here, not
      // the NullPointerException below.
      TextView createPdf = ViewBindings.findChildViewById(rootView, id);
      if (createPdf == null) {
        break missingId;
      }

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

      id = R.id.rv_alltransaction;
      RecyclerView rvAlltransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvAlltransaction == null) {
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

      // The ids spnFilter, spnLayout_cirle and spnType already contain capitals. Field names come
      // from the id with underscores dropped and the following letter raised, so spnLayout_cirle
      // becomes spnLayoutCirle.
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

      id = R.id.spnType;
      Spinner spnType = ViewBindings.findChildViewById(rootView, id);
      if (spnType == null) {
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

      // This line runs only after all fourteen lookups passed. The cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentTransactionBinding((LinearLayout) rootView, createPdf, downArrow2, fromDate,
          fromDateLayout, rvAlltransaction, scrollView, searchBtn, spnFilter, spnLayoutCirle,
          spnType, toDate, toDateLayout, totalAmount, totalLay);
    }
    // The int id is turned back into its package:type/entry resource name, so a missing total_lay
    // is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
