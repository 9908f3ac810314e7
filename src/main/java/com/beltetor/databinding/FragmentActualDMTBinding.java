/*
 * Binds the fragment_actual_d_m_t layout, exposing a RelativeLayout, a submit Button, a
 * mobile-number EditText and a ScrollView under a LinearLayout root. Either inflate overload
 * inflates the layout and calls bind. bind resolves REFReLayTellFriend, btn_submit, mobile_number
 * and scroll_view in that order. It returns the holder if all exist and otherwise throws a
 * NullPointerException that names the first missing id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentActualDMTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout REFReLayTellFriend;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final ScrollView scrollView;

  private FragmentActualDMTBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull Button btnSubmit,
      @NonNull EditText mobileNumber, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.btnSubmit = btnSubmit;
    this.mobileNumber = mobileNumber;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActualDMTBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent and no attachment, so the
    // caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActualDMTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_actual_d_m_t, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActualDMTBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each id assignment comes before its lookup, so the break leaves id on the view that failed.
    // If mobile_number is missing, the message names mobile_number and scroll_view is never looked
    // up.
    missingId: {
      id = R.id.REFReLayTellFriend;
      RelativeLayout REFReLayTellFriend = ViewBindings.findChildViewById(rootView, id);
      if (REFReLayTellFriend == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; the RelativeLayout field is a
      // child found by id, not the root.
      return new FragmentActualDMTBinding((LinearLayout) rootView, REFReLayTellFriend, btnSubmit,
          mobileNumber, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
