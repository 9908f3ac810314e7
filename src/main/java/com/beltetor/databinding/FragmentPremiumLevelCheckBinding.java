/*
 * Binds the fragment_premium_level_check layout, whose root is a FrameLayout, to four typed
 * fields: the three level TextViews and the ScrollView. The inflate overloads produce the view
 * tree and pass its root to bind. bind looks up each id in order and throws a NullPointerException
 * naming the first one that is absent; otherwise it builds the instance through the private
 * constructor.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentPremiumLevelCheckBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root has to be a FrameLayout or a subclass of
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView level1;

  @NonNull
  public final TextView level2;

  @NonNull
  public final TextView level3;

  @NonNull
  public final ScrollView scrollView;

  private FragmentPremiumLevelCheckBinding(@NonNull FrameLayout rootView,
      @NonNull TextView level1, @NonNull TextView level2, @NonNull TextView level3,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumLevelCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumLevelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. A parent, if given,
    // only supplies LayoutParams, and the attach happens next when asked for.
    View root = inflater.inflate(R.layout.fragment_premium_level_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumLevelCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With level1 present and level2 absent, the block exits after the second lookup with id
    // holding R.id.level2, and level3 and scroll_view are never searched.
    missingId: {
      id = R.id.level1;
      TextView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      TextView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      TextView level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentPremiumLevelCheckBinding((FrameLayout) rootView, level1, level2, level3,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
