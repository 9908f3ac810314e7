/*
 * Gives typed access to the ticket_detalis_view layout: nine TextViews under a LinearLayout root.
 * The TextViews are complain, date, description, retailerEmail, retailerName, service, status,
 * ticket_id and title. inflate builds the view tree and calls bind. bind resolves every TextView
 * by ID in that order and stops at the first missing one with an exception naming it. Only when
 * all nine are found does it return an instance whose fields are all non-null, ready for callers
 * to fill with text.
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

public final class TicketDetalisViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complain;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView retailerEmail;

  @NonNull
  public final TextView retailerName;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that each
   * argument has already been found.
   */
  private TicketDetalisViewBinding(@NonNull LinearLayout rootView, @NonNull TextView complain,
      @NonNull TextView date, @NonNull TextView description, @NonNull TextView retailerEmail,
      @NonNull TextView retailerName, @NonNull TextView service, @NonNull TextView status,
      @NonNull TextView ticketId, @NonNull TextView title) {
    this.rootView = rootView;
    this.complain = complain;
    this.date = date;
    this.description = description;
    this.retailerEmail = retailerEmail;
    this.retailerName = retailerName;
    this.service = service;
    this.status = status;
    this.ticketId = ticketId;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetalisViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetalisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root rather than the parent, while a
    // non-null parent still supplies layout params. Attaching is done on the next lines, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ticket_detalis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetalisViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the nine lookups, so when a break happens it holds exactly
    // the ID that was not found. For example, if status and title were both absent, the error
    // would name status, because it is checked first.
    missingId: {
      id = R.id.complain;
      TextView complain = ViewBindings.findChildViewById(rootView, id);
      if (complain == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.retailerEmail;
      TextView retailerEmail = ViewBindings.findChildViewById(rootView, id);
      if (retailerEmail == null) {
        break missingId;
      }

      id = R.id.retailerName;
      TextView retailerName = ViewBindings.findChildViewById(rootView, id);
      if (retailerName == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.ticket_id;
      TextView ticketId = ViewBindings.findChildViewById(rootView, id);
      if (ticketId == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root is cast to LinearLayout, and that cast
      // throws if the layout's top element is something else.
      return new TicketDetalisViewBinding((LinearLayout) rootView, complain, date, description,
          retailerEmail, retailerName, service, status, ticketId, title);
    }
    // A null lookup becomes a NullPointerException that carries the missing view's resource name,
    // so a layout and binding mismatch is reported clearly at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
