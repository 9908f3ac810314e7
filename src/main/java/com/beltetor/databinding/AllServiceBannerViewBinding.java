/*
 * Binds the all_service_banner_view layout, whose root is a CardView holding one required
 * ImageView. inflate creates the views and calls bind. bind either returns both views or throws
 * naming allservice_img when that child is absent.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class AllServiceBannerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView allserviceImg;

  /**
   * Private, so only bind builds an instance, after the image view has been found.
   */
  private AllServiceBannerViewBinding(@NonNull CardView rootView,
      @NonNull ImageView allserviceImg) {
    this.rootView = rootView;
    this.allserviceImg = allserviceImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllServiceBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllServiceBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when requested, is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.all_service_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllServiceBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any break here means allservice_img was missing.
    missingId: {
      id = R.id.allservice_img;
      ImageView allserviceImg = ViewBindings.findChildViewById(rootView, id);
      if (allserviceImg == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a CardView.
      return new AllServiceBannerViewBinding((CardView) rootView, allserviceImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
