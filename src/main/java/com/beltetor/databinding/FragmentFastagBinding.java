/*
 * Binds 20 views of the fragment_fastag layout, held under a LinearLayout root, to final public
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind looks the
 * ids up in a fixed order and constructs the binding only when each one is present; otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id. Some ids here
 * share names with the electricity bill binding, but their types can differ: amt_bill is an
 * EditText in this layout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentFastagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout missing it reports REFReLayTellFriend, whichever other
   * ids are also absent.
   */
  @NonNull
  public final RelativeLayout REFReLayTellFriend;

  @NonNull
  public final EditText amountFsttg;

  /**
   * An EditText here, while the electricity bill binding holds the same id as a TextView. Code
   * written against both bindings cannot use one field type for the two.
   */
  @NonNull
  public final EditText amtBill;

  @NonNull
  public final TextView consumerID;

  @NonNull
  public final TextView cusName;

  @NonNull
  public final TextView displaynm;

  @NonNull
  public final ImageButton downArrow;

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
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout spnLayoutOpr;

  @NonNull
  public final EditText spnOperator;

  @NonNull
  public final EditText spnOperatorElectricExtraparamiter;

  @NonNull
  public final RelativeLayout spnOperatorElectricExtraparamiterLayer;

  @NonNull
  public final EditText vehicleNumber;

  /**
   * Only bind calls this, after checking each argument for null; the assignments only store them.
   */
  private FragmentFastagBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull EditText amountFsttg,
      @NonNull EditText amtBill, @NonNull TextView consumerID, @NonNull TextView cusName,
      @NonNull TextView displaynm, @NonNull ImageButton downArrow, @NonNull TextView extraLebel,
      @NonNull LinearLayout fetchBillDetails, @NonNull Button fetchbillBtn, @NonNull ImageView like,
      @NonNull TextView oparatorName, @NonNull TextView payDate, @NonNull Button rechargeBtn,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout spnLayoutOpr,
      @NonNull EditText spnOperator, @NonNull EditText spnOperatorElectricExtraparamiter,
      @NonNull RelativeLayout spnOperatorElectricExtraparamiterLayer,
      @NonNull EditText vehicleNumber) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.amountFsttg = amountFsttg;
    this.amtBill = amtBill;
    this.consumerID = consumerID;
    this.cusName = cusName;
    this.displaynm = displaynm;
    this.downArrow = downArrow;
    this.extraLebel = extraLebel;
    this.fetchBillDetails = fetchBillDetails;
    this.fetchbillBtn = fetchbillBtn;
    this.like = like;
    this.oparatorName = oparatorName;
    this.payDate = payDate;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.spnLayoutOpr = spnLayoutOpr;
    this.spnOperator = spnOperator;
    this.spnOperatorElectricExtraparamiter = spnOperatorElectricExtraparamiter;
    this.spnOperatorElectricExtraparamiterLayer = spnOperatorElectricExtraparamiterLayer;
    this.vehicleNumber = vehicleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout attributes have no container to apply to
   * until the root is added somewhere.
   */
  @NonNull
  public static FragmentFastagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever attachToParent is, so inflate returns the layout's root rather than
    // the parent. The parent, when given, still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_fastag, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastagBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup, so after a break it holds the one that failed. Given this
    // order, a layout lacking both spnOperator and vehicle_number reports spnOperator.
    missingId: {
      id = R.id.REFReLayTellFriend;
      RelativeLayout REFReLayTellFriend = ViewBindings.findChildViewById(rootView, id);
      if (REFReLayTellFriend == null) {
        break missingId;
      }

      id = R.id.amount_fsttg;
      EditText amountFsttg = ViewBindings.findChildViewById(rootView, id);
      if (amountFsttg == null) {
        break missingId;
      }

      id = R.id.amt_bill;
      // The generic lookup result is cast to EditText at this assignment. A plain TextView under
      // amt_bill would throw ClassCastException here rather than produce the missing-id error.
      EditText amtBill = ViewBindings.findChildViewById(rootView, id);
      if (amtBill == null) {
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

      id = R.id.scroll_view;
      // A ScrollView here, while the operator view binding binds scroll_view as a
      // NestedScrollView; the type follows each layout.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnLayout_opr;
      RelativeLayout spnLayoutOpr = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutOpr == null) {
        break missingId;
      }

      id = R.id.spnOperator;
      EditText spnOperator = ViewBindings.findChildViewById(rootView, id);
      if (spnOperator == null) {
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

      id = R.id.vehicle_number;
      EditText vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      // Runs only once all 20 lookups succeed. The LinearLayout cast of rootView is the last check
      // and throws ClassCastException for a root of another class.
      return new FragmentFastagBinding((LinearLayout) rootView, REFReLayTellFriend, amountFsttg,
          amtBill, consumerID, cusName, displaynm, downArrow, extraLebel, fetchBillDetails,
          fetchbillBtn, like, oparatorName, payDate, rechargeBtn, scrollView, spnLayoutOpr,
          spnOperator, spnOperatorElectricExtraparamiter, spnOperatorElectricExtraparamiterLayer,
          vehicleNumber);
    }
    // Converts the failing numeric id into its package:type/entry name for the message. An id
    // unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
