/*
 * Binds the fragment_complain_story layout to the same six field names and view types as
 * FragmentComplainHistoryListBinding: two date fields with their TextInputLayouts, a search Button
 * and a RecyclerView. It looks them up by the same ids, so code written for one can read the
 * other's fields by the same names, yet the two stay separate types. inflate loads the layout and
 * calls bind, which throws on the first missing view and otherwise builds the binding around the
 * LinearLayout root.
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

public final class FragmentComplainStoryBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot and searched by bind.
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
   * Reachable only from bind, which passes it non-null views.
   */
  private FragmentComplainStoryBinding(@NonNull LinearLayout rootView, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull RecyclerView rvComplain,
      @NonNull Button searchBtn, @NonNull EditText toDate, @NonNull TextInputLayout toDateLayout) {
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
  public static FragmentComplainStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it receives addView.
   */
  @NonNull
  public static FragmentComplainStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root. The parent only shapes its layout
    // params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_complain_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplainStoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view,
    // which the code after the block reports.
    missingId: {
      id = R.id.from_date;
      // Returns null instead of throwing when no view under rootView has this id, and the typed
      // assignment fails with ClassCastException if the view found is not an EditText.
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

      // The cast requires rootView itself to be a LinearLayout.
      return new FragmentComplainStoryBinding((LinearLayout) rootView, fromDate, fromDateLayout,
          rvComplain, searchBtn, toDate, toDateLayout);
    }
    // The message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
