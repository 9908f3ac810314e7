/*
 * Binds the views of the fragment_electricitybillpay layout to typed, non-null fields, so callers
 * can reach them without doing their own id lookups. Control enters through either inflate
 * overload, which inflates the layout and passes its root to bind, or directly through bind with a
 * root inflated elsewhere. bind resolves 25 ids in a fixed order and builds an instance only when
 * each one is found. The first absent id ends the call with a NullPointerException that names that
 * id. Once built, the object holds only final references, and getRoot gives the LinearLayout to
 * place on screen.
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

public final class FragmentElectricitybillpayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface declares. The public
   * fields below hold one view for each id that bind looks up.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared here as a TextView, while the fastag binding binds the same amt_bill id as an
   * EditText. Each layout decides the type, and the field must match it.
   */
  @NonNull
  public final TextView amtBill;

  @NonNull
  public final RelativeLayout amtLay;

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
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor only stores them.
   */
  private FragmentElectricitybillpayBinding(@NonNull LinearLayout rootView, @NonNull TextView amtBill,
      @NonNull RelativeLayout amtLay, @NonNull RelativeLayout amtLayout,
      @NonNull RelativeLayout amtLayout2, @NonNull TextView consumerID, @NonNull TextView cusName,
      @NonNull TextView displaynm, @NonNull ImageButton downArrow2, @NonNull TextView extraLebel,
      @NonNull LinearLayout fetchBillDetails, @NonNull EditText fetchamtCustomer,
      @NonNull Button fetchbillBtn, @NonNull ImageView like, @NonNull TextView oparatorName,
      @NonNull TextView payDate, @NonNull Button rechargeBtn, @NonNull RecyclerView rvHistory,
      @NonNull ScrollView scrollView, @NonNull TextView showMsg, @NonNull Spinner spnCircle,
      @NonNull RelativeLayout spnLayoutCirle, @NonNull EditText spnOperatorElectricAmount,
      @NonNull EditText spnOperatorElectricCustomer,
      @NonNull EditText spnOperatorElectricExtraparamiter,
      @NonNull RelativeLayout spnOperatorElectricExtraparamiterLayer) {
    this.rootView = rootView;
    this.amtBill = amtBill;
    this.amtLay = amtLay;
    this.amtLayout = amtLayout;
    this.amtLayout2 = amtLayout2;
    this.consumerID = consumerID;
    this.cusName = cusName;
    this.displaynm = displaynm;
    this.downArrow2 = downArrow2;
    this.extraLebel = extraLebel;
    this.fetchBillDetails = fetchBillDetails;
    this.fetchamtCustomer = fetchamtCustomer;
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

  /**
   * Returns the view that was given to bind, typed as LinearLayout. Repeated calls return the same
   * object, not a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout attributes get no container
   * to apply to until it is added to one.
   */
  @NonNull
  public static FragmentElectricitybillpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new hierarchy on each call and binds it. If attachToParent is true, parent must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentElectricitybillpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so inflate returns the layout's own root rather
    // than the parent. A non-null parent still supplies layout parameters, and bind then receives
    // the right view.
    View root = inflater.inflate(R.layout.fragment_electricitybillpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as well as on one from inflate; it never inflates or
   * attaches anything itself.
   */
  @NonNull
  public static FragmentElectricitybillpayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call. id is written before
    // each lookup, so after the jump it holds exactly the id that was not found. Given this order,
    // a layout missing both amt_bill and pay_date reports amt_bill.
    missingId: {
      id = R.id.amt_bill;
      // findChildViewById returns a generic type, so the match is cast to TextView at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // taking the missing-id path.
      TextView amtBill = ViewBindings.findChildViewById(rootView, id);
      if (amtBill == null) {
        break missingId;
      }

      id = R.id.amt_lay;
      RelativeLayout amtLay = ViewBindings.findChildViewById(rootView, id);
      if (amtLay == null) {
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

      // Reached only when all 25 lookups found their views. The cast of rootView to LinearLayout
      // comes last, so a root of another class fails with ClassCastException only after every id
      // is present.
      return new FragmentElectricitybillpayBinding((LinearLayout) rootView, amtBill, amtLay,
          amtLayout, amtLayout2, consumerID, cusName, displaynm, downArrow2, extraLebel,
          fetchBillDetails, fetchamtCustomer, fetchbillBtn, like, oparatorName, payDate, rechargeBtn,
          rvHistory, scrollView, showMsg, spnCircle, spnLayoutCirle, spnOperatorElectricAmount,
          spnOperatorElectricCustomer, spnOperatorElectricExtraparamiter,
          spnOperatorElectricExtraparamiterLayer);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message names the entry rather than a bare number. If the id has no name in these resources,
    // this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no null or partial result: the caller gets either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
