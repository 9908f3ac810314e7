/*
 * Wraps one inflated layout, holding typed references to its LinearLayout root and eight child
 * views: a back image, two date text fields each with a TextInputLayout, a RecyclerView, a search
 * button and a toolbar. Both inflate overloads end in bind. Bind looks up every child by id once
 * and passes them to the private constructor, so an instance exists only when all eight were
 * found. The references are final and never looked up again, so they stay tied to the view tree
 * given to bind.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.beltetor.R;

public final class ActivityNotificationServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextInputLayout fromDateLayout;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextInputLayout toDateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked non-null there.
   */
  private ActivityNotificationServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull EditText fromDate,
      @NonNull TextInputLayout fromDateLayout, @NonNull RecyclerView rvNotification,
      @NonNull Button searchBtn, @NonNull EditText toDate, @NonNull TextInputLayout toDateLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.rvNotification = rvNotification;
    this.searchBtn = searchBtn;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for it. Attachment is always false
    // here, so the call returns the layout's own root, which bind can cast, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_notification_service, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException,
      // so a caller asking to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationServiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.back_button;
      // findChildViewById is generic, so this assignment casts; a view with this id but an
      // unrelated class throws ClassCastException instead of reaching the break.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.from_date;
      EditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_layout;
      TextInputLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.to_date;
      EditText toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.to_date_layout;
      TextInputLayout toDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (toDateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNotificationServiceBinding((LinearLayout) rootView, backButton, fromDate,
          fromDateLayout, rvNotification, searchBtn, toDate, toDateLayout, toolbar);
    }
    // Yields a name such as "com.beltetor:id/back_button", so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that failed. If both from_date and to_date are absent, the break
    // at from_date fires first, to_date is never searched, and only from_date is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
