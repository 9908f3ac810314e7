/*
 * Binds the fragment_i_c_i_c_i_k_y_c layout, whose root is a FrameLayout. inflate creates the tree
 * and hands its root to bind, which finds seven required descendants (a RelativeLayout, a Button,
 * four EditTexts and a ScrollView) by id and passes them to the private constructor. Any view that
 * is not found ends binding with a NullPointerException naming its resource, so a returned
 * instance always has all seven fields set.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentICICIKYCBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout acLayout;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final EditText emailAc;

  @NonNull
  public final EditText mobileNum;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText shopNm;

  @NonNull
  public final EditText userNm;

  /**
   * The root is typed as FrameLayout here, unlike the LinearLayout roots of the other layouts, so
   * getRoot() returns a FrameLayout.
   */
  private FragmentICICIKYCBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout acLayout, @NonNull Button addBtn, @NonNull EditText emailAc,
      @NonNull EditText mobileNum, @NonNull ScrollView scrollView, @NonNull EditText shopNm,
      @NonNull EditText userNm) {
    this.rootView = rootView;
    this.acLayout = acLayout;
    this.addBtn = addBtn;
    this.emailAc = emailAc;
    this.mobileNum = mobileNum;
    this.scrollView = scrollView;
    this.shopNm = shopNm;
    this.userNm = userNm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentICICIKYCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentICICIKYCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always sees the FrameLayout root and not
    // the parent; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_i_c_i_c_i_k_y_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentICICIKYCBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // A check that fails later does not undo the earlier ones; it only leaves id set to its own
    // value. For example, a missing shop_nm after five successful lookups reports shop_nm.
    missingId: {
      id = R.id.ac_layout;
      RelativeLayout acLayout = ViewBindings.findChildViewById(rootView, id);
      if (acLayout == null) {
        break missingId;
      }

      // R.id.add_btn is also looked up by other layouts, but each bind searches only its own
      // rootView, so the ids cannot clash across screens.
      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.email_ac;
      EditText emailAc = ViewBindings.findChildViewById(rootView, id);
      if (emailAc == null) {
        break missingId;
      }

      id = R.id.mobile_num;
      EditText mobileNum = ViewBindings.findChildViewById(rootView, id);
      if (mobileNum == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_nm;
      EditText shopNm = ViewBindings.findChildViewById(rootView, id);
      if (shopNm == null) {
        break missingId;
      }

      id = R.id.user_nm;
      EditText userNm = ViewBindings.findChildViewById(rootView, id);
      if (userNm == null) {
        break missingId;
      }

      // The cast here is to FrameLayout; a layout whose root is of another type would throw
      // ClassCastException after every child had been found.
      return new FragmentICICIKYCBinding((FrameLayout) rootView, acLayout, addBtn, emailAc,
          mobileNum, scrollView, shopNm, userNm);
    }
    // The name comes from the resources of rootView, so it reflects whichever resource table the
    // view was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
