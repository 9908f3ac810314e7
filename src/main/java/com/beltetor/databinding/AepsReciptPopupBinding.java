/*
 * Binds an inflated aeps_recipt_popup layout to 17 typed fields: 13 TextViews, two Buttons, a
 * ScrollView and an inner LinearLayout named llPdf, all found beneath a LinearLayout root.
 * Instances come only from bind. Both inflate overloads call bind on the inflated root, after
 * adding it to a parent when asked. bind checks the 17 ids in field order and throws a
 * NullPointerException naming the first one that is absent, so every field of a returned binding
 * is non-null.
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

public final class AepsReciptPopupBinding implements ViewBinding {
  /**
   * Outer LinearLayout that getRoot returns; it is a different object from llPdf, which is a child
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aadharCNo;

  /**
   * The two Buttons are plain lookups like the text fields; this class attaches no listeners to
   * them.
   */
  @NonNull
  public final Button finalPrintBtn;

  @NonNull
  public final Button finalShareBtn;

  /**
   * llPdf is a LinearLayout found beneath the root, not the root itself, so code meant for that
   * inner section must use this field rather than getRoot.
   */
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
  public final TextView optName;

  @NonNull
  public final TextView profileId;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView txnAmount;

  @NonNull
  public final TextView txnType;

  /**
   * Private and called only from bind; the argument order must match that call exactly, since the
   * compiler cannot tell the 13 TextViews apart.
   */
  private AepsReciptPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView aadharCNo,
      @NonNull Button finalPrintBtn, @NonNull Button finalShareBtn, @NonNull LinearLayout llPdf,
      @NonNull TextView nameAddress, @NonNull TextView nameBusiness, @NonNull TextView nameEmail,
      @NonNull TextView namePin, @NonNull TextView nameProfile, @NonNull TextView optName,
      @NonNull TextView profileId, @NonNull ScrollView scrollView, @NonNull TextView status,
      @NonNull TextView transactionDate, @NonNull TextView transactionId,
      @NonNull TextView txnAmount, @NonNull TextView txnType) {
    this.rootView = rootView;
    this.aadharCNo = aadharCNo;
    this.finalPrintBtn = finalPrintBtn;
    this.finalShareBtn = finalShareBtn;
    this.llPdf = llPdf;
    this.nameAddress = nameAddress;
    this.nameBusiness = nameBusiness;
    this.nameEmail = nameEmail;
    this.namePin = namePin;
    this.nameProfile = nameProfile;
    this.optName = optName;
    this.profileId = profileId;
    this.scrollView = scrollView;
    this.status = status;
    this.transactionDate = transactionDate;
    this.transactionId = transactionId;
    this.txnAmount = txnAmount;
    this.txnType = txnType;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsReciptPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the popup root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsReciptPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.aeps_recipt_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsReciptPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The order of lookups decides which id is named when several are absent; for example, if
    // final_share_btn and txn_type are both missing, the error names final_share_btn because its
    // lookup comes first.
    missingId: {
      id = R.id.aadhar_c_no;
      TextView aadharCNo = ViewBindings.findChildViewById(rootView, id);
      if (aadharCNo == null) {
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
      // Typed as LinearLayout; if the view with id llPdf is of another class, the assignment
      // throws ClassCastException instead of reaching the missing-view error.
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

      id = R.id.opt_name;
      TextView optName = ViewBindings.findChildViewById(rootView, id);
      if (optName == null) {
        break missingId;
      }

      id = R.id.profile_id;
      TextView profileId = ViewBindings.findChildViewById(rootView, id);
      if (profileId == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.txn_amount;
      TextView txnAmount = ViewBindings.findChildViewById(rootView, id);
      if (txnAmount == null) {
        break missingId;
      }

      id = R.id.txn_type;
      TextView txnType = ViewBindings.findChildViewById(rootView, id);
      if (txnType == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed; the cast of rootView to LinearLayout is the
      // last point that can fail.
      return new AepsReciptPopupBinding((LinearLayout) rootView, aadharCNo, finalPrintBtn,
          finalShareBtn, llPdf, nameAddress, nameBusiness, nameEmail, namePin, nameProfile, optName,
          profileId, scrollView, status, transactionDate, transactionId, txnAmount, txnType);
    }
    // id still names the lookup that returned null, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
