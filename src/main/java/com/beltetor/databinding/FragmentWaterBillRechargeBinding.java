/*
 * Gives typed, direct access to the views of the fragment_water_bill_recharge layout, so callers
 * can use them without looking each one up again. Either inflate overload builds the view tree and
 * hands its root to bind. bind can also be called on a tree that already exists. It looks up
 * seventeen child views by id and passes them, together with the root, to the private constructor.
 * All fields are final and set once, so a binding always describes exactly the tree it was built
 * from. A missing view makes bind throw rather than return a partly filled binding.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentWaterBillRechargeBinding implements ViewBinding {
  /**
   * Root of the tree this binding was built from; it is reachable only through getRoot, and bind
   * requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Callers read the public fields directly; none is ever null, because bind constructs nothing if
   * any lookup comes back null.
   */
  @NonNull
  public final TextView amtBill;

  @NonNull
  public final RelativeLayout amtLayout;

  @NonNull
  public final RelativeLayout amtLayout2;

  @NonNull
  public final TextView consumerID;

  @NonNull
  public final TextView cusName;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final LinearLayout fetchBillDetails;

  @NonNull
  public final Button fetchbillBtn;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spnCircle;

  @NonNull
  public final RelativeLayout spnLayoutCirle;

  @NonNull
  public final EditText spnOperatorElectricAmount;

  @NonNull
  public final EditText spnOperatorElectricCustomer;

  /**
   * Private, so every instance comes from bind, which guarantees that all the arguments were found
   * under the same root.
   */
  private FragmentWaterBillRechargeBinding(@NonNull FrameLayout rootView, @NonNull TextView amtBill,
      @NonNull RelativeLayout amtLayout, @NonNull RelativeLayout amtLayout2,
      @NonNull TextView consumerID, @NonNull TextView cusName, @NonNull ImageButton downArrow2,
      @NonNull LinearLayout fetchBillDetails, @NonNull Button fetchbillBtn,
      @NonNull ImageView like, @NonNull TextView payDate, @NonNull Button rechargeBtn,
      @NonNull RecyclerView rvHistory, @NonNull ScrollView scrollView, @NonNull Spinner spnCircle,
      @NonNull RelativeLayout spnLayoutCirle, @NonNull EditText spnOperatorElectricAmount,
      @NonNull EditText spnOperatorElectricCustomer) {
    this.rootView = rootView;
    this.amtBill = amtBill;
    this.amtLayout = amtLayout;
    this.amtLayout2 = amtLayout2;
    this.consumerID = consumerID;
    this.cusName = cusName;
    this.downArrow2 = downArrow2;
    this.fetchBillDetails = fetchBillDetails;
    this.fetchbillBtn = fetchbillBtn;
    this.like = like;
    this.payDate = payDate;
    this.rechargeBtn = rechargeBtn;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.spnCircle = spnCircle;
    this.spnLayoutCirle = spnLayoutCirle;
    this.spnOperatorElectricAmount = spnOperatorElectricAmount;
    this.spnOperatorElectricCustomer = spnOperatorElectricCustomer;
  }

  /**
   * Returns the view that bind received, typed as FrameLayout because bind cast it to that class.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentWaterBillRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentWaterBillRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for that container, while false
    // keeps it detached, so the returned view is the layout's own root rather than the parent;
    // attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.fragment_water_bill_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to FrameLayout happens only after every lookup succeeds, so a root of
   * another class throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static FragmentWaterBillRechargeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed check uses break to jump past the return inside this block and straight to the
    // error code, with id still set to the view that was not found.
    missingId: {
      // The checks run in this fixed order. If amt_bill exists but both amtLayout and cus_name are
      // absent, the break fires at amtLayout, and only that view is named in the message.
      id = R.id.amt_bill;
      TextView amtBill = ViewBindings.findChildViewById(rootView, id);
      if (amtBill == null) {
        break missingId;
      }

      id = R.id.amtLayout;
      RelativeLayout amtLayout = ViewBindings.findChildViewById(rootView, id);
      if (amtLayout == null) {
        break missingId;
      }

      id = R.id.amtLayout2;
      RelativeLayout amtLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (amtLayout2 == null) {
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

      id = R.id.down_arrow2;
      ImageButton downArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow2 == null) {
        break missingId;
      }

      id = R.id.fetch_bill_details;
      LinearLayout fetchBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (fetchBillDetails == null) {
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

      id = R.id.spnCircle;
      Spinner spnCircle = ViewBindings.findChildViewById(rootView, id);
      if (spnCircle == null) {
        break missingId;
      }

      id = R.id.spnLayout_cirle;
      RelativeLayout spnLayoutCirle = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutCirle == null) {
        break missingId;
      }

      id = R.id.spnOperatorElectric_amount;
      EditText spnOperatorElectricAmount = ViewBindings.findChildViewById(rootView, id);
      if (spnOperatorElectricAmount == null) {
        break missingId;
      }

      id = R.id.spnOperatorElectric_customer;
      EditText spnOperatorElectricCustomer = ViewBindings.findChildViewById(rootView, id);
      if (spnOperatorElectricCustomer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new FragmentWaterBillRechargeBinding((FrameLayout) rootView, amtBill, amtLayout,
          amtLayout2, consumerID, cusName, downArrow2, fetchBillDetails, fetchbillBtn, like,
          payDate, rechargeBtn, rvHistory, scrollView, spnCircle, spnLayoutCirle,
          spnOperatorElectricAmount, spnOperatorElectricCustomer);
    }
    // id still holds the value from the failed step, giving a name such as "com.beltetor:id/amt_bill".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block, yet a layout that
    // no longer matches these ids fails at once, at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
