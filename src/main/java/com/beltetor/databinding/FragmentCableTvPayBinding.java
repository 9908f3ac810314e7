/*
 * Gives typed, ready-looked-up references to the twenty-three views this class binds in the
 * fragment_cable_tv_pay layout. Callers can then use fields instead of repeated lookups. Either
 * inflate overload inflates that layout and passes its root to bind. Bind resolves each id under
 * the root in field order, then either builds an instance or throws an exception naming the first
 * id it could not find. Only bind calls the private constructor, and only after every lookup
 * succeeds, so no public field of an instance a caller holds is null.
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
 * Implementing ViewBinding exposes the root through getRoot. All public view fields are final and
 * set once in the private constructor, so an instance never changes which views it points at.
 */
public final class FragmentCableTvPayBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, after a cast to LinearLayout, not a copy of
   * it.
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
   * The constructor only stores references and checks nothing. It is private because bind has
   * already rejected any null view before calling it.
   */
  private FragmentCableTvPayBinding(@NonNull LinearLayout rootView, @NonNull TextView amtBill,
      @NonNull RelativeLayout amtLayout, @NonNull RelativeLayout amtLayout2,
      @NonNull TextView consumerID, @NonNull TextView cusName, @NonNull TextView displaynm,
      @NonNull ImageButton downArrow2, @NonNull TextView extraLebel,
      @NonNull LinearLayout fetchBillDetails, @NonNull Button fetchbillBtn,
      @NonNull ImageView like, @NonNull TextView oparatorName, @NonNull TextView payDate,
      @NonNull Button rechargeBtn, @NonNull RecyclerView rvHistory, @NonNull ScrollView scrollView,
      @NonNull TextView showMsg, @NonNull Spinner spnCircle,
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
   * Returns the same LinearLayout on every call. For an instance made by inflate, this is the
   * detached layout root unless attachToParent was true, so the caller must add it to a hierarchy
   * itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so any layout_ attributes on the layout root are not
   * applied against a parent.
   */
  @NonNull
  public static FragmentCableTvPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentCableTvPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because with true the inflater would return the parent
    // instead of the layout root, and bind needs the root itself. Passing the parent still lets
    // the root get layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_cable_tv_pay, parent, false);
    // Adding the view by hand gives the same end state as letting the inflater attach it, while
    // keeping root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first id that resolves to no view appears in the exception, because that break ends
   * the lookups. A found view of the wrong class fails with ClassCastException at its assignment,
   * since findChildViewById returns a generic type that is cast to the declared local.
   */
  @NonNull
  public static FragmentCableTvPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit. Each null check breaks out with id still
    // holding the id just looked up, and normal completion never reaches the code after the block
    // because its last statement returns.
    missingId: {
      // The id is stored before each lookup because after a break only id, declared outside the
      // block, is still in scope to build the error message.
      id = R.id.amt_bill;
      // Searches the descendants of rootView for this id; null means no such view exists in what
      // was inflated.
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

      // The cast requires the view given to bind to be a LinearLayout; any other class throws
      // ClassCastException here, after all twenty-three lookups have passed.
      return new FragmentCableTvPayBinding((LinearLayout) rootView, amtBill, amtLayout, amtLayout2,
          consumerID, cusName, displaynm, downArrow2, extraLebel, fetchBillDetails, fetchbillBtn,
          like, oparatorName, payDate, rechargeBtn, rvHistory, scrollView, showMsg, spnCircle,
          spnLayoutCirle, spnOperatorElectricAmount, spnOperatorElectricCustomer,
          spnOperatorElectricExtraparamiter, spnOperatorElectricExtraparamiterLayer);
    }
    // Turns the numeric id into its full resource name. For example, if amt_bill is found but
    // amtLayout is not, id holds R.id.amtLayout and the message ends with a name ending in
    // id/amtLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. It reports that
    // the given view tree lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
