/*
 * Wraps the inflated dmt_transaction_dilalog layout in an object holding typed references to nine
 * of its views plus its LinearLayout root. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated root to bind. Both routes end in bind, which
 * looks up every view by id once and hands them to the private constructor. The references are
 * final, so a binding keeps pointing at the same views for its whole lifetime.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class DmtTransactionDilalogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot; bind requires it to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountResponse;

  @NonNull
  public final ImageView backpress;

  @NonNull
  public final Button btnReciptA4;

  @NonNull
  public final Button btnReciptTharma;

  @NonNull
  public final Button cloeBtn;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final TextView statusResponse;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, so every instance holds views that bind has already checked
   * are non-null.
   */
  private DmtTransactionDilalogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountResponse, @NonNull ImageView backpress, @NonNull Button btnReciptA4,
      @NonNull Button btnReciptTharma, @NonNull Button cloeBtn, @NonNull ImageView imgStatus,
      @NonNull TextView opTitle, @NonNull TextView statusResponse, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountResponse = amountResponse;
    this.backpress = backpress;
    this.btnReciptA4 = btnReciptA4;
    this.btnReciptTharma = btnReciptTharma;
    this.cloeBtn = cloeBtn;
    this.imgStatus = imgStatus;
    this.opTitle = opTitle;
    this.statusResponse = statusResponse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmtTransactionDilalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmtTransactionDilalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than the
    // parent; a non-null parent here only supplies layout params for that root.
    View root = inflater.inflate(R.layout.dmt_transaction_dilalog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmtTransactionDilalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found: if amount_response and backpress exist but btn_recipt_a4 does not, id holds
    // R.id.btn_recipt_a4 when the block exits.
    missingId: {
      id = R.id.amount_response;
      TextView amountResponse = ViewBindings.findChildViewById(rootView, id);
      if (amountResponse == null) {
        break missingId;
      }

      id = R.id.backpress;
      ImageView backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.btn_recipt_a4;
      Button btnReciptA4 = ViewBindings.findChildViewById(rootView, id);
      if (btnReciptA4 == null) {
        break missingId;
      }

      id = R.id.btn_recipt_tharma;
      Button btnReciptTharma = ViewBindings.findChildViewById(rootView, id);
      if (btnReciptTharma == null) {
        break missingId;
      }

      id = R.id.cloe_btn;
      Button cloeBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloeBtn == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
        break missingId;
      }

      id = R.id.status_response;
      TextView statusResponse = ViewBindings.findChildViewById(rootView, id);
      if (statusResponse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DmtTransactionDilalogBinding((LinearLayout) rootView, amountResponse, backpress,
          btnReciptA4, btnReciptTharma, cloeBtn, imgStatus, opTitle, statusResponse, toolbar);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
