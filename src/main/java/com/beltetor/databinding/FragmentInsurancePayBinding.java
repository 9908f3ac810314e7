/*
 * Holds typed references to the 25 required views of the fragment_insurance_pay layout, whose root
 * is a LinearLayout: edit texts, text views, two buttons, an image button, an image view, nested
 * layouts and a ScrollView. inflate produces the layout root and hands it to bind. bind resolves
 * the ids one at a time, in the same order as the constructor parameters, and builds the object
 * only when all 25 are present. The fields are public and final, so callers can change the state
 * of the views but cannot change which view a field points to.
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

/**
 * Every public field is non-null once bind returns, so callers need no null checks; absence is
 * caught once, at bind time.
 */
public final class FragmentInsurancePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout REFReLayTellFriend;

  @NonNull
  public final TextView amtBill;

  @NonNull
  public final RelativeLayout amtLay;

  /**
   * Each field name here is its id with underscores removed and the next letter upper-cased:
   * consumer_ID gives consumerID and spnLayout_opr gives spnLayoutOpr, while REFReLayTellFriend
   * keeps its id unchanged.
   */
  @NonNull
  public final TextView consumerID;

  @NonNull
  public final TextView cusName;

  @NonNull
  public final TextView displaynm;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final EditText eMail;

  @NonNull
  public final TextView extraLebel;

  @NonNull
  public final TextView extraLebelTwo;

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
  public final RelativeLayout spnLayoutOpr;

  /**
   * Typed as EditText, so the view under R.id.spnOperator must be an EditText or a subclass of it;
   * the same holds for the spnOperatorElectric fields below with their declared types.
   */
  @NonNull
  public final EditText spnOperator;

  @NonNull
  public final EditText spnOperatorElectricExtraparamiter;

  @NonNull
  public final RelativeLayout spnOperatorElectricExtraparamiterLayer;

  @NonNull
  public final RelativeLayout spnOperatorElectricExtraparamiterLayerTwo;

  @NonNull
  public final EditText spnOperatorElectricExtraparamiterTwo;

  /**
   * The 26 parameters come in the same order as the lookups in bind. Several share a type, so
   * swapping two arguments of the same type would still compile but bind the wrong views.
   */
  private FragmentInsurancePayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull TextView amtBill,
      @NonNull RelativeLayout amtLay, @NonNull TextView consumerID, @NonNull TextView cusName,
      @NonNull TextView displaynm, @NonNull ImageButton downArrow, @NonNull EditText eMail,
      @NonNull TextView extraLebel, @NonNull TextView extraLebelTwo,
      @NonNull LinearLayout fetchBillDetails, @NonNull EditText fetchamtCustomer,
      @NonNull Button fetchbillBtn, @NonNull ImageView like, @NonNull TextView oparatorName,
      @NonNull TextView payDate, @NonNull EditText policyNumber, @NonNull Button rechargeBtn,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout spnLayoutOpr,
      @NonNull EditText spnOperator, @NonNull EditText spnOperatorElectricExtraparamiter,
      @NonNull RelativeLayout spnOperatorElectricExtraparamiterLayer,
      @NonNull RelativeLayout spnOperatorElectricExtraparamiterLayerTwo,
      @NonNull EditText spnOperatorElectricExtraparamiterTwo) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.amtBill = amtBill;
    this.amtLay = amtLay;
    this.consumerID = consumerID;
    this.cusName = cusName;
    this.displaynm = displaynm;
    this.downArrow = downArrow;
    this.eMail = eMail;
    this.extraLebel = extraLebel;
    this.extraLebelTwo = extraLebelTwo;
    this.fetchBillDetails = fetchBillDetails;
    this.fetchamtCustomer = fetchamtCustomer;
    this.fetchbillBtn = fetchbillBtn;
    this.like = like;
    this.oparatorName = oparatorName;
    this.payDate = payDate;
    this.policyNumber = policyNumber;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.spnLayoutOpr = spnLayoutOpr;
    this.spnOperator = spnOperator;
    this.spnOperatorElectricExtraparamiter = spnOperatorElectricExtraparamiter;
    this.spnOperatorElectricExtraparamiterLayer = spnOperatorElectricExtraparamiterLayer;
    this.spnOperatorElectricExtraparamiterLayerTwo = spnOperatorElectricExtraparamiterLayerTwo;
    this.spnOperatorElectricExtraparamiterTwo = spnOperatorElectricExtraparamiterTwo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsurancePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsurancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and keeps attachToRoot false; with true the inflater
    // would return the parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_insurance_pay, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsurancePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed null check breaks out of this labeled block with id still set to the id just
    // tried, so the code after the block knows which view was missing.
    missingId: {
      // The lookups run in this order, so when several ids are missing only the earliest is
      // reported: with both amt_bill and pay_date absent, the exception names amt_bill.
      id = R.id.REFReLayTellFriend;
      RelativeLayout REFReLayTellFriend = ViewBindings.findChildViewById(rootView, id);
      if (REFReLayTellFriend == null) {
        break missingId;
      }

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
      // Assigning to ImageButton casts the found view, so a view of another type under down_arrow
      // throws ClassCastException; the null check catches only absence.
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.e_mail;
      EditText eMail = ViewBindings.findChildViewById(rootView, id);
      if (eMail == null) {
        break missingId;
      }

      id = R.id.extra_lebel;
      TextView extraLebel = ViewBindings.findChildViewById(rootView, id);
      if (extraLebel == null) {
        break missingId;
      }

      id = R.id.extra_lebel_two;
      TextView extraLebelTwo = ViewBindings.findChildViewById(rootView, id);
      if (extraLebelTwo == null) {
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
      // R.id.scroll_view is also looked up by the other bindings here. R ids are project-wide, but
      // this lookup searches only under this rootView.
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

      id = R.id.spnOperatorElectric_extraparamiter_layer_two;
      RelativeLayout spnOperatorElectricExtraparamiterLayerTwo = ViewBindings.findChildViewById(rootView, id);
      if (spnOperatorElectricExtraparamiterLayerTwo == null) {
        break missingId;
      }

      id = R.id.spnOperatorElectric_extraparamiter_two;
      EditText spnOperatorElectricExtraparamiterTwo = ViewBindings.findChildViewById(rootView, id);
      if (spnOperatorElectricExtraparamiterTwo == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all 25 lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentInsurancePayBinding((LinearLayout) rootView, REFReLayTellFriend, amtBill,
          amtLay, consumerID, cusName, displaynm, downArrow, eMail, extraLebel, extraLebelTwo,
          fetchBillDetails, fetchamtCustomer, fetchbillBtn, like, oparatorName, payDate,
          policyNumber, rechargeBtn, scrollView, spnLayoutOpr, spnOperator,
          spnOperatorElectricExtraparamiter, spnOperatorElectricExtraparamiterLayer,
          spnOperatorElectricExtraparamiterLayerTwo, spnOperatorElectricExtraparamiterTwo);
    }
    // getResourceName returns the full package:type/entry name of the id that broke out, and it
    // throws Resources.NotFoundException if that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view aborts the whole bind; no partly filled object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
