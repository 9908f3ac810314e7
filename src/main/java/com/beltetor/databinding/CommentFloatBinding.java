package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * ViewBinding class for "comment_float.xml"
 * It binds the layout views to Java/Kotlin code.
 */
public final class CommentFloatBinding implements ViewBinding {

  // The root view of the layout.
  @NonNull
  private final RelativeLayout rootView;

  // Button view with id 'more_fragment' in the layout.
  @NonNull
  public final Button moreFragment;

  /**
   * Private constructor for CommentFloatBinding.
   *
   * @param rootView The root view of the layout.
   * @param moreFragment The Button view from the layout.
   */
  private CommentFloatBinding(@NonNull RelativeLayout rootView, @NonNull Button moreFragment) {
    // Reached only after bind found more_fragment, so moreFragment is never null.
    this.rootView = rootView;
    this.moreFragment = moreFragment;
  }

  /**
   * Returns the root view of the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView; // Returning the RelativeLayout root view.
  }

  /**
   * Inflates the layout without a parent view.
   *
   * @param inflater Layout inflater to create the view.
   */
  @NonNull
  public static CommentFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent layout params; RelativeLayout attributes resolved against a parent
    // are not applied until the view is added to one.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with an optional parent view.
   *
   * @param inflater Layout inflater to create the view.
   * @param parent The parent ViewGroup to add the layout to.
   * @param attachToParent Whether to attach the layout to the parent.
   */
  @NonNull
  public static CommentFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes LayoutInflater return this layout's RelativeLayout root rather than the parent,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.comment_float, parent, false);

    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * Binds the views from the layout to corresponding fields in the binding class.
   *
   * @param rootView The root view from which to bind.
   * @throws NullPointerException If a required view is missing.
   */
  @NonNull
  public static CommentFloatBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error message can name the missing view.
    int id;

    missingId: {
      id = R.id.more_fragment;
      Button moreFragment = ViewBindings.findChildViewById(rootView, id);

      if (moreFragment == null) {
        break missingId; // If the view is missing, throw an exception.
      }

      // Creating and returning the binding instance with the root and moreFragment view.
      return new CommentFloatBinding((RelativeLayout) rootView, moreFragment);
    }

    // more_fragment is the only required view, so the message always ends in ":id/more_fragment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // Exception if a required view is missing.
  }
}
