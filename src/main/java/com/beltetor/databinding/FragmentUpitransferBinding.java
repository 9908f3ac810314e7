/*
 * Binds the fragment_upitransfer layout to typed references for its root and nine child views.
 * inflate loads the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each child by ID and either builds the binding or throws, naming the first ID it could
 * not find. All fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentUpitransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final RelativeLayout amountField;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView levelTxt;

  @NonNull
  public final TextView resp;

  /**
   * Looked up by the ID responce_, which is separate from the ID resp used for the field above, so
   * the two fields refer to different TextViews.
   */
  @NonNull
  public final TextView responce;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView walletBalance;

  private FragmentUpitransferBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull RelativeLayout amountField, @NonNull Button btnRefresh, @NonNull Button btnSubmit,
      @NonNull TextView levelTxt, @NonNull TextView resp, @NonNull TextView responce,
      @NonNull ScrollView scrollView, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountField = amountField;
    this.btnRefresh = btnRefresh;
    this.btnSubmit = btnSubmit;
    this.levelTxt = levelTxt;
    this.resp = resp;
    this.responce = responce;
    this.scrollView = scrollView;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpitransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpitransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without adding the view. attachToParent then decides whether addView runs, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upitransfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpitransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break leaves the block, id still holds the
      // view that was not found. For example, if amount is present but amount_field is absent, id
      // equals R.id.amount_field at the throw.
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_field;
      RelativeLayout amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.level_txt;
      TextView levelTxt = ViewBindings.findChildViewById(rootView, id);
      if (levelTxt == null) {
        break missingId;
      }

      id = R.id.resp;
      TextView resp = ViewBindings.findChildViewById(rootView, id);
      if (resp == null) {
        break missingId;
      }

      id = R.id.responce_;
      TextView responce = ViewBindings.findChildViewById(rootView, id);
      if (responce == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      return new FragmentUpitransferBinding((LinearLayout) rootView, amount, amountField, btnRefresh,
          btnSubmit, levelTxt, resp, responce, scrollView, walletBalance);
    }
    // getResourceName returns the package:type/entry form, so the message shows a name ending in
    // id/amount_field rather than a raw integer. Only the first absent view, in declaration order,
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
