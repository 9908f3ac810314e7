/*
 * Builds and binds the view tree of the fragment_dth_recharge layout. Either inflate overload
 * creates the tree and hands its root to bind, and bind can also be given a root that was inflated
 * elsewhere. bind looks up ten required child views in a fixed order and passes them, with the
 * root, to the private constructor. No binding is returned unless every lookup succeeds, so each
 * public field is non-null once the object exists. The root must be a LinearLayout.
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

public final class FragmentDthRechargeBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as LinearLayout
   * rather than plain View.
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
  public final ImageButton contactList;

  @NonNull
  public final Button customerDetails;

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

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of these arguments
   * is null.
   */
  private FragmentDthRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull RelativeLayout amtLayout,
      @NonNull EditText amtText, @NonNull ImageButton contactList, @NonNull Button customerDetails,
      @NonNull ImageView like, @NonNull Button rechargeBtn, @NonNull RecyclerView rvHistory,
      @NonNull ScrollView scrollView, @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.amtLayout = amtLayout;
    this.amtText = amtText;
    this.contactList = contactList;
    this.customerDetails = customerDetails;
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
  public static FragmentDthRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attachment, so the returned root is not in any container and
    // gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params for
    // the parent's type without adding the view; the addView below does the attaching, so bind
    // sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_dth_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDthRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break the variable names the view that was
      // missing. For example, if amt_text is absent, the first two lookups succeed and id holds
      // R.id.amt_text when the block is left.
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

      id = R.id.contact_list;
      ImageButton contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.customer_details;
      Button customerDetails = ViewBindings.findChildViewById(rootView, id);
      if (customerDetails == null) {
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
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here rather than reaching the missing-view report.
      return new FragmentDthRechargeBinding((LinearLayout) rootView, REFReLayTellFriend, amtLayout,
          amtText, contactList, customerDetails, like, rechargeBtn, rvHistory, scrollView, txtSearch
          );
    }
    // getResourceName turns the int id into a qualified name, one ending in id/amt_text in the
    // example above, and the exception message carries it. An id that is unknown to these
    // resources would throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
