/*
 * Binds the views of the fragment_k_y_c layout to typed final fields so callers can use them
 * without repeated ID lookups. Callers either call an inflate method, which inflates the layout
 * and passes its root to bind, or pass an already inflated root straight to bind. bind looks up
 * twelve child views by ID and builds an instance only when all of them are found. The root itself
 * must be a LinearLayout, and getRoot hands that root back.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * Holds the view references found by bind; each public field points at a view inside the root
 * returned by getRoot.
 */
public final class FragmentKYCBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addressProf;

  @NonNull
  public final Button idProf;

  @NonNull
  public final Button identyProf;

  @NonNull
  public final ImageView imgAdddressproof;

  @NonNull
  public final ImageView imgIdproof;

  @NonNull
  public final ImageView imgPhotoproof;

  @NonNull
  public final TextView kycStatus;

  @NonNull
  public final LinearLayout photoLayoutOne;

  @NonNull
  public final LinearLayout photoLayoutThree;

  @NonNull
  public final LinearLayout photoLayoutTwo;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentKYCBinding(@NonNull LinearLayout rootView, @NonNull Button addressProf,
      @NonNull Button idProf, @NonNull Button identyProf, @NonNull ImageView imgAdddressproof,
      @NonNull ImageView imgIdproof, @NonNull ImageView imgPhotoproof,
      @NonNull TextView kycStatus, @NonNull LinearLayout photoLayoutOne,
      @NonNull LinearLayout photoLayoutThree, @NonNull LinearLayout photoLayoutTwo,
      @NonNull Button rechargeBtn, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.addressProf = addressProf;
    this.idProf = idProf;
    this.identyProf = identyProf;
    this.imgAdddressproof = imgAdddressproof;
    this.imgIdproof = imgIdproof;
    this.imgPhotoproof = imgPhotoproof;
    this.kycStatus = kycStatus;
    this.photoLayoutOne = photoLayoutOne;
    this.photoLayoutThree = photoLayoutThree;
    this.photoLayoutTwo = photoLayoutTwo;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKYCBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKYCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params. It also makes
    // inflate return the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_k_y_c, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKYCBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID that was not found.
    // Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.address_prof;
      Button addressProf = ViewBindings.findChildViewById(rootView, id);
      if (addressProf == null) {
        break missingId;
      }

      id = R.id.id_prof;
      Button idProf = ViewBindings.findChildViewById(rootView, id);
      if (idProf == null) {
        break missingId;
      }

      id = R.id.identy_prof;
      Button identyProf = ViewBindings.findChildViewById(rootView, id);
      if (identyProf == null) {
        break missingId;
      }

      id = R.id.img_adddressproof;
      ImageView imgAdddressproof = ViewBindings.findChildViewById(rootView, id);
      if (imgAdddressproof == null) {
        break missingId;
      }

      id = R.id.img_idproof;
      ImageView imgIdproof = ViewBindings.findChildViewById(rootView, id);
      if (imgIdproof == null) {
        break missingId;
      }

      id = R.id.img_photoproof;
      ImageView imgPhotoproof = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoproof == null) {
        break missingId;
      }

      id = R.id.kyc_status;
      TextView kycStatus = ViewBindings.findChildViewById(rootView, id);
      if (kycStatus == null) {
        break missingId;
      }

      id = R.id.photo_Layout_one;
      LinearLayout photoLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (photoLayoutOne == null) {
        break missingId;
      }

      id = R.id.photo_Layout_three;
      LinearLayout photoLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (photoLayoutThree == null) {
        break missingId;
      }

      id = R.id.photo_Layout_two;
      LinearLayout photoLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (photoLayoutTwo == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentKYCBinding((LinearLayout) rootView, addressProf, idProf, identyProf,
          imgAdddressproof, imgIdproof, imgPhotoproof, kycStatus, photoLayoutOne,
          photoLayoutThree, photoLayoutTwo, rechargeBtn, scrollView);
    }
    // For example, if address_prof is found but id_prof is not, the block is left with id equal to
    // R.id.id_prof. The later lookups are skipped, and the message names that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers get either a fully populated binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
