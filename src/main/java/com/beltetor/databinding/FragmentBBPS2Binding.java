/*
 * Wraps one inflated layout and holds typed references to its LinearLayout root and twenty child
 * views. These are seven TextViews, three EditTexts, two Buttons, three Spinners, two
 * LinearLayouts, two RelativeLayouts and a ScrollView. Both inflate overloads inflate the layout
 * resource and pass the root to bind. bind resolves each child by ID in a fixed order and
 * constructs the instance only when all twenty exist. Construction is private, so bind is the only
 * path to an instance, and each field is assigned once and stays fixed. A missing child ends in a
 * NullPointerException naming its resource.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentBBPS2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which keeps the LinearLayout type for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amtBill;

  /**
   * conId and consumerID are two distinct TextViews resolved from different IDs, con_id and
   * consumer_ID. Neither is an input, unlike the EditText consumNumber.
   */
  @NonNull
  public final TextView conId;

  @NonNull
  public final EditText consumNumber;

  @NonNull
  public final TextView consumerID;

  @NonNull
  public final TextView cusName;

  /**
   * The extra1 and extra2 groups each pair a RelativeLayout, a TextView and an EditText from
   * separately numbered IDs. bind requires all six, so a layout that removes one of these views,
   * instead of hiding it, makes bind throw.
   */
  @NonNull
  public final RelativeLayout extra1Lay;

  @NonNull
  public final TextView extra1Tv;

  @NonNull
  public final RelativeLayout extra2Lay;

  @NonNull
  public final TextView extra2Tv;

  @NonNull
  public final EditText extradata1;

  @NonNull
  public final EditText extradata2;

  /**
   * Both containers are typed as LinearLayout, so the views with these IDs must be LinearLayout or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout fetchBillDetails;

  @NonNull
  public final LinearLayout filterRechgLayout;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchBtn;

  /**
   * The three spinners are bound independently. bind checks only that each exists and sets no
   * adapter or selection on any of them.
   */
  @NonNull
  public final Spinner spnCategory;

  @NonNull
  public final Spinner spnOperator;

  @NonNull
  public final Spinner spnsource;

  /**
   * Only stores the references in parameter order. Reordering parameters here requires the same
   * change at the call in bind, because several neighbouring parameters share a type and a
   * mismatch would still compile.
   */
  private FragmentBBPS2Binding(@NonNull LinearLayout rootView, @NonNull TextView amtBill,
      @NonNull TextView conId, @NonNull EditText consumNumber, @NonNull TextView consumerID,
      @NonNull TextView cusName, @NonNull RelativeLayout extra1Lay, @NonNull TextView extra1Tv,
      @NonNull RelativeLayout extra2Lay, @NonNull TextView extra2Tv, @NonNull EditText extradata1,
      @NonNull EditText extradata2, @NonNull LinearLayout fetchBillDetails,
      @NonNull LinearLayout filterRechgLayout, @NonNull TextView payDate,
      @NonNull Button rechargeBtn, @NonNull ScrollView scrollView, @NonNull Button searchBtn,
      @NonNull Spinner spnCategory, @NonNull Spinner spnOperator, @NonNull Spinner spnsource) {
    this.rootView = rootView;
    this.amtBill = amtBill;
    this.conId = conId;
    this.consumNumber = consumNumber;
    this.consumerID = consumerID;
    this.cusName = cusName;
    this.extra1Lay = extra1Lay;
    this.extra1Tv = extra1Tv;
    this.extra2Lay = extra2Lay;
    this.extra2Tv = extra2Tv;
    this.extradata1 = extradata1;
    this.extradata2 = extradata2;
    this.fetchBillDetails = fetchBillDetails;
    this.filterRechgLayout = filterRechgLayout;
    this.payDate = payDate;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnCategory = spnCategory;
    this.spnOperator = spnOperator;
    this.spnsource = spnsource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBBPS2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so root layout params from the layout file are not applied
    // until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBBPS2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it while
    // still returning the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_b_b_p_s2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBBPS2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Twenty lookups run in declaration order and stop at the first miss. For example, if amt_bill
    // exists but con_id does not, the second lookup returns null, id still holds R.id.con_id, and
    // the remaining eighteen lookups are skipped.
    missingId: {
      id = R.id.amt_bill;
      // The result is assigned to the declared type, so a view with this ID but an unrelated class
      // throws ClassCastException instead of reaching the null check.
      TextView amtBill = ViewBindings.findChildViewById(rootView, id);
      if (amtBill == null) {
        break missingId;
      }

      id = R.id.con_id;
      TextView conId = ViewBindings.findChildViewById(rootView, id);
      if (conId == null) {
        break missingId;
      }

      id = R.id.consum_number;
      EditText consumNumber = ViewBindings.findChildViewById(rootView, id);
      if (consumNumber == null) {
        break missingId;
      }

      id = R.id.consumer_ID;
      TextView consumerID = ViewBindings.findChildViewById(rootView, id);
      if (consumerID == null) {
        break missingId;
      }

      id = R.id.cus_name;
      TextView cusName = ViewBindings.findChildViewById(rootView, id);
      if (cusName == null) {
        break missingId;
      }

      id = R.id.extra_1_lay;
      RelativeLayout extra1Lay = ViewBindings.findChildViewById(rootView, id);
      if (extra1Lay == null) {
        break missingId;
      }

      id = R.id.extra_1_tv;
      TextView extra1Tv = ViewBindings.findChildViewById(rootView, id);
      if (extra1Tv == null) {
        break missingId;
      }

      id = R.id.extra_2_lay;
      RelativeLayout extra2Lay = ViewBindings.findChildViewById(rootView, id);
      if (extra2Lay == null) {
        break missingId;
      }

      id = R.id.extra_2_tv;
      TextView extra2Tv = ViewBindings.findChildViewById(rootView, id);
      if (extra2Tv == null) {
        break missingId;
      }

      id = R.id.extradata_1;
      EditText extradata1 = ViewBindings.findChildViewById(rootView, id);
      if (extradata1 == null) {
        break missingId;
      }

      id = R.id.extradata_2;
      EditText extradata2 = ViewBindings.findChildViewById(rootView, id);
      if (extradata2 == null) {
        break missingId;
      }

      id = R.id.fetch_bill_details;
      LinearLayout fetchBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (fetchBillDetails == null) {
        break missingId;
      }

      id = R.id.filter_rechg_layout;
      LinearLayout filterRechgLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterRechgLayout == null) {
        break missingId;
      }

      id = R.id.pay_date;
      TextView payDate = ViewBindings.findChildViewById(rootView, id);
      if (payDate == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      // R.id constants are shared across the app, but the search covers only rootView's subtree,
      // so scroll_view or search_btn in other layouts do not interfere.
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

      id = R.id.spnCategory;
      Spinner spnCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnCategory == null) {
        break missingId;
      }

      id = R.id.spnOperator;
      Spinner spnOperator = ViewBindings.findChildViewById(rootView, id);
      if (spnOperator == null) {
        break missingId;
      }

      id = R.id.spnsource;
      Spinner spnsource = ViewBindings.findChildViewById(rootView, id);
      if (spnsource == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Another root type throws
      // ClassCastException even after all twenty children were found.
      return new FragmentBBPS2Binding((LinearLayout) rootView, amtBill, conId, consumNumber,
          consumerID, cusName, extra1Lay, extra1Tv, extra2Lay, extra2Tv, extradata1, extradata2,
          fetchBillDetails, filterRechgLayout, payDate, rechargeBtn, scrollView, searchBtn,
          spnCategory, spnOperator, spnsource);
    }
    // The message carries the resource name of the last ID tried, which is the first missing one,
    // not a count of everything absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
