/*
 * Binds the offer_details_view layout, a card holding an image and a progress bar, to typed
 * fields. inflate creates the tree and delegates to bind, which finds both children, fails with an
 * exception naming the first one absent, and stores the references through the private
 * constructor. The binding keeps no state beyond these references.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class OfferDetailsViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView offerView;

  @NonNull
  public final ProgressBar proView;

  private OfferDetailsViewBinding(@NonNull CardView rootView, @NonNull ImageView offerView,
      @NonNull ProgressBar proView) {
    this.rootView = rootView;
    this.offerView = offerView;
    this.proView = proView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offer_details_view, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here;
    // the one-argument overload always passes null with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offer_view;
      ImageView offerView = ViewBindings.findChildViewById(rootView, id);
      if (offerView == null) {
        break missingId;
      }

      id = R.id.pro_view;
      ProgressBar proView = ViewBindings.findChildViewById(rootView, id);
      if (proView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after both children
      // were already found.
      return new OfferDetailsViewBinding((CardView) rootView, offerView, proView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
