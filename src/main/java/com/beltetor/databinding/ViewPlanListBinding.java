/*
 * Binds one view_plan_list layout: a LinearLayout root holding five TextViews and a nested
 * LinearLayout. The layout is inflated through either inflate overload, which passes the root to
 * bind, or an existing root is handed to bind directly. bind finds the six children by id in order
 * and returns the binding only when every one is present, throwing with the first missing resource
 * name otherwise.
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

public final class ViewPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final TextView offertalktime;

  @NonNull
  public final TextView rs;

  @NonNull
  public final TextView validity;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ViewPlanListBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView lastUpdate, @NonNull LinearLayout offerLayout,
      @NonNull TextView offertalktime, @NonNull TextView rs, @NonNull TextView validity) {
    this.rootView = rootView;
    this.desc = desc;
    this.lastUpdate = lastUpdate;
    this.offerLayout = offerLayout;
    this.offertalktime = offertalktime;
    this.rs = rs;
    this.validity = validity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed parent only for layout params and never attaches; the addView call
    // after it does, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break exits with id still holding the lookup that failed. For example, with desc and
    // last_update present but offer_layout absent, the message names offer_layout.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.last_update;
      TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdate == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      // offer_layout must be a LinearLayout; any other view type under this id throws
      // ClassCastException on assignment rather than breaking out.
      LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offertalktime;
      TextView offertalktime = ViewBindings.findChildViewById(rootView, id);
      if (offertalktime == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = ViewBindings.findChildViewById(rootView, id);
      if (rs == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // The cast to LinearLayout applies to the root passed in, so bind also rejects roots of
      // other types.
      return new ViewPlanListBinding((LinearLayout) rootView, desc, lastUpdate, offerLayout,
          offertalktime, rs, validity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; the message
    // carries the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
