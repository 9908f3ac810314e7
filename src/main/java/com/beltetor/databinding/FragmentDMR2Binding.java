/*
 * Binds the fragment_d_m_r2 layout. It gathers REFReLayTellFriend, btnSubmit, mobileNumber and
 * scrollView under a LinearLayout root into final fields. inflate loads the layout and hands the
 * root to bind, which throws on the first absent view and otherwise builds the binding returned to
 * the caller.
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

public final class FragmentDMR2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the capitalised name that bind uses when it looks up R.id.REFReLayTellFriend.
   */
  @NonNull
  public final RelativeLayout REFReLayTellFriend;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so bind is the only way in and every view has been found first.
   */
  private FragmentDMR2Binding(@NonNull LinearLayout rootView,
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
  public static FragmentDMR2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent can be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static FragmentDMR2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root. parent only provides layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_d_m_r2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDMR2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the four lookups, so after a break it holds the first missing one.
    // If btn_submit is absent, mobile_number and scroll_view are never looked up.
    missingId: {
      id = R.id.REFReLayTellFriend;
      // Returns null rather than throwing when the id is not found beneath rootView.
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

      // rootView must itself be a LinearLayout, or this cast throws.
      return new FragmentDMR2Binding((LinearLayout) rootView, REFReLayTellFriend, btnSubmit,
          mobileNumber, scrollView);
    }
    // Names the missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
