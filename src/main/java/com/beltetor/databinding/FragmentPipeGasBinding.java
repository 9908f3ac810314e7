/*
 * Holds typed references to the views of the fragment_pipe_gas layout so callers can reach them
 * without repeated lookups. Either inflate overload turns the layout into a view tree and hands
 * its root to bind. bind looks up each of the nineteen child views by id in a fixed order, and it
 * builds the instance only when every one is found. The first id that is not found stops the
 * lookups and is reported by resource name in a NullPointerException. All fields are final and are
 * set once by the private constructor, so an instance never holds a partial set of views.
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
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind.
 */
public final class FragmentPipeGasBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayout, so a root of any
   * other class fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amtBill;

  @NonNull
  public final EditText billNumber;

  @NonNull
  public final TextView consumerID;

  @NonNull
  public final TextView cusName;

  @NonNull
  public final TextView displaynm;

  /**
   * Declared as ImageButton, so the view with id down_arrow must be an ImageButton or a subclass
   * of it. A plain Button there would fail the cast inside bind, since Button is not an
   * ImageButton.
   */
  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final EditText emailNumber;

  @NonNull
  public final LinearLayout fetchBillDetails;

  @NonNull
  public final Button fetchbillBtn;

  @NonNull
  public final LinearLayout layouExtra;

  @NonNull
  public final ImageView like;

  @NonNull
  public final EditText mobNumber;

  @NonNull
  public final TextView oparatorName;

  @NonNull
  public final TextView payDate;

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

  private FragmentPipeGasBinding(@NonNull LinearLayout rootView, @NonNull TextView amtBill,
      @NonNull EditText billNumber, @NonNull TextView consumerID, @NonNull TextView cusName,
      @NonNull TextView displaynm, @NonNull ImageButton downArrow, @NonNull EditText emailNumber,
      @NonNull LinearLayout fetchBillDetails, @NonNull Button fetchbillBtn,
      @NonNull LinearLayout layouExtra, @NonNull ImageView like, @NonNull EditText mobNumber,
      @NonNull TextView oparatorName, @NonNull TextView payDate, @NonNull Button rechargeBtn,
      @NonNull ScrollView scrollView, @NonNull TextView showMsg,
      @NonNull RelativeLayout spnLayoutOpr, @NonNull Spinner spnOperator) {
    this.rootView = rootView;
    this.amtBill = amtBill;
    this.billNumber = billNumber;
    this.consumerID = consumerID;
    this.cusName = cusName;
    this.displaynm = displaynm;
    this.downArrow = downArrow;
    this.emailNumber = emailNumber;
    this.fetchBillDetails = fetchBillDetails;
    this.fetchbillBtn = fetchbillBtn;
    this.layouExtra = layouExtra;
    this.like = like;
    this.mobNumber = mobNumber;
    this.oparatorName = oparatorName;
    this.payDate = payDate;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.showMsg = showMsg;
    this.spnLayoutOpr = spnLayoutOpr;
    this.spnOperator = spnOperator;
  }

  /**
   * Returns the LinearLayout passed to bind, the top of the tree that all the public fields live
   * under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have nothing to build LayoutParams
   * from, and the caller must attach and size the view itself.
   */
  @NonNull
  public static FragmentPipeGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentPipeGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when a parent is given. The parent still builds
    // LayoutParams from the root's layout attributes, while the attach is done below so that root
    // stays the inflated view; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_pipe_gas, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the LayoutParams built above, and bind still receives root
      // rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views only inside rootView's tree. Ids that other layouts reuse, such as like and
   * recharge_btn, therefore match only the views in this tree.
   */
  @NonNull
  public static FragmentPipeGasBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in field order, and that order decides which id is reported. If both
    // bill_number and spnOperator are absent, the block exits at bill_number and spnOperator is
    // never searched.
    missingId: {
      // amt_bill may be any TextView subclass, such as an EditText, because the result is only
      // used as a TextView.
      id = R.id.amt_bill;
      TextView amtBill = ViewBindings.findChildViewById(rootView, id);
      if (amtBill == null) {
        break missingId;
      }

      id = R.id.bill_number;
      EditText billNumber = ViewBindings.findChildViewById(rootView, id);
      if (billNumber == null) {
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

      id = R.id.email_number;
      EditText emailNumber = ViewBindings.findChildViewById(rootView, id);
      if (emailNumber == null) {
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

      id = R.id.layou_extra;
      LinearLayout layouExtra = ViewBindings.findChildViewById(rootView, id);
      if (layouExtra == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.mob_number;
      EditText mobNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobNumber == null) {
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

      id = R.id.spnOperator;
      Spinner spnOperator = ViewBindings.findChildViewById(rootView, id);
      if (spnOperator == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view, so no field of the result is null.
      return new FragmentPipeGasBinding((LinearLayout) rootView, amtBill, billNumber, consumerID,
          cusName, displaynm, downArrow, emailNumber, fetchBillDetails, fetchbillBtn, layouExtra,
          like, mobNumber, oparatorName, payDate, rechargeBtn, scrollView, showMsg, spnLayoutOpr,
          spnOperator);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/name form, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
