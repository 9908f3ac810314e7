/*
 * Wraps one inflated bene_list_2 layout: a LinearLayout root with five TextViews and one Button,
 * each kept in a final field. inflate produces the tree and calls bind. bind finds every child
 * before it calls the private constructor, so an instance never holds a null view. The first id
 * missing from the layout makes bind throw instead.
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

public final class BeneList2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the root of bene_list_2
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beneficiaryAccountNumber;

  @NonNull
  public final TextView beneficiaryBank;

  @NonNull
  public final TextView beneficiaryIfscNumber;

  @NonNull
  public final TextView beneficiaryMobile;

  @NonNull
  public final TextView beneficiaryNmae;

  /**
   * Only the reference is held. This class sets no click listener on the button.
   */
  @NonNull
  public final Button buttontransfer;

  private BeneList2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView beneficiaryAccountNumber, @NonNull TextView beneficiaryBank,
      @NonNull TextView beneficiaryIfscNumber, @NonNull TextView beneficiaryMobile,
      @NonNull TextView beneficiaryNmae, @NonNull Button buttontransfer) {
    this.rootView = rootView;
    this.beneficiaryAccountNumber = beneficiaryAccountNumber;
    this.beneficiaryBank = beneficiaryBank;
    this.beneficiaryIfscNumber = beneficiaryIfscNumber;
    this.beneficiaryMobile = beneficiaryMobile;
    this.beneficiaryNmae = beneficiaryNmae;
    this.buttontransfer = buttontransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes and is
   * left unattached.
   */
  @NonNull
  public static BeneList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams to the inflater, and addView does the attaching. attachToParent
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static BeneList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bene_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView in field order and stops at the first id that is not
   * found, so only that one missing view is reported.
   */
  @NonNull
  public static BeneList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If the first five views resolve but buttontransfer is
    // absent, the block exits with id == R.id.buttontransfer.
    missingId: {
      id = R.id.beneficiary_account_number;
      TextView beneficiaryAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryAccountNumber == null) {
        break missingId;
      }

      id = R.id.beneficiary_bank;
      TextView beneficiaryBank = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryBank == null) {
        break missingId;
      }

      id = R.id.beneficiary_ifsc_number;
      TextView beneficiaryIfscNumber = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryIfscNumber == null) {
        break missingId;
      }

      id = R.id.beneficiary_mobile;
      TextView beneficiaryMobile = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryMobile == null) {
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

      // Reached only when all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new BeneList2Binding((LinearLayout) rootView, beneficiaryAccountNumber,
          beneficiaryBank, beneficiaryIfscNumber, beneficiaryMobile, beneficiaryNmae,
          buttontransfer);
    }
    // The message uses the entry name, for example "com.beltetor:id/buttontransfer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
