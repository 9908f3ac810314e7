/*
 * Gives typed access to the views of the broadband payment layout. inflate builds
 * R.layout.fragment_broadband_pay and hands its root to bind. bind resolves eighteen child views
 * by id, and the private constructor stores them once all are found. A binding that is returned
 * therefore never has a null view field. A layout lacking any listed id fails inside bind with an
 * exception naming that id, and the root itself must be a LinearLayout.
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

public final class FragmentBroadbandPayBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only accessor and returns exactly the view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids converted to camel case; for example, fetchbill_btn becomes
   * fetchbillBtn, while REFReLayTellFriend keeps its id as is. Renaming an id in the layout
   * therefore means changing both the lookup and the field here.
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
   * Called only from bind, after every argument has been checked for null; it assigns without
   * further checks.
   */
  private FragmentBroadbandPayBinding(@NonNull LinearLayout rootView,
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
   * Overrides ViewBinding's getRoot with the concrete LinearLayout type so no cast is needed by
   * callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, for callers that place the root themselves.
   */
  @NonNull
  public static FragmentBroadbandPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadbandPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate returns the parent rather than the new
    // root, which bind would then search and cast. The parent is still passed so its layout
    // parameters apply to the root.
    View root = inflater.inflate(R.layout.fragment_broadband_pay, parent, false);
    // Manual attach; parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries all eighteen ids, whether or not it came from inflate
   * above.
   */
  @NonNull
  public static FragmentBroadbandPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks straight to the throw, leaving id set to the one just tried.
    // REFReLayTellFriend is searched first, so a tree lacking both it and spnOperator reports only
    // REFReLayTellFriend.
    missingId: {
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

      // down_arrow, scroll_view and spnLayout_opr are also bound in the beneficiary-add binding.
      // Each binding looks them up only under its own root, so the shared ids resolve to that
      // layout's views.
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

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all eighteen children were found.
      return new FragmentBroadbandPayBinding((LinearLayout) rootView, REFReLayTellFriend, amtBill,
          billNumber, consumerID, cusName, displaynm, downArrow, eMail, fetchBillDetails,
          fetchbillBtn, like, oparatorName, payDate, rechargeBtn, scrollView, showMsg,
          spnLayoutOpr, spnOperator);
    }
    // The resource name, not the raw integer, goes into the message so the missing layout id can
    // be identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
