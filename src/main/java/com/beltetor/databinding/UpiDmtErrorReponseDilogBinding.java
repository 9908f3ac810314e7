/*
 * Gives typed access to the two TextView-and-button groups of the upi_dmt_error_reponse_dilog
 * layout, three Buttons and three TextViews, all held under a LinearLayout root. inflate creates
 * the view tree, attaches it to a parent only when asked, then delegates to bind. bind looks up
 * each id in a fixed order and builds the binding once all six are present; the first gap aborts
 * with an exception that carries the resource name.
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

public final class UpiDmtErrorReponseDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button btnReciptA4;

  @NonNull
  public final Button btnReciptTharma;

  @NonNull
  public final TextView fullTrn;

  @NonNull
  public final TextView massageBalance;

  @NonNull
  public final TextView updateBalance;

  /**
   * Reachable only through bind, so every field is guaranteed non-null once an instance exists.
   */
  private UpiDmtErrorReponseDilogBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull Button btnReciptA4, @NonNull Button btnReciptTharma, @NonNull TextView fullTrn,
      @NonNull TextView massageBalance, @NonNull TextView updateBalance) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnReciptA4 = btnReciptA4;
    this.btnReciptTharma = btnReciptTharma;
    this.fullTrn = fullTrn;
    this.massageBalance = massageBalance;
    this.updateBalance = updateBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiDmtErrorReponseDilogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiDmtErrorReponseDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attachment happens only in the branch
    // below, which dereferences parent and so needs a non-null one whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.upi_dmt_error_reponse_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiDmtErrorReponseDilogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order, so with two views absent, only the one checked first, for
    // instance back_btn before full_trn, is reported.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById is generic, so if back_btn exists but is not a Button, this assignment
      // throws ClassCastException instead of returning null.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.full_trn;
      TextView fullTrn = ViewBindings.findChildViewById(rootView, id);
      if (fullTrn == null) {
        break missingId;
      }

      id = R.id.massage_balance;
      TextView massageBalance = ViewBindings.findChildViewById(rootView, id);
      if (massageBalance == null) {
        break missingId;
      }

      id = R.id.update_balance;
      TextView updateBalance = ViewBindings.findChildViewById(rootView, id);
      if (updateBalance == null) {
        break missingId;
      }

      return new UpiDmtErrorReponseDilogBinding((LinearLayout) rootView, backBtn, btnReciptA4,
          btnReciptTharma, fullTrn, massageBalance, updateBalance);
    }
    // getResourceName yields the full package:type/entry form for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
