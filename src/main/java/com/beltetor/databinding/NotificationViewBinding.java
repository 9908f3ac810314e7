/*
 * Binds the notification_view layout to four TextViews under a LinearLayout root. Inflation ends
 * in bind, which finds each TextView by id, throws naming the first missing one, and otherwise
 * builds the binding.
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

public final class NotificationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteDateTime;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final TextView source;

  /**
   * Only bind constructs instances, after all four lookups succeeded.
   */
  private NotificationViewBinding(@NonNull LinearLayout rootView, @NonNull TextView noteDateTime,
      @NonNull TextView notes, @NonNull TextView notesTitle, @NonNull TextView source) {
    this.rootView = rootView;
    this.noteDateTime = noteDateTime;
    this.notes = notes;
    this.notesTitle = notesTitle;
    this.source = source;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.notification_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the id of the first missing TextView in it
      // for the message below.
      id = R.id.noteDateTime;
      TextView noteDateTime = ViewBindings.findChildViewById(rootView, id);
      if (noteDateTime == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notesTitle;
      TextView notesTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTitle == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind received something other than a
      // LinearLayout.
      return new NotificationViewBinding((LinearLayout) rootView, noteDateTime, notes, notesTitle,
          source);
    }
    // Names the failed id through the resources for the message, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
