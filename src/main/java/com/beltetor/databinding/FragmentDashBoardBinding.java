/*
 * Gives typed access to the views of the fragment_dash_board layout, with each public final field
 * holding one child view that is found by ID once and kept for the life of the binding. Either
 * inflate overload builds the view tree from the layout and hands its root to bind. bind looks up
 * all 38 child IDs in a fixed order and calls the private constructor only when every one is
 * found. A missing ID stops the lookup at the first gap and raises an exception naming it, so a
 * half-filled binding is never returned, and getRoot gives back the same LinearLayout that bind
 * received.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.SliderLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.beltetor.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentDashBoardBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so outside code reaches it only through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addFundId;

  @NonNull
  public final LinearLayout addfundBtn;

  @NonNull
  public final TextView aepsWalletBal;

  @NonNull
  public final LinearLayout bankstatementBtn;

  @NonNull
  public final Button btnSubmitAc;

  @NonNull
  public final TextView commissionwall;

  @NonNull
  public final Button dailyBtn;

  @NonNull
  public final CardView details;

  @NonNull
  public final LinearLayout finpayonboardBtn;

  @NonNull
  public final LinearLayout fundreq;

  /**
   * GifImageView, PieChart and SliderLayout come from external libraries and are held by their
   * concrete classes, so the layout must declare these classes or subclasses under their IDs.
   */
  @NonNull
  public final GifImageView goPlan;

  @NonNull
  public final LinearLayout instantpayonboardBtn;

  @NonNull
  public final TextView mainWalletBal;

  @NonNull
  public final Button monthlyBtn;

  @NonNull
  public final TextView mywidget;

  @NonNull
  public final LinearLayout panelKyc;

  @NonNull
  public final LinearLayout payoutBtn;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView planhighlite;

  @NonNull
  public final Button recentsuccessAllview;

  @NonNull
  public final SliderLayout relativeBanner;

  @NonNull
  public final RecyclerView rvBillitem;

  @NonNull
  public final RecyclerView rvInsuranceItem;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvItemAllservice;

  @NonNull
  public final RecyclerView rvItemFinance;

  @NonNull
  public final RecyclerView rvMarketItem;

  @NonNull
  public final RecyclerView rvRecentTransaction;

  /**
   * The scroll_view ID is also looked up by another binding in this package; R.id values are
   * shared across layouts, so each binding finds it only inside its own root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout sendAmount;

  @NonNull
  public final CardView serviceCard;

  @NonNull
  public final LinearLayout serviceLay;

  @NonNull
  public final TextView tvCPP;

  @NonNull
  public final TextView tvJava;

  @NonNull
  public final TextView tvPython;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final LinearLayout uplinetransferBtn;

  @NonNull
  public final LinearLayout wallettransferBtn;

  /**
   * Private, so instances come only from bind, which passes views already checked for null; the
   * constructor therefore just stores them. The argument order must match the parameter list
   * exactly, because swapping two arguments of the same type, such as two RecyclerViews, would
   * still compile but bind the wrong view.
   */
  private FragmentDashBoardBinding(@NonNull LinearLayout rootView, @NonNull Button addFundId,
      @NonNull LinearLayout addfundBtn, @NonNull TextView aepsWalletBal,
      @NonNull LinearLayout bankstatementBtn, @NonNull Button btnSubmitAc,
      @NonNull TextView commissionwall, @NonNull Button dailyBtn, @NonNull CardView details,
      @NonNull LinearLayout finpayonboardBtn, @NonNull LinearLayout fundreq,
      @NonNull GifImageView goPlan, @NonNull LinearLayout instantpayonboardBtn,
      @NonNull TextView mainWalletBal, @NonNull Button monthlyBtn, @NonNull TextView mywidget,
      @NonNull LinearLayout panelKyc, @NonNull LinearLayout payoutBtn, @NonNull PieChart pieChart,
      @NonNull TextView planhighlite, @NonNull Button recentsuccessAllview,
      @NonNull SliderLayout relativeBanner, @NonNull RecyclerView rvBillitem,
      @NonNull RecyclerView rvInsuranceItem, @NonNull RecyclerView rvItem,
      @NonNull RecyclerView rvItemAllservice, @NonNull RecyclerView rvItemFinance,
      @NonNull RecyclerView rvMarketItem, @NonNull RecyclerView rvRecentTransaction,
      @NonNull ScrollView scrollView, @NonNull FrameLayout sendAmount,
      @NonNull CardView serviceCard, @NonNull LinearLayout serviceLay, @NonNull TextView tvCPP,
      @NonNull TextView tvJava, @NonNull TextView tvPython, @NonNull TextView tvR,
      @NonNull LinearLayout uplinetransferBtn, @NonNull LinearLayout wallettransferBtn) {
    this.rootView = rootView;
    this.addFundId = addFundId;
    this.addfundBtn = addfundBtn;
    this.aepsWalletBal = aepsWalletBal;
    this.bankstatementBtn = bankstatementBtn;
    this.btnSubmitAc = btnSubmitAc;
    this.commissionwall = commissionwall;
    this.dailyBtn = dailyBtn;
    this.details = details;
    this.finpayonboardBtn = finpayonboardBtn;
    this.fundreq = fundreq;
    this.goPlan = goPlan;
    this.instantpayonboardBtn = instantpayonboardBtn;
    this.mainWalletBal = mainWalletBal;
    this.monthlyBtn = monthlyBtn;
    this.mywidget = mywidget;
    this.panelKyc = panelKyc;
    this.payoutBtn = payoutBtn;
    this.pieChart = pieChart;
    this.planhighlite = planhighlite;
    this.recentsuccessAllview = recentsuccessAllview;
    this.relativeBanner = relativeBanner;
    this.rvBillitem = rvBillitem;
    this.rvInsuranceItem = rvInsuranceItem;
    this.rvItem = rvItem;
    this.rvItemAllservice = rvItemAllservice;
    this.rvItemFinance = rvItemFinance;
    this.rvMarketItem = rvMarketItem;
    this.rvRecentTransaction = rvRecentTransaction;
    this.scrollView = scrollView;
    this.sendAmount = sendAmount;
    this.serviceCard = serviceCard;
    this.serviceLay = serviceLay;
    this.tvCPP = tvCPP;
    this.tvJava = tvJava;
    this.tvPython = tvPython;
    this.tvR = tvR;
    this.uplinetransferBtn = uplinetransferBtn;
    this.wallettransferBtn = wallettransferBtn;
  }

  /**
   * Returns the very LinearLayout passed to bind; after the one-argument inflate it has no parent
   * until the caller adds it to one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's
   * layout_width and layout_height are not applied until it is added to a container.
   */
  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the root get layout params of that parent's type even when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: with true, inflate would return the parent instead of
    // the layout root, and bind needs the root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_dash_board, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here;
    // true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an ID is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere; rootView must be a LinearLayout that contains
   * every ID below, or the call throws.
   */
  @NonNull
  public static FragmentDashBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being checked when a break happens, so after the block it names the
    // first missing view. Checks run in field order and stop at the first null; if both rv_item
    // and tvR were absent, only rv_item is reported, because it is checked first and tvR is never
    // looked up.
    missingId: {
      id = R.id.add_fund_id;
      // findChildViewById searches the views inside rootView. A null result means the ID is
      // absent, while a view of the wrong class fails on this assignment with a ClassCastException
      // instead of being reported as missing.
      Button addFundId = ViewBindings.findChildViewById(rootView, id);
      if (addFundId == null) {
        break missingId;
      }

      id = R.id.addfund_btn;
      LinearLayout addfundBtn = ViewBindings.findChildViewById(rootView, id);
      if (addfundBtn == null) {
        break missingId;
      }

      id = R.id.aeps_wallet_bal;
      TextView aepsWalletBal = ViewBindings.findChildViewById(rootView, id);
      if (aepsWalletBal == null) {
        break missingId;
      }

      id = R.id.bankstatement_btn;
      LinearLayout bankstatementBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankstatementBtn == null) {
        break missingId;
      }

      id = R.id.btn_submit_ac;
      Button btnSubmitAc = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAc == null) {
        break missingId;
      }

      id = R.id.commissionwall;
      TextView commissionwall = ViewBindings.findChildViewById(rootView, id);
      if (commissionwall == null) {
        break missingId;
      }

      id = R.id.daily_btn;
      Button dailyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyBtn == null) {
        break missingId;
      }

      id = R.id.details;
      CardView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.finpayonboard_btn;
      LinearLayout finpayonboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (finpayonboardBtn == null) {
        break missingId;
      }

      id = R.id.fundreq;
      LinearLayout fundreq = ViewBindings.findChildViewById(rootView, id);
      if (fundreq == null) {
        break missingId;
      }

      id = R.id.go_plan;
      GifImageView goPlan = ViewBindings.findChildViewById(rootView, id);
      if (goPlan == null) {
        break missingId;
      }

      id = R.id.instantpayonboard_btn;
      LinearLayout instantpayonboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (instantpayonboardBtn == null) {
        break missingId;
      }

      id = R.id.main_wallet_bal;
      TextView mainWalletBal = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletBal == null) {
        break missingId;
      }

      id = R.id.monthly_btn;
      Button monthlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBtn == null) {
        break missingId;
      }

      id = R.id.mywidget;
      TextView mywidget = ViewBindings.findChildViewById(rootView, id);
      if (mywidget == null) {
        break missingId;
      }

      id = R.id.panel_kyc;
      LinearLayout panelKyc = ViewBindings.findChildViewById(rootView, id);
      if (panelKyc == null) {
        break missingId;
      }

      id = R.id.payout_btn;
      LinearLayout payoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (payoutBtn == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.planhighlite;
      TextView planhighlite = ViewBindings.findChildViewById(rootView, id);
      if (planhighlite == null) {
        break missingId;
      }

      id = R.id.recentsuccess_allview;
      Button recentsuccessAllview = ViewBindings.findChildViewById(rootView, id);
      if (recentsuccessAllview == null) {
        break missingId;
      }

      id = R.id.relative_banner;
      SliderLayout relativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (relativeBanner == null) {
        break missingId;
      }

      id = R.id.rv_billitem;
      RecyclerView rvBillitem = ViewBindings.findChildViewById(rootView, id);
      if (rvBillitem == null) {
        break missingId;
      }

      id = R.id.rv_insurance_item;
      RecyclerView rvInsuranceItem = ViewBindings.findChildViewById(rootView, id);
      if (rvInsuranceItem == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.rv_item_allservice;
      RecyclerView rvItemAllservice = ViewBindings.findChildViewById(rootView, id);
      if (rvItemAllservice == null) {
        break missingId;
      }

      id = R.id.rv_item_finance;
      RecyclerView rvItemFinance = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFinance == null) {
        break missingId;
      }

      id = R.id.rv_market_item;
      RecyclerView rvMarketItem = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketItem == null) {
        break missingId;
      }

      id = R.id.rv_recent_transaction;
      RecyclerView rvRecentTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentTransaction == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_amount;
      FrameLayout sendAmount = ViewBindings.findChildViewById(rootView, id);
      if (sendAmount == null) {
        break missingId;
      }

      id = R.id.service_card;
      CardView serviceCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceCard == null) {
        break missingId;
      }

      id = R.id.service_lay;
      LinearLayout serviceLay = ViewBindings.findChildViewById(rootView, id);
      if (serviceLay == null) {
        break missingId;
      }

      id = R.id.tvCPP;
      TextView tvCPP = ViewBindings.findChildViewById(rootView, id);
      if (tvCPP == null) {
        break missingId;
      }

      id = R.id.tvJava;
      TextView tvJava = ViewBindings.findChildViewById(rootView, id);
      if (tvJava == null) {
        break missingId;
      }

      id = R.id.tvPython;
      TextView tvPython = ViewBindings.findChildViewById(rootView, id);
      if (tvPython == null) {
        break missingId;
      }

      id = R.id.tvR;
      TextView tvR = ViewBindings.findChildViewById(rootView, id);
      if (tvR == null) {
        break missingId;
      }

      id = R.id.uplinetransfer_btn;
      LinearLayout uplinetransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (uplinetransferBtn == null) {
        break missingId;
      }

      id = R.id.wallettransfer_btn;
      // This is the last of the 38 checks, so reaching the return below means every lookup
      // succeeded.
      LinearLayout wallettransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (wallettransferBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException here even when every child ID was found.
      return new FragmentDashBoardBinding((LinearLayout) rootView, addFundId, addfundBtn,
          aepsWalletBal, bankstatementBtn, btnSubmitAc, commissionwall, dailyBtn, details,
          finpayonboardBtn, fundreq, goPlan, instantpayonboardBtn, mainWalletBal, monthlyBtn,
          mywidget, panelKyc, payoutBtn, pieChart, planhighlite, recentsuccessAllview,
          relativeBanner, rvBillitem, rvInsuranceItem, rvItem, rvItemAllservice, rvItemFinance,
          rvMarketItem, rvRecentTransaction, scrollView, sendAmount, serviceCard, serviceLay, tvCPP,
          tvJava, tvPython, tvR, uplinetransferBtn, wallettransferBtn);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent ID; IDs later in the order were never checked, so
    // more may be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
