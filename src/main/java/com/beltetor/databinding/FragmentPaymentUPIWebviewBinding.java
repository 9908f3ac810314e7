/*
 * Holds typed references to eight child views under a LinearLayout root: an EditText, a
 * RelativeLayout, two Buttons and four TextViews. Either inflate method builds the tree and passes
 * its root to bind. bind resolves the children by id in order and constructs the object only if
 * all eight are present.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * A view binding class for the layout file {@code fragment_payment_u_p_i_webview.xml}.
 * <p>
 * This class provides safe, null-annotated access to all view elements defined
 * in the layout, ensuring type-safety and eliminating the need for boilerplate
 * `findViewById()` calls in the code.
 */
public final class FragmentPaymentUPIWebviewBinding implements ViewBinding {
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

  /**
   * Field responce is read from R.id.responce_; the field name drops the id's trailing underscore.
   */
  @NonNull
  public final TextView responce;

  @NonNull
  public final TextView textViewTimeReq;

  @NonNull
  public final TextView walletBalance;

  /**
   * Reachable only from bind, which has already rejected any null child.
   */
  private FragmentPaymentUPIWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amount, @NonNull RelativeLayout amountField, @NonNull Button btnRefresh,
      @NonNull Button btnSubmit, @NonNull TextView levelTxt, @NonNull TextView responce,
      @NonNull TextView textViewTimeReq, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountField = amountField;
    this.btnRefresh = btnRefresh;
    this.btnSubmit = btnSubmit;
    this.levelTxt = levelTxt;
    this.responce = responce;
    this.textViewTimeReq = textViewTimeReq;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentUPIWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentUPIWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gets layout params from parent but returns the
    // inflated root itself; the attach happens below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_payment_u_p_i_webview, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentUPIWebviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept in "id" for the error message.
    int id;
    // Order matters only for the error. With both amount_field and wallet_balance missing, id
    // holds R.id.amount_field at the break, so only that view is reported.
    missingId: {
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

      id = R.id.responce_;
      TextView responce = ViewBindings.findChildViewById(rootView, id);
      if (responce == null) {
        break missingId;
      }

      id = R.id.text_view_time_req;
      TextView textViewTimeReq = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeReq == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type shows up as
      // ClassCastException, not as a missing view.
      return new FragmentPaymentUPIWebviewBinding((LinearLayout) rootView, amount, amountField,
          btnRefresh, btnSubmit, levelTxt, responce, textViewTimeReq, walletBalance);
    }
    // Converts the int id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
