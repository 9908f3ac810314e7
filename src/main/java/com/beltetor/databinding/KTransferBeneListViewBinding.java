/*
 * Holds typed references to the seven required views of the k_transfer_bene_list_view layout. The
 * inflate overloads inflate that layout, optionally add it to a parent, and pass the root to bind.
 * bind looks up each view by ID and builds the binding only when all are present. Otherwise it
 * throws with the resource name of the first missing ID.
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

public final class KTransferBeneListViewBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts whatever view it is given to LinearLayout,
   * so it must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven view fields are set only through bind, after each lookup has succeeded, so none of
   * them is null.
   */
  @NonNull
  public final TextView beneficiaryAccno;

  @NonNull
  public final TextView beneficiaryBankName;

  @NonNull
  public final TextView beneficiaryIfsc;

  @NonNull
  public final TextView beneficiaryNmae;

  @NonNull
  public final Button buttontransfer;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button verifyBtn;

  private KTransferBeneListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beneficiaryAccno, @NonNull TextView beneficiaryBankName,
      @NonNull TextView beneficiaryIfsc, @NonNull TextView beneficiaryNmae,
      @NonNull Button buttontransfer, @NonNull Button deleteBtn, @NonNull Button verifyBtn) {
    this.rootView = rootView;
    this.beneficiaryAccno = beneficiaryAccno;
    this.beneficiaryBankName = beneficiaryBankName;
    this.beneficiaryIfsc = beneficiaryIfsc;
    this.beneficiaryNmae = beneficiaryNmae;
    this.buttontransfer = buttontransfer;
    this.deleteBtn = deleteBtn;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KTransferBeneListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KTransferBeneListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back rather than parent; parent, if given,
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.k_transfer_bene_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KTransferBeneListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves the failing ID in it. Lookups stop at
    // the first miss: if both delete_btn and verify_btn were absent, only delete_btn would be
    // named.
    missingId: {
      id = R.id.beneficiary_accno;
      TextView beneficiaryAccno = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryAccno == null) {
        break missingId;
      }

      id = R.id.beneficiary_bank_name;
      TextView beneficiaryBankName = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryBankName == null) {
        break missingId;
      }

      id = R.id.beneficiary_ifsc;
      TextView beneficiaryIfsc = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryIfsc == null) {
        break missingId;
      }

      id = R.id.beneficiary_nmae;
      TextView beneficiaryNmae = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryNmae == null) {
        break missingId;
      }

      id = R.id.buttontransfer;
      Button buttontransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttontransfer == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      return new KTransferBeneListViewBinding((LinearLayout) rootView, beneficiaryAccno,
          beneficiaryBankName, beneficiaryIfsc, beneficiaryNmae, buttontransfer, deleteBtn,
          verifyBtn);
    }
    // Reports the resource name, for example "com.beltetor:id/verify_btn", instead of the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // When called from inflate with attachToParent true, this throw happens after the root has
    // already been added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
