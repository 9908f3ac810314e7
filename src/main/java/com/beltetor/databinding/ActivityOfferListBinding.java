/*
 * Binds a layout whose LinearLayout root holds a back image, a RecyclerView, a title TextView and
 * a toolbar, keeping them as final fields. Inflate builds the view tree and passes its root to
 * bind. Bind checks the four ids in a fixed order and either builds the instance or throws
 * NullPointerException naming the first id it could not find.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class ActivityOfferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView offerList;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private ActivityOfferListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView offerList, @NonNull TextView opTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.offerList = offerList;
    this.opTitle = opTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below alone decides attachment; a true flag with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.activity_offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.back;
      // The search starts at rootView's children, not at rootView itself, so the root cannot
      // satisfy any of these ids.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.offer_list;
      RecyclerView offerList = ViewBindings.findChildViewById(rootView, id);
      if (offerList == null) {
        break missingId;
      }

      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is anything other than a LinearLayout.
      return new ActivityOfferListBinding((LinearLayout) rootView, back, offerList, opTitle,
          toolbar);
    }
    // Gives a name like "com.beltetor:id/opTitle" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported: with offer_list and toolbar both absent, offer_list is
    // checked first and named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
