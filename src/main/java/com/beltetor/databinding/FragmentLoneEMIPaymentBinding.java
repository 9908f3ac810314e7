/*
 * Wraps one inflated layout and gives callers typed references to twenty-six of its child views,
 * plus the LinearLayout at its root. Callers reach it through either inflate method, which
 * inflates the layout resource and passes the result to bind. They can also call bind directly on
 * a view they already have. bind looks up every child id in a fixed order and builds the object
 * only once all of them are found, so every public field is non-null for the life of the instance.
 * If any id is absent the call throws instead of returning a partial binding, and since all fields
 * are final a binding never changes after bind returns.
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

public final class FragmentLoneEMIPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it is given to
   * LinearLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout luDueDate;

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
   * Private, so every instance comes from bind, which passes each argument only after its lookup
   * returned a non-null view; the constructor itself checks nothing and just stores the
   * references.
   */
  private FragmentLoneEMIPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView amtBill,
      @NonNull RelativeLayout amtLay, @NonNull RelativeLayout amtLayout,
      @NonNull RelativeLayout amtLayout2, @NonNull TextView consumerID, @NonNull TextView cusName,
      @NonNull TextView displaynm, @NonNull ImageButton downArrow2, @NonNull TextView extraLebel,
      @NonNull LinearLayout fetchBillDetails, @NonNull EditText fetchamtCustomer,
      @NonNull Button fetchbillBtn, @NonNull ImageView like, @NonNull LinearLayout luDueDate,
      @NonNull TextView oparatorName, @NonNull TextView payDate, @NonNull Button rechargeBtn,
      @NonNull RecyclerView rvHistory, @NonNull ScrollView scrollView, @NonNull TextView showMsg,
      @NonNull Spinner spnCircle, @NonNull RelativeLayout spnLayoutCirle,
      @NonNull EditText spnOperatorElectricAmount, @NonNull EditText spnOperatorElectricCustomer,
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
    this.luDueDate = luDueDate;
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
   * Returns the very view object passed to bind, so changes made through it affect the live
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching; with no parent the
   * inflater cannot build layout parameters for the root from a container's type.
   */
  @NonNull
  public static FragmentLoneEMIPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoneEMIPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated layout, and bind would then search and cast the wrong view; the
    // parent is still passed so the root gets layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.fragment_lone_e_m_i_payment, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoneEMIPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A labeled block, not a loop: each break jumps straight past the remaining lookups and the
    // constructor call to the code that throws.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest is reported; for example, with both amt_lay and pay_date missing,
      // the message names amt_lay.
      id = R.id.amt_bill;
      // The result is assigned to the declared widget type, so a view with this id but another
      // class fails with ClassCastException rather than being reported as missing.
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

      id = R.id.luDueDate;
      LinearLayout luDueDate = ViewBindings.findChildViewById(rootView, id);
      if (luDueDate == null) {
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

      // Other bindings in this package also look up scroll_view, each expecting its own class;
      // here it must be a ScrollView.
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

      // Last of the twenty-six checks; getting past it means every required child was found.
      id = R.id.spnOperatorElectric_extraparamiter_layer;
      RelativeLayout spnOperatorElectricExtraparamiterLayer = ViewBindings.findChildViewById(rootView, id);
      if (spnOperatorElectricExtraparamiterLayer == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found, so a missing child is reported
      // before a wrong root type. Argument order must match the constructor exactly, because many
      // parameters share a type and a swap would still compile.
      return new FragmentLoneEMIPaymentBinding((LinearLayout) rootView, amtBill, amtLay, amtLayout,
          amtLayout2, consumerID, cusName, displaynm, downArrow2, extraLebel, fetchBillDetails,
          fetchamtCustomer, fetchbillBtn, like, luDueDate, oparatorName, payDate, rechargeBtn,
          rvHistory, scrollView, showMsg, spnCircle, spnLayoutCirle, spnOperatorElectricAmount,
          spnOperatorElectricCustomer, spnOperatorElectricExtraparamiter,
          spnOperatorElectricExtraparamiterLayer);
    }
    // Reached only through a break, with id still holding the missing view's resource id;
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
