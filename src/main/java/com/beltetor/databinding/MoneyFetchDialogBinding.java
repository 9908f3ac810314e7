/*
 * Binds the money_fetch_dialog layout to fifteen typed, non-null view fields plus a LinearLayout
 * root. The fields and lookup order are the same as in MoneyFetchDialog2Binding; only the inflated
 * layout resource differs. Inflation always ends in bind, which checks each id in turn, and bind
 * alone constructs instances, so a returned object has every view present.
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

public final class MoneyFetchDialogBinding implements ViewBinding {
  /**
   * The inflated or supplied root; it is exposed only through getRoot, typed as LinearLayout
   * because bind casts it to that type.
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
   * TextView found under R.id.id; bind keeps it in the local id_ so that it does not clash with
   * the int named id that tracks the current lookup.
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
   * Only bind calls this, after every view has been found, so each field assigned here is
   * non-null.
   */
  private MoneyFetchDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView amountView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so no container takes part in building the
   * root's layout parameters.
   */
  @NonNull
  public static MoneyFetchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyFetchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root even when a parent is given;
    // the parent is then used only when the root's layout parameters are built, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.money_fetch_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyFetchDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // Assigning id before each lookup means a break leaves it pointing at the first absent view;
      // for example, a tree lacking date_num but having the two views before it ends the block
      // with id equal to R.id.date_num.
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
      // The generic lookup casts on assignment, so a view of another type under layout_status
      // causes ClassCastException rather than a missing-view error.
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

      // All lookups succeeded to get here; the root cast fails with ClassCastException for a root
      // that is not a LinearLayout.
      return new MoneyFetchDialogBinding((LinearLayout) rootView, amountView, availablebalance,
          dateNum, fullPrint, headeOfPopup, id_, layoutStatus, mobileNum, shortCashEnqury,
          shortCashMinistatement, shortCashWithdrawal, successResult, tharmalPrint, thnkBtn,
          ticksign);
    }
    // The numeric id is resolved to its full resource name so that the exception message is
    // readable; an id unknown to these resources makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
