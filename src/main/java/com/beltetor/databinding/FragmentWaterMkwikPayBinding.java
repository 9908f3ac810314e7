/*
 * Exposes the eighteen required views of the fragment_water_mkwik_pay layout as public final
 * fields, alongside a private FrameLayout root. inflate creates the tree and hands its root to
 * bind, which can also be applied to a tree built elsewhere. bind checks the views one by one in a
 * fixed order, then calls the private constructor only when all eighteen were found. If any view
 * is missing, it throws an exception that names that view. Once built, a binding never changes
 * which views it points at.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentWaterMkwikPayBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the incoming view to FrameLayout
   * before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * None of the public view fields can be null, since bind returns no instance unless every lookup
   * succeeded.
   */
  @NonNull
  public final RelativeLayout REFReLayTellFriend;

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

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final EditText eMail;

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
  public final TextView showMsg;

  @NonNull
  public final RelativeLayout spnLayoutOpr;

  @NonNull
  public final Spinner spnOperator;

  /**
   * The constructor only stores its arguments; all validation happens in bind before it is called.
   */
  private FragmentWaterMkwikPayBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull TextView amtBill,
      @NonNull EditText billNumber, @NonNull TextView consumerID, @NonNull TextView cusName,
      @NonNull TextView displaynm, @NonNull ImageButton downArrow, @NonNull EditText eMail,
      @NonNull LinearLayout fetchBillDetails, @NonNull Button fetchbillBtn, @NonNull ImageView like,
      @NonNull TextView oparatorName, @NonNull TextView payDate, @NonNull Button rechargeBtn,
      @NonNull ScrollView scrollView, @NonNull TextView showMsg,
      @NonNull RelativeLayout spnLayoutOpr, @NonNull Spinner spnOperator) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.amtBill = amtBill;
    this.billNumber = billNumber;
    this.consumerID = consumerID;
    this.cusName = cusName;
    this.displaynm = displaynm;
    this.downArrow = downArrow;
    this.eMail = eMail;
    this.fetchBillDetails = fetchBillDetails;
    this.fetchbillBtn = fetchbillBtn;
    this.like = like;
    this.oparatorName = oparatorName;
    this.payDate = payDate;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.showMsg = showMsg;
    this.spnLayoutOpr = spnLayoutOpr;
    this.spnOperator = spnOperator;
  }

  /**
   * Returns the same view object that bind was given, not a copy or a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no container: the root is inflated without parent-derived layout params
   * and is not attached.
   */
  @NonNull
  public static FragmentWaterMkwikPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentWaterMkwikPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand means inflate returns the layout root itself,
    // which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_water_mkwik_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of a tree containing all eighteen ids, and that root must be
   * a FrameLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentWaterMkwikPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break from any step leaves this block without reaching the return, so the only way out
    // with a value is after all eighteen checks pass.
    missingId: {
      // The order of these checks decides which id is reported. If both REFReLayTellFriend and
      // show_msg are missing, the first check breaks, and only REFReLayTellFriend appears in the
      // message.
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

      id = R.id.e_mail;
      EditText eMail = ViewBindings.findChildViewById(rootView, id);
      if (eMail == null) {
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

      // Here scroll_view is read as a plain ScrollView; a view of an incompatible class under this
      // id fails the cast on assignment instead of being reported as missing.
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

      // Every argument here has passed its null check, which is what lets the fields be annotated
      // NonNull.
      return new FragmentWaterMkwikPayBinding((FrameLayout) rootView, REFReLayTellFriend, amtBill,
          billNumber, consumerID, cusName, displaynm, downArrow, eMail, fetchBillDetails,
          fetchbillBtn, like, oparatorName, payDate, rechargeBtn, scrollView, showMsg,
          spnLayoutOpr, spnOperator);
    }
    // Turns the failing id into a readable name such as "com.beltetor:id/bill_number" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so no caller has to catch it, and a layout that lacks a view fails at binding
    // time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
