/*
 * Holds typed references to the views of the sucess_dialog layout: three buttons (buttonA4,
 * buttonOk, button_tharmal) and three TextViews (result, retun_closeBalance, retun_msg) under a
 * LinearLayout root. Callers inflate it, often without a parent, and use getRoot() as the dialog's
 * content. bind resolves all six children in a fixed order. It throws on the first missing one, so
 * a successfully built instance never has a null field.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class SucessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonA4;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final Button buttonTharmal;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView retunCloseBalance;

  @NonNull
  public final TextView retunMsg;

  private SucessDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonA4,
      @NonNull Button buttonOk, @NonNull Button buttonTharmal, @NonNull TextView result,
      @NonNull TextView retunCloseBalance, @NonNull TextView retunMsg) {
    this.rootView = rootView;
    this.buttonA4 = buttonA4;
    this.buttonOk = buttonOk;
    this.buttonTharmal = buttonTharmal;
    this.result = result;
    this.retunCloseBalance = retunCloseBalance;
    this.retunMsg = retunMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SucessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SucessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so that the returned view is the dialog root itself. If
    // the caller requests attachment, the addView below runs and needs a non-null parent.
    View root = inflater.inflate(R.layout.sucess_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SucessDialogBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order: buttonA4, buttonOk, button_tharmal, result,
    // retun_closeBalance, retun_msg. The first null stops the sequence. For example, if only
    // retun_msg were absent, the five earlier lookups would succeed and the error would name
    // retun_msg.
    missingId: {
      id = R.id.buttonA4;
      Button buttonA4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonA4 == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_tharmal;
      Button buttonTharmal = ViewBindings.findChildViewById(rootView, id);
      if (buttonTharmal == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.retun_closeBalance;
      TextView retunCloseBalance = ViewBindings.findChildViewById(rootView, id);
      if (retunCloseBalance == null) {
        break missingId;
      }

      id = R.id.retun_msg;
      TextView retunMsg = ViewBindings.findChildViewById(rootView, id);
      if (retunMsg == null) {
        break missingId;
      }

      // Construction happens only after every lookup has succeeded. The cast requires the layout's
      // root to be a LinearLayout.
      return new SucessDialogBinding((LinearLayout) rootView, buttonA4, buttonOk, buttonTharmal,
          result, retunCloseBalance, retunMsg);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
