/*
 * Gives the aftertransfer_payoutlist layout twelve typed TextView fields under a LinearLayout
 * root. inflate creates the views and delegates to bind. bind searches for each ID in turn, stops
 * at the first one not found, and throws with that ID's resource name. So a caller either gets an
 * instance with every field set or no instance at all. Callers set text on these fields directly,
 * and each field refers to the same view object that sits in the tree.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class AftertransferPayoutlistBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All twelve fields are TextViews. A different view type under any of these IDs makes bind fail
   * with a ClassCastException at that lookup.
   */
  @NonNull
  public final TextView acHolder;

  @NonNull
  public final TextView acountNo;

  @NonNull
  public final TextView beforeBal;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView gstAmount;

  @NonNull
  public final TextView ifscCode;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView settledAmount;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txnAmount;

  @NonNull
  public final TextView updatedBal;

  /**
   * Private, so instances come only from bind, which has checked every argument.
   */
  private AftertransferPayoutlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acHolder, @NonNull TextView acountNo, @NonNull TextView beforeBal,
      @NonNull TextView date, @NonNull TextView gstAmount, @NonNull TextView ifscCode,
      @NonNull TextView message, @NonNull TextView mode, @NonNull TextView settledAmount,
      @NonNull TextView status, @NonNull TextView txnAmount, @NonNull TextView updatedBal) {
    this.rootView = rootView;
    this.acHolder = acHolder;
    this.acountNo = acountNo;
    this.beforeBal = beforeBal;
    this.date = date;
    this.gstAmount = gstAmount;
    this.ifscCode = ifscCode;
    this.message = message;
    this.mode = mode;
    this.settledAmount = settledAmount;
    this.status = status;
    this.txnAmount = txnAmount;
    this.updatedBal = updatedBal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AftertransferPayoutlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AftertransferPayoutlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. The addView below does the adding only when asked.
    View root = inflater.inflate(R.layout.aftertransfer_payoutlist, parent, false);
    // parent must be non-null here. A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AftertransferPayoutlistBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails it still names that lookup's ID for the
    // error message.
    int id;
    // Each break jumps past the return to the throw. The return at the end runs only when all
    // twelve lookups succeeded.
    missingId: {
      id = R.id.ac_holder;
      TextView acHolder = ViewBindings.findChildViewById(rootView, id);
      if (acHolder == null) {
        break missingId;
      }

      // Looks up R.id.acount_no spelled as it stands. Changing the spelling in the layout without
      // changing it here makes bind throw.
      id = R.id.acount_no;
      TextView acountNo = ViewBindings.findChildViewById(rootView, id);
      if (acountNo == null) {
        break missingId;
      }

      id = R.id.before_bal;
      TextView beforeBal = ViewBindings.findChildViewById(rootView, id);
      if (beforeBal == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.gst_amount;
      TextView gstAmount = ViewBindings.findChildViewById(rootView, id);
      if (gstAmount == null) {
        break missingId;
      }

      id = R.id.ifsc_code;
      TextView ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.settled_amount;
      TextView settledAmount = ViewBindings.findChildViewById(rootView, id);
      if (settledAmount == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txn_amount;
      TextView txnAmount = ViewBindings.findChildViewById(rootView, id);
      if (txnAmount == null) {
        break missingId;
      }

      id = R.id.updated_bal;
      TextView updatedBal = ViewBindings.findChildViewById(rootView, id);
      if (updatedBal == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new AftertransferPayoutlistBinding((LinearLayout) rootView, acHolder, acountNo,
          beforeBal, date, gstAmount, ifscCode, message, mode, settledAmount, status, txnAmount,
          updatedBal);
    }
    // If, say, updated_bal is the only missing view, eleven lookups pass, id is left as
    // R.id.updated_bal, and the thrown message ends with a name of the form
    // package:id/updated_bal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
