/*
 * Holds typed references to the fifteen required child views of the money_fetch_dialog2 layout and
 * keeps the layout's root LinearLayout behind getRoot. Both inflate overloads build the view tree
 * and pass its root to bind, and bind is the only caller of the private constructor. bind looks up
 * each child by id in a fixed order and throws at the first one it cannot find, so an instance it
 * returns never holds a null field.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class MoneyFetchDialog2Binding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot; bind casts the view it was given
   * to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView availablebalance;

  @NonNull
  public final TextView dateNum;

  @NonNull
  public final Button fullPrint;

  @NonNull
  public final TextView headeOfPopup;

  /**
   * Holds the TextView with resource id R.id.id; inside bind it is held in a local named id_
   * because that method already uses an int named id.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView mobileNum;

  @NonNull
  public final Button shortCashEnqury;

  @NonNull
  public final Button shortCashMinistatement;

  @NonNull
  public final Button shortCashWithdrawal;

  @NonNull
  public final TextView successResult;

  @NonNull
  public final Button tharmalPrint;

  @NonNull
  public final Button thnkBtn;

  @NonNull
  public final ImageView ticksign;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; the arguments are
   * stored as given, with no further checks.
   */
  private MoneyFetchDialog2Binding(@NonNull LinearLayout rootView, @NonNull TextView amountView,
      @NonNull TextView availablebalance, @NonNull TextView dateNum, @NonNull Button fullPrint,
      @NonNull TextView headeOfPopup, @NonNull TextView id, @NonNull LinearLayout layoutStatus,
      @NonNull TextView mobileNum, @NonNull Button shortCashEnqury,
      @NonNull Button shortCashMinistatement, @NonNull Button shortCashWithdrawal,
      @NonNull TextView successResult, @NonNull Button tharmalPrint, @NonNull Button thnkBtn,
      @NonNull ImageView ticksign) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.availablebalance = availablebalance;
    this.dateNum = dateNum;
    this.fullPrint = fullPrint;
    this.headeOfPopup = headeOfPopup;
    this.id = id;
    this.layoutStatus = layoutStatus;
    this.mobileNum = mobileNum;
    this.shortCashEnqury = shortCashEnqury;
    this.shortCashMinistatement = shortCashMinistatement;
    this.shortCashWithdrawal = shortCashWithdrawal;
    this.successResult = successResult;
    this.tharmalPrint = tharmalPrint;
    this.thnkBtn = thnkBtn;
    this.ticksign = ticksign;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyFetchDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyFetchDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because with true LayoutInflater
    // returns the parent instead of the inflated root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.money_fetch_dialog2, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent makes the addView call
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyFetchDialog2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // id is set before each lookup and left unchanged on a break, so after the block it names
      // the missing view; for example, if amount_view is found but availablebalance is not, id
      // equals R.id.availablebalance.
      id = R.id.amount_view;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.availablebalance;
      TextView availablebalance = ViewBindings.findChildViewById(rootView, id);
      if (availablebalance == null) {
        break missingId;
      }

      id = R.id.date_num;
      TextView dateNum = ViewBindings.findChildViewById(rootView, id);
      if (dateNum == null) {
        break missingId;
      }

      id = R.id.full_print;
      Button fullPrint = ViewBindings.findChildViewById(rootView, id);
      if (fullPrint == null) {
        break missingId;
      }

      id = R.id.heade_of_popup;
      TextView headeOfPopup = ViewBindings.findChildViewById(rootView, id);
      if (headeOfPopup == null) {
        break missingId;
      }

      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.layout_status;
      // findChildViewById is generic, so if the view under this id were not a LinearLayout, the
      // assignment would throw ClassCastException instead of yielding null.
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.mobile_num;
      TextView mobileNum = ViewBindings.findChildViewById(rootView, id);
      if (mobileNum == null) {
        break missingId;
      }

      id = R.id.short_cash_enqury;
      Button shortCashEnqury = ViewBindings.findChildViewById(rootView, id);
      if (shortCashEnqury == null) {
        break missingId;
      }

      id = R.id.short_cash_ministatement;
      Button shortCashMinistatement = ViewBindings.findChildViewById(rootView, id);
      if (shortCashMinistatement == null) {
        break missingId;
      }

      id = R.id.short_cash_withdrawal;
      Button shortCashWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (shortCashWithdrawal == null) {
        break missingId;
      }

      id = R.id.success_result;
      TextView successResult = ViewBindings.findChildViewById(rootView, id);
      if (successResult == null) {
        break missingId;
      }

      id = R.id.tharmal_print;
      Button tharmalPrint = ViewBindings.findChildViewById(rootView, id);
      if (tharmalPrint == null) {
        break missingId;
      }

      id = R.id.thnk_btn;
      Button thnkBtn = ViewBindings.findChildViewById(rootView, id);
      if (thnkBtn == null) {
        break missingId;
      }

      id = R.id.ticksign;
      ImageView ticksign = ViewBindings.findChildViewById(rootView, id);
      if (ticksign == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new MoneyFetchDialog2Binding((LinearLayout) rootView, amountView, availablebalance,
          dateNum, fullPrint, headeOfPopup, id_, layoutStatus, mobileNum, shortCashEnqury,
          shortCashMinistatement, shortCashWithdrawal, successResult, tharmalPrint, thnkBtn,
          ticksign);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
