/*
 * Wraps one inflated layout and holds typed references to its LinearLayout root and twenty-two
 * child views. These are eight TextViews, four EditTexts, three RelativeLayouts, two
 * LinearLayouts, two Buttons, two Spinners and a ScrollView. Both inflate overloads inflate the
 * layout resource and send the root to bind. bind resolves each child by ID in a fixed order and
 * constructs the instance only when every one is present. The constructor is private and only
 * assigns fields, so instances come solely from bind and their references never change. The first
 * missing child ends binding with a NullPointerException naming that resource.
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

public final class FragmentBBPS3Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amtBill;

  @NonNull
  public final TextView conId;

  /**
   * consumNumber is the only EditText among the first five views; amtBill, conId, consumerID and
   * cusName are TextViews.
   */
  @NonNull
  public final EditText consumNumber;

  @NonNull
  public final TextView consumerID;

  @NonNull
  public final TextView cusName;

  /**
   * Three numbered groups, each with a RelativeLayout, a TextView and an EditText, are bound from
   * IDs that differ in form: exp_lay1 has no underscore before the digit, while exp_prams_1 and
   * exp_tv_1 do. Renaming any of these IDs in the layout must match the R.id names used in bind.
   */
  @NonNull
  public final RelativeLayout expLay1;

  @NonNull
  public final RelativeLayout expLay2;

  @NonNull
  public final RelativeLayout expLay3;

  @NonNull
  public final EditText expPrams1;

  @NonNull
  public final EditText expPrams2;

  @NonNull
  public final EditText expPrams3;

  @NonNull
  public final TextView expTv1;

  @NonNull
  public final TextView expTv2;

  @NonNull
  public final TextView expTv3;

  /**
   * Typed as LinearLayout, so the views with these IDs must be LinearLayout or a subclass, or bind
   * fails with ClassCastException at assignment.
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
   * bind checks only that both spinners exist and sets no adapter, listener or selection on them.
   */
  @NonNull
  public final Spinner spnOperator;

  @NonNull
  public final Spinner spnsource;

  /**
   * Only stores references in parameter order. Many neighbouring parameters share a type, so a
   * reordering that is not copied to the call in bind would still compile but bind views to the
   * wrong fields.
   */
  private FragmentBBPS3Binding(@NonNull LinearLayout rootView, @NonNull TextView amtBill,
      @NonNull TextView conId, @NonNull EditText consumNumber, @NonNull TextView consumerID,
      @NonNull TextView cusName, @NonNull RelativeLayout expLay1, @NonNull RelativeLayout expLay2,
      @NonNull RelativeLayout expLay3, @NonNull EditText expPrams1, @NonNull EditText expPrams2,
      @NonNull EditText expPrams3, @NonNull TextView expTv1, @NonNull TextView expTv2,
      @NonNull TextView expTv3, @NonNull LinearLayout fetchBillDetails,
      @NonNull LinearLayout filterRechgLayout, @NonNull TextView payDate,
      @NonNull Button rechargeBtn, @NonNull ScrollView scrollView, @NonNull Button searchBtn,
      @NonNull Spinner spnOperator, @NonNull Spinner spnsource) {
    this.rootView = rootView;
    this.amtBill = amtBill;
    this.conId = conId;
    this.consumNumber = consumNumber;
    this.consumerID = consumerID;
    this.cusName = cusName;
    this.expLay1 = expLay1;
    this.expLay2 = expLay2;
    this.expLay3 = expLay3;
    this.expPrams1 = expPrams1;
    this.expPrams2 = expPrams2;
    this.expPrams3 = expPrams3;
    this.expTv1 = expTv1;
    this.expTv2 = expTv2;
    this.expTv3 = expTv3;
    this.fetchBillDetails = fetchBillDetails;
    this.filterRechgLayout = filterRechgLayout;
    this.payDate = payDate;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.spnOperator = spnOperator;
    this.spnsource = spnsource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBBPS3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height attributes are not turned into
    // layout params until the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBBPS3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout's own root. parent is passed only
    // so the inflater can build layout params from it.
    View root = inflater.inflate(R.layout.fragment_b_b_p_s3, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBBPS3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Twenty-two lookups run in declaration order and stop at the first miss. For example, if the
    // first five views exist but exp_lay1 is absent, the sixth lookup returns null, id still holds
    // R.id.exp_lay1, and the remaining sixteen are skipped. Views that are hidden still count as
    // present because visibility is not checked.
    missingId: {
      id = R.id.amt_bill;
      // The result is assigned to the declared type, so a view with this ID but an unrelated class
      // throws ClassCastException before the null check.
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

      id = R.id.exp_lay1;
      RelativeLayout expLay1 = ViewBindings.findChildViewById(rootView, id);
      if (expLay1 == null) {
        break missingId;
      }

      id = R.id.exp_lay2;
      RelativeLayout expLay2 = ViewBindings.findChildViewById(rootView, id);
      if (expLay2 == null) {
        break missingId;
      }

      id = R.id.exp_lay3;
      RelativeLayout expLay3 = ViewBindings.findChildViewById(rootView, id);
      if (expLay3 == null) {
        break missingId;
      }

      id = R.id.exp_prams_1;
      EditText expPrams1 = ViewBindings.findChildViewById(rootView, id);
      if (expPrams1 == null) {
        break missingId;
      }

      id = R.id.exp_prams_2;
      EditText expPrams2 = ViewBindings.findChildViewById(rootView, id);
      if (expPrams2 == null) {
        break missingId;
      }

      id = R.id.exp_prams_3;
      EditText expPrams3 = ViewBindings.findChildViewById(rootView, id);
      if (expPrams3 == null) {
        break missingId;
      }

      id = R.id.exp_tv_1;
      TextView expTv1 = ViewBindings.findChildViewById(rootView, id);
      if (expTv1 == null) {
        break missingId;
      }

      id = R.id.exp_tv_2;
      TextView expTv2 = ViewBindings.findChildViewById(rootView, id);
      if (expTv2 == null) {
        break missingId;
      }

      id = R.id.exp_tv_3;
      TextView expTv3 = ViewBindings.findChildViewById(rootView, id);
      if (expTv3 == null) {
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

      // The search covers only rootView's subtree, so IDs such as scroll_view and search_btn can
      // also appear in other layouts without clashing.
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

      // The cast requires a LinearLayout root. Another root type throws ClassCastException even
      // after all twenty-two children were found.
      return new FragmentBBPS3Binding((LinearLayout) rootView, amtBill, conId, consumNumber,
          consumerID, cusName, expLay1, expLay2, expLay3, expPrams1, expPrams2, expPrams3, expTv1,
          expTv2, expTv3, fetchBillDetails, filterRechgLayout, payDate, rechargeBtn, scrollView,
          searchBtn, spnOperator, spnsource);
    }
    // getResourceName converts the last ID tried, the first missing one, into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
