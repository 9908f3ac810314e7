/*
 * Binds the app_bar_main layout, a CoordinatorLayout root holding a Toolbar and the linear and
 * relative layouts named below, as seven typed fields. inflate builds the tree and calls bind.
 * bind checks for each ID in order and throws for the first one not found, so a returned instance
 * has all seven fields set. Callers attach listeners or set text on these fields directly.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * Exposed by getRoot with its CoordinatorLayout type, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomifyNav;

  @NonNull
  public final LinearLayout history;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final LinearLayout logout;

  /**
   * plus is the only RelativeLayout among these fields. The five others besides toolbar are
   * LinearLayouts, and a type mismatch under any ID fails with a ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout plus;

  @NonNull
  public final LinearLayout profile;

  /**
   * This is the androidx appcompat Toolbar. A framework android.widget.Toolbar under this ID would
   * fail the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomifyNav, @NonNull LinearLayout history,
      @NonNull LinearLayout home, @NonNull LinearLayout logout, @NonNull RelativeLayout plus,
      @NonNull LinearLayout profile, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomifyNav = bottomifyNav;
    this.history = history;
    this.home = home;
    this.logout = logout;
    this.plus = plus;
    this.profile = profile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. The parent only supplies layout params, and the root is added below if
    // attachToParent is set.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failed lookup leaves the missing view's ID here.
    int id;
    // Order of checks: bottomify_nav, history, home, logout, plus, profile, toolbar. Only the
    // first missing one is reported.
    missingId: {
      id = R.id.bottomify_nav;
      LinearLayout bottomifyNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomifyNav == null) {
        break missingId;
      }

      id = R.id.history;
      LinearLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.plus;
      RelativeLayout plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.profile;
      LinearLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a CoordinatorLayout.
      return new AppBarMainBinding((CoordinatorLayout) rootView, bottomifyNav, history, home, logout,
          plus, profile, toolbar);
    }
    // If toolbar is the only missing view, the six earlier lookups pass and the message ends with
    // a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
