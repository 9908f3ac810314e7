/*
 * Gives typed access to the eighteen required child views of the fragment_l_p_g_gasbooking layout,
 * including a spinner, text fields, buttons and several layout containers. Both inflate overloads
 * inflate that layout and funnel its root into bind. bind looks up every child view by ID and
 * either returns a complete binding or throws, naming the first ID it could not find. The root
 * view must be a LinearLayout. Once built, the binding keeps the same view references and adds no
 * state of its own.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * Every public field is non-null once construction succeeds, because bind aborts on the first
 * missing view.
 */
public final class FragmentLPGGasbookingBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amtBill;

  @NonNull
  public final RelativeLayout amtLay;

  @NonNull
  public final TextView consumerID;

  @NonNull
  public final TextView cusName;

  @NonNull
  public final TextView displaynm;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final LinearLayout fetchBillDetails;

  @NonNull
  public final EditText fetchamtCustomer;

  @NonNull
  public final Button fetchbillBtn;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView oparatorName;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final EditText policyNumber;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView showMsg;

  @NonNull
  public final RelativeLayout spnLayoutOpr;

  @NonNull
  public final Spinner spnOperator;

  /**
   * Private constructor that only stores references; bind has already checked that each argument
   * is non-null.
   */
  private FragmentLPGGasbookingBinding(@NonNull LinearLayout rootView, @NonNull TextView amtBill,
      @NonNull RelativeLayout amtLay, @NonNull TextView consumerID, @NonNull TextView cusName,
      @NonNull TextView displaynm, @NonNull ImageButton downArrow,
      @NonNull LinearLayout fetchBillDetails, @NonNull EditText fetchamtCustomer,
      @NonNull Button fetchbillBtn, @NonNull ImageView like, @NonNull TextView oparatorName,
      @NonNull TextView payDate, @NonNull EditText policyNumber, @NonNull Button rechargeBtn,
      @NonNull ScrollView scrollView, @NonNull TextView showMsg,
      @NonNull RelativeLayout spnLayoutOpr, @NonNull Spinner spnOperator) {
    this.rootView = rootView;
    this.amtBill = amtBill;
    this.amtLay = amtLay;
    this.consumerID = consumerID;
    this.cusName = cusName;
    this.displaynm = displaynm;
    this.downArrow = downArrow;
    this.fetchBillDetails = fetchBillDetails;
    this.fetchamtCustomer = fetchamtCustomer;
    this.fetchbillBtn = fetchbillBtn;
    this.like = like;
    this.oparatorName = oparatorName;
    this.payDate = payDate;
    this.policyNumber = policyNumber;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.showMsg = showMsg;
    this.spnLayoutOpr = spnLayoutOpr;
    this.spnOperator = spnOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLPGGasbookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the layout's root params are then
    // built without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLPGGasbookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, inflate returns the inflated root itself, so bind searches
    // the layout's own views rather than the parent's.
    View root = inflater.inflate(R.layout.fragment_l_p_g_gasbooking, parent, false);
    // Attaching is done by hand after inflation. A null parent combined with attachToParent true
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view checks apply whether the caller
    // inflates or binds an existing view.
    return bind(root);
  }

  @NonNull
  public static FragmentLPGGasbookingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in the same order as the fields. When several views are missing, only the first
    // in this order is reported: if both like and show_msg are absent, the exception names like.
    missingId: {
      id = R.id.amt_bill;
      TextView amtBill = ViewBindings.findChildViewById(rootView, id);
      if (amtBill == null) {
        break missingId;
      }

      id = R.id.amt_lay;
      RelativeLayout amtLay = ViewBindings.findChildViewById(rootView, id);
      if (amtLay == null) {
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

      id = R.id.displaynm;
      TextView displaynm = ViewBindings.findChildViewById(rootView, id);
      if (displaynm == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.fetch_bill_details;
      LinearLayout fetchBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (fetchBillDetails == null) {
        break missingId;
      }

      id = R.id.fetchamt_customer;
      EditText fetchamtCustomer = ViewBindings.findChildViewById(rootView, id);
      if (fetchamtCustomer == null) {
        break missingId;
      }

      id = R.id.fetchbill_btn;
      Button fetchbillBtn = ViewBindings.findChildViewById(rootView, id);
      if (fetchbillBtn == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.oparator_name;
      TextView oparatorName = ViewBindings.findChildViewById(rootView, id);
      if (oparatorName == null) {
        break missingId;
      }

      id = R.id.pay_date;
      TextView payDate = ViewBindings.findChildViewById(rootView, id);
      if (payDate == null) {
        break missingId;
      }

      id = R.id.policy_number;
      EditText policyNumber = ViewBindings.findChildViewById(rootView, id);
      if (policyNumber == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_msg;
      TextView showMsg = ViewBindings.findChildViewById(rootView, id);
      if (showMsg == null) {
        break missingId;
      }

      id = R.id.spnLayout_opr;
      RelativeLayout spnLayoutOpr = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutOpr == null) {
        break missingId;
      }

      // The resource ID here is written in camel case, unlike most of the others, and the field
      // name matches it directly.
      id = R.id.spnOperator;
      Spinner spnOperator = ViewBindings.findChildViewById(rootView, id);
      if (spnOperator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentLPGGasbookingBinding((LinearLayout) rootView, amtBill, amtLay, consumerID,
          cusName, displaynm, downArrow, fetchBillDetails, fetchamtCustomer, fetchbillBtn, like,
          oparatorName, payDate, policyNumber, rechargeBtn, scrollView, showMsg, spnLayoutOpr,
          spnOperator);
    }
    // Reached only through a break, so id is the ID of the view that was not found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a partial binding, so no caller ever sees a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
