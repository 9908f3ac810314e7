/*
 * Binds the fragment_inter_midiet_payment layout, with a LinearLayout root, to six final fields:
 * two LinearLayouts, two ImageViews and two TextViews. inflate creates the layout root and passes
 * it to bind. bind checks the six ids in order and builds the object only if all are found;
 * otherwise it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * Nothing here attaches listeners or sets content; the fields only expose the views for a caller
 * to configure.
 */
public final class FragmentInterMidietPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout instantClick;

  @NonNull
  public final ImageView instantIcon;

  @NonNull
  public final TextView instantTitle;

  @NonNull
  public final ImageView paytmIcon;

  @NonNull
  public final LinearLayout pytmClick;

  @NonNull
  public final TextView pytmTitle;

  private FragmentInterMidietPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout instantClick, @NonNull ImageView instantIcon,
      @NonNull TextView instantTitle, @NonNull ImageView paytmIcon,
      @NonNull LinearLayout pytmClick, @NonNull TextView pytmTitle) {
    this.rootView = rootView;
    this.instantClick = instantClick;
    this.instantIcon = instantIcon;
    this.instantTitle = instantTitle;
    this.paytmIcon = paytmIcon;
    this.pytmClick = pytmClick;
    this.pytmTitle = pytmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterMidietPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterMidietPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root and not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_inter_midiet_payment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterMidietPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If pytm_click is missing, the first four lookups pass, id is left at R.id.pytm_click and the
    // throw below reports that name; pytm_title is never checked.
    missingId: {
      id = R.id.instant_click;
      LinearLayout instantClick = ViewBindings.findChildViewById(rootView, id);
      if (instantClick == null) {
        break missingId;
      }

      id = R.id.instant_icon;
      ImageView instantIcon = ViewBindings.findChildViewById(rootView, id);
      if (instantIcon == null) {
        break missingId;
      }

      id = R.id.instant_title;
      TextView instantTitle = ViewBindings.findChildViewById(rootView, id);
      if (instantTitle == null) {
        break missingId;
      }

      id = R.id.paytm_icon;
      ImageView paytmIcon = ViewBindings.findChildViewById(rootView, id);
      if (paytmIcon == null) {
        break missingId;
      }

      id = R.id.pytm_click;
      LinearLayout pytmClick = ViewBindings.findChildViewById(rootView, id);
      if (pytmClick == null) {
        break missingId;
      }

      id = R.id.pytm_title;
      TextView pytmTitle = ViewBindings.findChildViewById(rootView, id);
      if (pytmTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException.
      return new FragmentInterMidietPaymentBinding((LinearLayout) rootView, instantClick,
          instantIcon, instantTitle, paytmIcon, pytmClick, pytmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
