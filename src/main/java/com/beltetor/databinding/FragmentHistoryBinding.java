/*
 * Binds the fragment_history layout, holding thirteen required views: buttons, text views, a
 * RecyclerView, a ScrollView, a CardView, a GifImageView and two FrameLayouts. inflate creates the
 * tree without attaching it through the inflater, then bind looks up each view by id in a fixed
 * order and builds the instance through the private constructor. Every field is final and assigned
 * once, so the object is a fixed snapshot of one inflated tree. If the tree is inflated again,
 * bind has to be called again to get references into the new tree.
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

import com.beltetor.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addFundId;

  @NonNull
  public final TextView aepsWalletBal;

  @NonNull
  public final GifImageView goPlan;

  @NonNull
  public final TextView mainWalletBal;

  @NonNull
  public final TextView mywidget;

  @NonNull
  public final TextView pendingWalletBal;

  @NonNull
  public final TextView planhighlite;

  @NonNull
  public final TextView refundedWalletBal;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView serviceCard;

  @NonNull
  public final FrameLayout viewPending;

  @NonNull
  public final FrameLayout viewRefund;

  /**
   * Takes the root and the thirteen views already checked by bind; it assigns them without further
   * checks.
   */
  private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button addFundId,
      @NonNull TextView aepsWalletBal, @NonNull GifImageView goPlan,
      @NonNull TextView mainWalletBal, @NonNull TextView mywidget,
      @NonNull TextView pendingWalletBal, @NonNull TextView planhighlite,
      @NonNull TextView refundedWalletBal, @NonNull RecyclerView rvHistory,
      @NonNull ScrollView scrollView, @NonNull CardView serviceCard,
      @NonNull FrameLayout viewPending, @NonNull FrameLayout viewRefund) {
    this.rootView = rootView;
    this.addFundId = addFundId;
    this.aepsWalletBal = aepsWalletBal;
    this.goPlan = goPlan;
    this.mainWalletBal = mainWalletBal;
    this.mywidget = mywidget;
    this.pendingWalletBal = pendingWalletBal;
    this.planhighlite = planhighlite;
    this.refundedWalletBal = refundedWalletBal;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.serviceCard = serviceCard;
    this.viewPending = viewPending;
    this.viewRefund = viewRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, typed as LinearLayout because bind casts it to
    // that type.
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container until one is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only guides the LayoutParams here; attaching is done by the addView
    // below so that bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The order of these thirteen checks decides which id is reported when several views are
    // missing. For example, with go_plan and view_refund both absent, the block breaks at go_plan,
    // the third check, and view_refund is never looked up.
    missingId: {
      id = R.id.add_fund_id;
      Button addFundId = ViewBindings.findChildViewById(rootView, id);
      if (addFundId == null) {
        break missingId;
      }

      id = R.id.aeps_wallet_bal;
      TextView aepsWalletBal = ViewBindings.findChildViewById(rootView, id);
      if (aepsWalletBal == null) {
        break missingId;
      }

      id = R.id.go_plan;
      // The found view must be a GifImageView, or its subclass, for this assignment to succeed;
      // any other class throws ClassCastException.
      GifImageView goPlan = ViewBindings.findChildViewById(rootView, id);
      if (goPlan == null) {
        break missingId;
      }

      id = R.id.main_wallet_bal;
      TextView mainWalletBal = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletBal == null) {
        break missingId;
      }

      id = R.id.mywidget;
      TextView mywidget = ViewBindings.findChildViewById(rootView, id);
      if (mywidget == null) {
        break missingId;
      }

      id = R.id.pending_wallet_bal;
      TextView pendingWalletBal = ViewBindings.findChildViewById(rootView, id);
      if (pendingWalletBal == null) {
        break missingId;
      }

      id = R.id.planhighlite;
      TextView planhighlite = ViewBindings.findChildViewById(rootView, id);
      if (planhighlite == null) {
        break missingId;
      }

      id = R.id.refunded_wallet_bal;
      TextView refundedWalletBal = ViewBindings.findChildViewById(rootView, id);
      if (refundedWalletBal == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // R.id.scroll_view is one app-wide constant that other layouts use as well; the lookup is
      // limited to this rootView, so only this tree's view is returned.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_card;
      // CardView comes from androidx, so the layout must use that class, or a subclass, under
      // service_card for the assignment to succeed.
      CardView serviceCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceCard == null) {
        break missingId;
      }

      id = R.id.view_pending;
      FrameLayout viewPending = ViewBindings.findChildViewById(rootView, id);
      if (viewPending == null) {
        break missingId;
      }

      id = R.id.view_refund;
      FrameLayout viewRefund = ViewBindings.findChildViewById(rootView, id);
      if (viewRefund == null) {
        break missingId;
      }

      // All thirteen lookups passed; the root cast requires the layout's root element to be a
      // LinearLayout.
      return new FragmentHistoryBinding((LinearLayout) rootView, addFundId, aepsWalletBal, goPlan,
          mainWalletBal, mywidget, pendingWalletBal, planhighlite, refundedWalletBal, rvHistory,
          scrollView, serviceCard, viewPending, viewRefund);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
