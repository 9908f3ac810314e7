/*
 * Gives typed access to seven views of the fragment_primium_plan layout under a LinearLayout root:
 * the altC1, altC2, altC3, altP and massage TextViews, the recharge button and the ScrollView.
 * inflate builds the tree and delegates to bind, which fetches every id in order. bind stops at
 * the first id not found and throws a NullPointerException with that id's resource name; otherwise
 * it passes all references to the private constructor. Nothing in the class changes after
 * construction.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentPrimiumPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView altC1;

  @NonNull
  public final TextView altC2;

  @NonNull
  public final TextView altC3;

  @NonNull
  public final TextView altP;

  @NonNull
  public final TextView massage;

  /**
   * Declared as Button, so recharge_btn must be a Button or a subclass in this layout. The same id
   * name appears in the pipe gas binding, and each binding resolves it only inside its own tree.
   */
  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ScrollView scrollView;

  private FragmentPrimiumPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView altC1,
      @NonNull TextView altC2, @NonNull TextView altC3, @NonNull TextView altP,
      @NonNull TextView massage, @NonNull Button rechargeBtn, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.altC1 = altC1;
    this.altC2 = altC2;
    this.altC3 = altC3;
    this.altP = altP;
    this.massage = massage;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes produce no LayoutParams until the caller
   * attaches the view.
   */
  @NonNull
  public static FragmentPrimiumPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimiumPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_primium_plan, parent, false);
    // Requires a non-null parent here. It is attached only after inflation, so the root and not
    // the parent is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimiumPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If every view but massage is present, the lookups for altC1 through altP succeed and the
    // fifth returns null, so the exception names massage. recharge_btn and scroll_view are not
    // searched.
    missingId: {
      id = R.id.altC1;
      TextView altC1 = ViewBindings.findChildViewById(rootView, id);
      if (altC1 == null) {
        break missingId;
      }

      id = R.id.altC2;
      TextView altC2 = ViewBindings.findChildViewById(rootView, id);
      if (altC2 == null) {
        break missingId;
      }

      id = R.id.altC3;
      TextView altC3 = ViewBindings.findChildViewById(rootView, id);
      if (altC3 == null) {
        break missingId;
      }

      id = R.id.altP;
      TextView altP = ViewBindings.findChildViewById(rootView, id);
      if (altP == null) {
        break missingId;
      }

      id = R.id.massage;
      TextView massage = ViewBindings.findChildViewById(rootView, id);
      if (massage == null) {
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

      return new FragmentPrimiumPlanBinding((LinearLayout) rootView, altC1, altC2, altC3, altP,
          massage, rechargeBtn, scrollView);
    }
    // Converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
