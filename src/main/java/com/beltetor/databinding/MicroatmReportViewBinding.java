/*
 * Binds the microatm_report_view layout, exposing seventeen of its views as final fields alongside
 * its LinearLayout root. inflate creates the layout without attaching it, optionally adds it to a
 * parent, then calls bind. bind finds each id in turn and builds the binding only when every
 * lookup succeeds. A missing id ends the lookups at once and is reported by resource name in a
 * NullPointerException, so the layout must keep all seventeen ids for any binding to exist.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * Instances come only from bind. Because every field is final, a binding keeps pointing at the
 * views it found even if the layout's children are later replaced.
 */
public final class MicroatmReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminStatus;

  @NonNull
  public final TextView amountAtm;

  @NonNull
  public final TextView bankNam;

  @NonNull
  public final TextView bankrrn;

  @NonNull
  public final TextView cardnm;

  @NonNull
  public final TextView comm;

  /**
   * layBanknam and bankNam are separate lookups with separate ids, as are the other lay* and
   * TextView pairs. Both views of each pair must be present even though their names match up.
   */
  @NonNull
  public final LinearLayout layBanknam;

  @NonNull
  public final LinearLayout layBnkrrn;

  @NonNull
  public final LinearLayout layCrdnam;

  @NonNull
  public final LinearLayout layNote;

  @NonNull
  public final TextView note;

  /**
   * The views under print_view and print_view_tr must be RelativeLayout or a subclass; otherwise
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout printView;

  @NonNull
  public final RelativeLayout printViewTr;

  @NonNull
  public final TextView txnDateTime;

  @NonNull
  public final TextView txnNo;

  @NonNull
  public final TextView txnType;

  @NonNull
  public final TextView userName;

  /**
   * Copies the root and the seventeen views into fields without checks, since bind has already
   * made sure each argument is non-null.
   */
  private MicroatmReportViewBinding(@NonNull LinearLayout rootView, @NonNull TextView adminStatus,
      @NonNull TextView amountAtm, @NonNull TextView bankNam, @NonNull TextView bankrrn,
      @NonNull TextView cardnm, @NonNull TextView comm, @NonNull LinearLayout layBanknam,
      @NonNull LinearLayout layBnkrrn, @NonNull LinearLayout layCrdnam,
      @NonNull LinearLayout layNote, @NonNull TextView note, @NonNull RelativeLayout printView,
      @NonNull RelativeLayout printViewTr, @NonNull TextView txnDateTime, @NonNull TextView txnNo,
      @NonNull TextView txnType, @NonNull TextView userName) {
    this.rootView = rootView;
    this.adminStatus = adminStatus;
    this.amountAtm = amountAtm;
    this.bankNam = bankNam;
    this.bankrrn = bankrrn;
    this.cardnm = cardnm;
    this.comm = comm;
    this.layBanknam = layBanknam;
    this.layBnkrrn = layBnkrrn;
    this.layCrdnam = layCrdnam;
    this.layNote = layNote;
    this.note = note;
    this.printView = printView;
    this.printViewTr = printViewTr;
    this.txnDateTime = txnDateTime;
    this.txnNo = txnNo;
    this.txnType = txnType;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicroatmReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicroatmReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new layout's root even when a parent is given,
    // which is what bind expects. Here the parent only supplies layout parameters, and it is used
    // again below by addView when attaching is requested.
    View root = inflater.inflate(R.layout.microatm_report_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The root is added before bind, so it
      // stays attached if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicroatmReportViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, from admin_status to userName. The first one that returns
    // null breaks out with id holding that id, so later ids are never searched. Example: with
    // lay_note and txnNo both absent, id ends at R.id.lay_note and the message names only that id.
    missingId: {
      id = R.id.admin_status;
      TextView adminStatus = ViewBindings.findChildViewById(rootView, id);
      if (adminStatus == null) {
        break missingId;
      }

      id = R.id.amount_atm;
      TextView amountAtm = ViewBindings.findChildViewById(rootView, id);
      if (amountAtm == null) {
        break missingId;
      }

      id = R.id.bankNam;
      TextView bankNam = ViewBindings.findChildViewById(rootView, id);
      if (bankNam == null) {
        break missingId;
      }

      id = R.id.bankrrn;
      TextView bankrrn = ViewBindings.findChildViewById(rootView, id);
      if (bankrrn == null) {
        break missingId;
      }

      id = R.id.cardnm;
      TextView cardnm = ViewBindings.findChildViewById(rootView, id);
      if (cardnm == null) {
        break missingId;
      }

      id = R.id.comm;
      TextView comm = ViewBindings.findChildViewById(rootView, id);
      if (comm == null) {
        break missingId;
      }

      id = R.id.lay_banknam;
      LinearLayout layBanknam = ViewBindings.findChildViewById(rootView, id);
      if (layBanknam == null) {
        break missingId;
      }

      id = R.id.lay_bnkrrn;
      LinearLayout layBnkrrn = ViewBindings.findChildViewById(rootView, id);
      if (layBnkrrn == null) {
        break missingId;
      }

      id = R.id.lay_crdnam;
      LinearLayout layCrdnam = ViewBindings.findChildViewById(rootView, id);
      if (layCrdnam == null) {
        break missingId;
      }

      id = R.id.lay_note;
      LinearLayout layNote = ViewBindings.findChildViewById(rootView, id);
      if (layNote == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.print_view;
      RelativeLayout printView = ViewBindings.findChildViewById(rootView, id);
      if (printView == null) {
        break missingId;
      }

      id = R.id.print_view_tr;
      RelativeLayout printViewTr = ViewBindings.findChildViewById(rootView, id);
      if (printViewTr == null) {
        break missingId;
      }

      id = R.id.txnDateTime;
      TextView txnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txnDateTime == null) {
        break missingId;
      }

      id = R.id.txnNo;
      TextView txnNo = ViewBindings.findChildViewById(rootView, id);
      if (txnNo == null) {
        break missingId;
      }

      id = R.id.txnType;
      TextView txnType = ViewBindings.findChildViewById(rootView, id);
      if (txnType == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found views. The cast requires the given root to
      // be a LinearLayout.
      return new MicroatmReportViewBinding((LinearLayout) rootView, adminStatus, amountAtm,
          bankNam, bankrrn, cardnm, comm, layBanknam, layBnkrrn, layCrdnam, layNote, note,
          printView, printViewTr, txnDateTime, txnNo, txnType, userName);
    }
    // id is definitely assigned here, because the block sets it before any break can run.
    // getResourceName turns that id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
