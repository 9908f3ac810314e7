/*
 * Holds typed references to six views of the fragment_complain_history_list layout under its
 * LinearLayout root: two date EditTexts, each with its TextInputLayout, a search Button and a
 * RecyclerView. inflate loads the layout and passes the root to bind. bind finds each view, throws
 * on the first one that is absent, and otherwise builds an immutable binding whose getRoot returns
 * the root for display.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.beltetor.R;

public final class FragmentComplainHistoryListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the only view not reached through a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvComplain;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private FragmentComplainHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fromDate, @NonNull TextInputLayout fromDateLayout,
      @NonNull RecyclerView rvComplain, @NonNull Button searchBtn, @NonNull EditText toDate,
      @NonNull TextInputLayout toDateLayout) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvComplain = rvComplain;
    this.searchBtn = searchBtn;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplainHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the branch below calls parent.addView on
   * it.
   */
  @NonNull
  public static FragmentComplainHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root and not parent. parent is
    // still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_complain_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplainHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break leaves this block it still names the view
    // that was missing. If from_date is found but from_date_layout is not, the message names
    // from_date_layout and the last four ids are never searched.
    missingId: {
      id = R.id.from_date;
      // Searches below rootView and returns null rather than throwing when the id is absent.
      EditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_layout;
      TextInputLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.rv_complain;
      RecyclerView rvComplain = ViewBindings.findChildViewById(rootView, id);
      if (rvComplain == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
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

      // rootView must be a LinearLayout, or this cast throws even after every child was found.
      return new FragmentComplainHistoryListBinding((LinearLayout) rootView, fromDate,
          fromDateLayout, rvComplain, searchBtn, toDate, toDateLayout);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
