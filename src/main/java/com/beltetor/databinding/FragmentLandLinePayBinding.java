/*
 * Wraps an inflated land-line payment layout so its child views can be reached through typed final
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and pass the
 * result to bind. bind finds each required child under the root, in a fixed order, and the first
 * id it cannot find ends the search with a NullPointerException naming that id. When every view is
 * found, the private constructor copies the references into fields that never change afterwards.
 * getRoot hands back the outer LinearLayout, which the caller shows or attaches.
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

/**
 * Instances exist only after bind has found every child, so the public fields can be used directly
 * without null checks.
 */
public final class FragmentLandLinePayBinding implements ViewBinding {
  /**
   * Outermost view of the layout, used as the search root in bind and returned unchanged by
   * getRoot.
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
  public final ImageView like;

  @NonNull
  public final TextView oparatorName;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final Button rechargeBtn;

  /**
   * This is the only field whose type comes from androidx.recyclerview rather than android.widget,
   * yet bind finds it with the same generic lookup as the others.
   */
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
   * Private, so bind is the only caller, and it calls this only after every lookup returned a
   * non-null view; parameters are assigned one-to-one to the field of the same name.
   */
  private FragmentLandLinePayBinding(@NonNull LinearLayout rootView, @NonNull TextView amtBill,
      @NonNull RelativeLayout amtLayout, @NonNull RelativeLayout amtLayout2,
      @NonNull TextView consumerID, @NonNull TextView cusName, @NonNull TextView displaynm,
      @NonNull ImageButton downArrow2, @NonNull TextView extraLebel,
      @NonNull LinearLayout fetchBillDetails, @NonNull Button fetchbillBtn, @NonNull ImageView like,
      @NonNull TextView oparatorName, @NonNull TextView payDate, @NonNull Button rechargeBtn,
      @NonNull RecyclerView rvHistory, @NonNull ScrollView scrollView, @NonNull TextView showMsg,
      @NonNull Spinner spnCircle, @NonNull RelativeLayout spnLayoutCirle,
      @NonNull EditText spnOperatorElectricAmount, @NonNull EditText spnOperatorElectricCustomer,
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
    // Returns the same LinearLayout on every call; no new view is created here.
    return rootView;
  }

  @NonNull
  public static FragmentLandLinePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not resolved against any
    // container, and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandLinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build matching
    // LayoutParams; attaching, when requested, is done by the next step instead.
    View root = inflater.inflate(R.layout.fragment_land_line_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent with true fails
      // here with a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandLinePayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the failed lookup is still readable
    // after the break.
    int id;
    // Each lookup sets id first, then breaks out of this block on null; the return at the end is
    // reached only when all 23 views are present, and the first missing one in this order is the
    // one reported.
    missingId: {
      id = R.id.amt_bill;
      // findChildViewById searches the views under rootView for a matching id and returns null
      // when none exists; the typed assignment adds a cast, so a view of a different class under
      // that id throws ClassCastException rather than breaking out.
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

      id = R.id.spnOperatorElectric_extraparamiter_layer;
      RelativeLayout spnOperatorElectricExtraparamiterLayer = ViewBindings.findChildViewById(rootView, id);
      if (spnOperatorElectricExtraparamiterLayer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout whose outer view is some other class fails
      // here with ClassCastException even though every child was found.
      return new FragmentLandLinePayBinding((LinearLayout) rootView, amtBill, amtLayout, amtLayout2,
          consumerID, cusName, displaynm, downArrow2, extraLebel, fetchBillDetails, fetchbillBtn,
          like, oparatorName, payDate, rechargeBtn, rvHistory, scrollView, showMsg, spnCircle,
          spnLayoutCirle, spnOperatorElectricAmount, spnOperatorElectricCustomer,
          spnOperatorElectricExtraparamiter, spnOperatorElectricExtraparamiterLayer);
    }
    // Reached only through a break, with id still holding the id that failed. For example, if
    // amt_bill is found but amtLayout is not, id equals R.id.amtLayout and the name resolves in
    // the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning a partly filled binding, so callers of either inflate
    // overload see this exception too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
