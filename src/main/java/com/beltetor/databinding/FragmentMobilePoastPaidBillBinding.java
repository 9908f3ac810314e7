/*
 * Binds the fragment_mobile_poast_paid_bill layout, which has twenty-four named views beneath a
 * LinearLayout root, into final public fields. These cover text views, inputs, buttons, a spinner,
 * a list and their container layouts. Either inflate overload inflates the layout without
 * attaching it, adds it to the parent on request, and passes the root to bind. bind looks up the
 * ids one by one in a fixed order. It builds the instance through the private constructor only if
 * every view is present, and otherwise throws with the first absent id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentMobilePoastPaidBillBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView displaynm;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final TextView extraLebel;

  @NonNull
  public final LinearLayout fetchBillDetails;

  @NonNull
  public final Button fetchbillBtn;

  @NonNull
  public final LinearLayout layNotviewBill;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView oparatorName;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView showMsg;

  @NonNull
  public final Spinner spnCircle;

  @NonNull
  public final RelativeLayout spnLayoutCirle;

  @NonNull
  public final EditText spnOperatorElectricAmount;

  @NonNull
  public final EditText spnOperatorElectricCustomer;

  @NonNull
  public final EditText spnOperatorElectricExtraparamiter;

  @NonNull
  public final RelativeLayout spnOperatorElectricExtraparamiterLayer;

  /**
   * Only bind calls this, and only after all twenty-four lookups succeed, so no field is ever null
   * on a constructed instance.
   */
  private FragmentMobilePoastPaidBillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amtBill, @NonNull RelativeLayout amtLayout,
      @NonNull RelativeLayout amtLayout2, @NonNull TextView consumerID, @NonNull TextView cusName,
      @NonNull TextView displaynm, @NonNull ImageButton downArrow2, @NonNull TextView extraLebel,
      @NonNull LinearLayout fetchBillDetails, @NonNull Button fetchbillBtn,
      @NonNull LinearLayout layNotviewBill, @NonNull ImageView like, @NonNull TextView oparatorName,
      @NonNull TextView payDate, @NonNull Button rechargeBtn, @NonNull RecyclerView rvHistory,
      @NonNull ScrollView scrollView, @NonNull TextView showMsg, @NonNull Spinner spnCircle,
      @NonNull RelativeLayout spnLayoutCirle, @NonNull EditText spnOperatorElectricAmount,
      @NonNull EditText spnOperatorElectricCustomer,
      @NonNull EditText spnOperatorElectricExtraparamiter,
      @NonNull RelativeLayout spnOperatorElectricExtraparamiterLayer) {
    this.rootView = rootView;
    this.amtBill = amtBill;
    this.amtLayout = amtLayout;
    this.amtLayout2 = amtLayout2;
    this.consumerID = consumerID;
    this.cusName = cusName;
    this.displaynm = displaynm;
    this.downArrow2 = downArrow2;
    this.extraLebel = extraLebel;
    this.fetchBillDetails = fetchBillDetails;
    this.fetchbillBtn = fetchbillBtn;
    this.layNotviewBill = layNotviewBill;
    this.like = like;
    this.oparatorName = oparatorName;
    this.payDate = payDate;
    this.rechargeBtn = rechargeBtn;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.showMsg = showMsg;
    this.spnCircle = spnCircle;
    this.spnLayoutCirle = spnLayoutCirle;
    this.spnOperatorElectricAmount = spnOperatorElectricAmount;
    this.spnOperatorElectricCustomer = spnOperatorElectricCustomer;
    this.spnOperatorElectricExtraparamiter = spnOperatorElectricExtraparamiter;
    this.spnOperatorElectricExtraparamiterLayer = spnOperatorElectricExtraparamiterLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilePoastPaidBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's layout params are not resolved against a container,
    // and the caller adds the view where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilePoastPaidBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false because inflate would otherwise return the parent, and bind needs
    // this layout's LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_mobile_poast_paid_bill, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since inflate(inflater, null, true)
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call runs twenty-four separate searches beneath rootView, so binding once per inflated
   * tree and keeping the result avoids repeating them. The cast to LinearLayout happens only after
   * every search succeeds.
   */
  @NonNull
  public static FragmentMobilePoastPaidBillBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.amt_bill;
      // The result is cast to the local's declared type, so a view with this id that is not a
      // TextView throws ClassCastException here rather than the missing-view exception.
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

      id = R.id.displaynm;
      TextView displaynm = ViewBindings.findChildViewById(rootView, id);
      if (displaynm == null) {
        break missingId;
      }

      id = R.id.down_arrow2;
      ImageButton downArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow2 == null) {
        break missingId;
      }

      id = R.id.extra_lebel;
      TextView extraLebel = ViewBindings.findChildViewById(rootView, id);
      if (extraLebel == null) {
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

      id = R.id.lay_notview_bill;
      LinearLayout layNotviewBill = ViewBindings.findChildViewById(rootView, id);
      if (layNotviewBill == null) {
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

      // scroll_view is one shared id value, so this finds whichever descendant of this root
      // carries it; it is not tied to this layout alone.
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

      // For example, if the eighteen lookups before this succeed and spnCircle is absent, the
      // break leaves id at R.id.spnCircle and the message ends with id/spnCircle.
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

      id = R.id.spnOperatorElectric_extraparamiter;
      EditText spnOperatorElectricExtraparamiter = ViewBindings.findChildViewById(rootView, id);
      if (spnOperatorElectricExtraparamiter == null) {
        break missingId;
      }

      // This is the last of the twenty-four checks; falling past it means every local holds a
      // non-null view of its declared type.
      id = R.id.spnOperatorElectric_extraparamiter_layer;
      RelativeLayout spnOperatorElectricExtraparamiterLayer = ViewBindings.findChildViewById(rootView, id);
      if (spnOperatorElectricExtraparamiterLayer == null) {
        break missingId;
      }

      // The argument order must follow the constructor's, since eight TextViews, four
      // RelativeLayouts, three EditTexts, two LinearLayouts and two Buttons share types, and a
      // swap among them would still compile.
      return new FragmentMobilePoastPaidBillBinding((LinearLayout) rootView, amtBill, amtLayout,
          amtLayout2, consumerID, cusName, displaynm, downArrow2, extraLebel, fetchBillDetails,
          fetchbillBtn, layNotviewBill, like, oparatorName, payDate, rechargeBtn, rvHistory,
          scrollView, showMsg, spnCircle, spnLayoutCirle, spnOperatorElectricAmount,
          spnOperatorElectricCustomer, spnOperatorElectricExtraparamiter,
          spnOperatorElectricExtraparamiterLayer);
    }
    // getResourceName turns the failed id into a package:id/entry name for the message. The
    // NullPointerException stops binding, so no instance with an absent view is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
