/*
 * Binds the fragment_mobilepostpaid layout, whose LinearLayout root holds two RelativeLayouts, two
 * EditTexts, two Buttons, an ImageButton, an ImageView, a RecyclerView and a ScrollView, to final
 * fields. The inflate overloads inflate the layout, optionally attach it, then hand the root to
 * bind. bind resolves the ten IDs one after another and builds the binding only when every lookup
 * succeeded; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentMobilepostpaidBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout REFReLayTellFriend;

  @NonNull
  public final RelativeLayout amtLayout;

  @NonNull
  public final EditText amtText;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageButton contactList;

  @NonNull
  public final ImageView like;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText txtSearch;

  private FragmentMobilepostpaidBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull RelativeLayout amtLayout,
      @NonNull EditText amtText, @NonNull Button cancelBtn, @NonNull ImageButton contactList,
      @NonNull ImageView like, @NonNull Button rechargeBtn, @NonNull RecyclerView rvHistory,
      @NonNull ScrollView scrollView, @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.amtLayout = amtLayout;
    this.amtText = amtText;
    this.cancelBtn = cancelBtn;
    this.contactList = contactList;
    this.like = like;
    this.rechargeBtn = rechargeBtn;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilepostpaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilepostpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, if attachToParent is true, added with addView. A null
    // parent in that case throws before bind runs.
    View root = inflater.inflate(R.layout.fragment_mobilepostpaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilepostpaidBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the first one
      // reached, starting with REFReLayTellFriend, appears in the exception.
      id = R.id.REFReLayTellFriend;
      RelativeLayout REFReLayTellFriend = ViewBindings.findChildViewById(rootView, id);
      if (REFReLayTellFriend == null) {
        break missingId;
      }

      id = R.id.amtLayout;
      RelativeLayout amtLayout = ViewBindings.findChildViewById(rootView, id);
      if (amtLayout == null) {
        break missingId;
      }

      id = R.id.amt_text;
      EditText amtText = ViewBindings.findChildViewById(rootView, id);
      if (amtText == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.contact_list;
      ImageButton contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The view under this ID must be a ScrollView or a subclass of it. The NestedScrollView
      // bound to the same ID name in the postpaid BBPS layout would throw ClassCastException here.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // amtText and txtSearch are both EditText, so the type check cannot catch their IDs being
      // swapped in the layout; the fields would then silently point at each other's views.
      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, so a
      // misordered call still compiles.
      return new FragmentMobilepostpaidBinding((LinearLayout) rootView, REFReLayTellFriend,
          amtLayout, amtText, cancelBtn, contactList, like, rechargeBtn, rvHistory, scrollView,
          txtSearch);
    }
    // getResourceName turns the int ID back into its package:id/entry name. For example, the
    // message ends in :id/cancel_btn if that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
