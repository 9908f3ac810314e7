/*
 * Gives typed access to the print_preview layout: twelve TextViews, two Buttons, a LinearLayout
 * llPdf and a ScrollView, all under a LinearLayout root. Both inflate methods end in bind, and
 * bind is also the entry point for a view inflated elsewhere. Bind checks the sixteen ids in a
 * fixed order and stops at the first one that is absent, so a binding exists only when every view
 * was found and every public field is non-null. The fields are final, so a binding stays tied to
 * one inflated view for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class PrintPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminStatus;

  @NonNull
  public final Button finalPrintBtn;

  @NonNull
  public final Button finalShareBtn;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final TextView nameAddress;

  @NonNull
  public final TextView nameBusiness;

  @NonNull
  public final TextView nameEmail;

  @NonNull
  public final TextView namePin;

  @NonNull
  public final TextView nameProfile;

  @NonNull
  public final TextView opId;

  @NonNull
  public final TextView opNmae;

  @NonNull
  public final TextView oprerator;

  @NonNull
  public final TextView recAmt;

  @NonNull
  public final TextView rechDateTime;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView transactionId;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private PrintPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView adminStatus,
      @NonNull Button finalPrintBtn, @NonNull Button finalShareBtn, @NonNull LinearLayout llPdf,
      @NonNull TextView nameAddress, @NonNull TextView nameBusiness, @NonNull TextView nameEmail,
      @NonNull TextView namePin, @NonNull TextView nameProfile, @NonNull TextView opId,
      @NonNull TextView opNmae, @NonNull TextView oprerator, @NonNull TextView recAmt,
      @NonNull TextView rechDateTime, @NonNull ScrollView scrollView,
      @NonNull TextView transactionId) {
    this.rootView = rootView;
    this.adminStatus = adminStatus;
    this.finalPrintBtn = finalPrintBtn;
    this.finalShareBtn = finalShareBtn;
    this.llPdf = llPdf;
    this.nameAddress = nameAddress;
    this.nameBusiness = nameBusiness;
    this.nameEmail = nameEmail;
    this.namePin = namePin;
    this.nameProfile = nameProfile;
    this.opId = opId;
    this.opNmae = opNmae;
    this.oprerator = oprerator;
    this.recAmt = recAmt;
    this.rechDateTime = rechDateTime;
    this.scrollView = scrollView;
    this.transactionId = transactionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters that the root would take from a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent fixed to false, the inflater builds layout parameters from the parent
    // without adding the view. The optional addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.print_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so when a lookup fails and control breaks out, id
    // still holds the failed id. For example, if every view except rec_amt is present, the lookups
    // stop right after oprerator and the exception names rec_amt; rech_date_time, scroll_view and
    // transaction_id are never searched.
    missingId: {
      id = R.id.admin_status;
      TextView adminStatus = ViewBindings.findChildViewById(rootView, id);
      if (adminStatus == null) {
        break missingId;
      }

      id = R.id.final_print_btn;
      Button finalPrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (finalPrintBtn == null) {
        break missingId;
      }

      id = R.id.final_share_btn;
      Button finalShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (finalShareBtn == null) {
        break missingId;
      }

      id = R.id.llPdf;
      LinearLayout llPdf = ViewBindings.findChildViewById(rootView, id);
      if (llPdf == null) {
        break missingId;
      }

      id = R.id.name_address;
      TextView nameAddress = ViewBindings.findChildViewById(rootView, id);
      if (nameAddress == null) {
        break missingId;
      }

      id = R.id.name_business;
      TextView nameBusiness = ViewBindings.findChildViewById(rootView, id);
      if (nameBusiness == null) {
        break missingId;
      }

      id = R.id.name_email;
      TextView nameEmail = ViewBindings.findChildViewById(rootView, id);
      if (nameEmail == null) {
        break missingId;
      }

      id = R.id.name_pin;
      TextView namePin = ViewBindings.findChildViewById(rootView, id);
      if (namePin == null) {
        break missingId;
      }

      id = R.id.name_profile;
      TextView nameProfile = ViewBindings.findChildViewById(rootView, id);
      if (nameProfile == null) {
        break missingId;
      }

      id = R.id.op_id;
      TextView opId = ViewBindings.findChildViewById(rootView, id);
      if (opId == null) {
        break missingId;
      }

      id = R.id.op_nmae;
      TextView opNmae = ViewBindings.findChildViewById(rootView, id);
      if (opNmae == null) {
        break missingId;
      }

      id = R.id.oprerator;
      TextView oprerator = ViewBindings.findChildViewById(rootView, id);
      if (oprerator == null) {
        break missingId;
      }

      id = R.id.rec_amt;
      TextView recAmt = ViewBindings.findChildViewById(rootView, id);
      if (recAmt == null) {
        break missingId;
      }

      id = R.id.rech_date_time;
      TextView rechDateTime = ViewBindings.findChildViewById(rootView, id);
      if (rechDateTime == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; many parameters share the
      // TextView type, so swapping two of them would still compile and would bind the wrong views.
      return new PrintPreviewBinding((LinearLayout) rootView, adminStatus, finalPrintBtn,
          finalShareBtn, llPdf, nameAddress, nameBusiness, nameEmail, namePin, nameProfile, opId,
          opNmae, oprerator, recAmt, rechDateTime, scrollView, transactionId);
    }
    // getResourceName turns the failed id into a readable name for the message; throwing instead
    // of returning null means callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
