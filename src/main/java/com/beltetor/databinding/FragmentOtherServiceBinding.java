/*
 * Binds a layout with a LinearLayout root to eleven typed child views: a Button, seven TextViews,
 * a RecyclerView, a ScrollView and a CardView. The inflate methods create the view tree and defer
 * to bind. bind looks each child up by id in a fixed order and only then calls the private
 * constructor, so every field of a returned instance is non-null.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * A view binding class for the layout file {@code fragment_other_service.xml}.
 * <p>
 * This class provides safe, null-annotated access to all view elements defined
 * in the layout, ensuring type-safety and eliminating the need for boilerplate
 * `findViewById()` calls in the code.
 */
public final class FragmentOtherServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addFundId;

  /**
   * The seven TextView fields from here to mywidget come from ids aeps_wallet_bal through
   * mywidget, which bind checks in declaration order.
   */
  @NonNull
  public final TextView aepsWalletBal;

  @NonNull
  public final TextView bankAc;

  @NonNull
  public final TextView bankHolder;

  @NonNull
  public final TextView bankIfsc;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView mainWalletBal;

  @NonNull
  public final TextView mywidget;

  /**
   * bind only finds this RecyclerView; it attaches no adapter or layout manager, so the caller
   * must set those before it shows items.
   */
  @NonNull
  public final RecyclerView rvProfileView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView serviceCard;

  /**
   * Only bind calls this private constructor, so it stores its arguments without checks.
   */
  private FragmentOtherServiceBinding(@NonNull LinearLayout rootView, @NonNull Button addFundId,
      @NonNull TextView aepsWalletBal, @NonNull TextView bankAc, @NonNull TextView bankHolder,
      @NonNull TextView bankIfsc, @NonNull TextView bankName, @NonNull TextView mainWalletBal,
      @NonNull TextView mywidget, @NonNull RecyclerView rvProfileView, @NonNull ScrollView scrollView,
      @NonNull CardView serviceCard) {
    this.rootView = rootView;
    this.addFundId = addFundId;
    this.aepsWalletBal = aepsWalletBal;
    this.bankAc = bankAc;
    this.bankHolder = bankHolder;
    this.bankIfsc = bankIfsc;
    this.bankName = bankName;
    this.mainWalletBal = mainWalletBal;
    this.mywidget = mywidget;
    this.rvProfileView = rvProfileView;
    this.scrollView = scrollView;
    this.serviceCard = serviceCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater ignores the root element's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the inflated root, not parent, while
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_other_service, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherServiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept in "id" for the error message.
    int id;
    // If bank_ifsc were missing, id would hold R.id.bank_ifsc at the break, and the six lookups
    // after it would never run.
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

      id = R.id.bank_ac;
      TextView bankAc = ViewBindings.findChildViewById(rootView, id);
      if (bankAc == null) {
        break missingId;
      }

      id = R.id.bank_holder;
      TextView bankHolder = ViewBindings.findChildViewById(rootView, id);
      if (bankHolder == null) {
        break missingId;
      }

      id = R.id.bank_ifsc;
      TextView bankIfsc = ViewBindings.findChildViewById(rootView, id);
      if (bankIfsc == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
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

      id = R.id.rv_profile_view;
      RecyclerView rvProfileView = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_card;
      CardView serviceCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceCard == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new FragmentOtherServiceBinding((LinearLayout) rootView, addFundId, aepsWalletBal,
          bankAc, bankHolder, bankIfsc, bankName, mainWalletBal, mywidget, rvProfileView,
          scrollView, serviceCard);
    }
    // getResourceName gives the full package:type/entry form, so the message names the view, for
    // example ending in id/bank_ifsc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
