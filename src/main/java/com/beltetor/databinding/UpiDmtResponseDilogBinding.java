/*
 * Wraps the upi_dmt_response_dilog layout so its three Buttons and three TextViews can be used as
 * fields rather than looked up by hand. A caller either inflates the layout through inflate, which
 * then calls bind, or passes an already inflated root straight to bind. bind fails fast on the
 * first absent id and otherwise returns an object whose fields and root stay fixed for its
 * lifetime.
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

public final class UpiDmtResponseDilogBinding implements ViewBinding {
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
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private UpiDmtResponseDilogBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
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
  public static UpiDmtResponseDilogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiDmtResponseDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the parent is used only for layout params; addView
    // below attaches it, and that call needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.upi_dmt_response_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiDmtResponseDilogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block replaces a null check per field with one shared exit; id always holds the
    // last id tried, which on a break is the one that was not found.
    missingId: {
      id = R.id.back_btn;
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
      // A view with this id but of a non-Button type surfaces as ClassCastException at this
      // assignment, because the lookup's return type is inferred from the variable.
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

      // Only reached when all six lookups succeed; the root must also be a LinearLayout, or the
      // cast throws.
      return new UpiDmtResponseDilogBinding((LinearLayout) rootView, backBtn, btnReciptA4,
          btnReciptTharma, fullTrn, massageBalance, updateBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
