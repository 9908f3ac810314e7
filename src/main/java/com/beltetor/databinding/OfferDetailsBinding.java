/*
 * Connects the offer_details layout to typed fields, so callers reach its two text views without
 * looking them up by ID. Either inflate overload builds the view tree and passes its root to bind,
 * which finds each required child in turn and hands them to the private constructor. bind can also
 * be called on a tree that was inflated elsewhere. The object only holds view references and keeps
 * no other state.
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

public final class OfferDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offerAmount;

  @NonNull
  public final TextView offerData;

  @NonNull
  public final LinearLayout offerLayout;

  private OfferDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView offerAmount,
      @NonNull TextView offerData, @NonNull LinearLayout offerLayout) {
    this.rootView = rootView;
    this.offerAmount = offerAmount;
    this.offerData = offerData;
    this.offerLayout = offerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the XML;
    // false stops the inflater from attaching it, which is left to the explicit addView below.
    View root = inflater.inflate(R.layout.offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offerAmount;
      TextView offerAmount = ViewBindings.findChildViewById(rootView, id);
      if (offerAmount == null) {
        break missingId;
      }

      id = R.id.offerData;
      TextView offerData = ViewBindings.findChildViewById(rootView, id);
      if (offerData == null) {
        break missingId;
      }

      // No lookup is done for offerLayout: the root itself is cast, so offerLayout and rootView
      // are the same object, and a root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-ID error.
      LinearLayout offerLayout = (LinearLayout) rootView;

      return new OfferDetailsBinding((LinearLayout) rootView, offerAmount, offerData, offerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
