/*
 * Binds the nine required views of the activity_upload_doc layout to final public fields, reached
 * either through inflate, which always ends in bind, or through bind on an existing view tree.
 * bind checks each id in declaration order and builds the object only when all are present. That
 * makes every field non-null once a binding exists. Beyond these references the object holds no
 * state.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class ActivityUploadDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backpress;

  @NonNull
  public final TextView createDateTime;

  @NonNull
  public final TextView createDateTime2;

  /**
   * A LinearLayout, not a Button; this class attaches no listeners to it or to any other view.
   */
  @NonNull
  public final LinearLayout linkBtn;

  @NonNull
  public final LinearLayout linkBtn2;

  @NonNull
  public final Button proceed;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view under R.id.toolbar must be that class; a
   * framework android.widget.Toolbar would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityUploadDocBinding(@NonNull LinearLayout rootView, @NonNull ImageView backpress,
      @NonNull TextView createDateTime, @NonNull TextView createDateTime2,
      @NonNull LinearLayout linkBtn, @NonNull LinearLayout linkBtn2, @NonNull Button proceed,
      @NonNull TextView title, @NonNull TextView title2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backpress = backpress;
    this.createDateTime = createDateTime;
    this.createDateTime2 = createDateTime2;
    this.linkBtn = linkBtn;
    this.linkBtn2 = linkBtn2;
    this.proceed = proceed;
    this.title = title;
    this.title2 = title2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDocBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated LinearLayout rather than parent, which the cast
    // in bind relies on; when attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.activity_upload_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.backpress;
      ImageView backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.create_date_time;
      TextView createDateTime = ViewBindings.findChildViewById(rootView, id);
      if (createDateTime == null) {
        break missingId;
      }

      id = R.id.create_date_time2;
      TextView createDateTime2 = ViewBindings.findChildViewById(rootView, id);
      if (createDateTime2 == null) {
        break missingId;
      }

      id = R.id.link_btn;
      LinearLayout linkBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkBtn == null) {
        break missingId;
      }

      id = R.id.link_btn2;
      LinearLayout linkBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (linkBtn2 == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // If more than one view below rootView carries R.id.title, whichever findViewById reaches
      // first is the one bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned views; the cast requires the top view to be a
      // LinearLayout.
      return new ActivityUploadDocBinding((LinearLayout) rootView, backpress, createDateTime,
          createDateTime2, linkBtn, linkBtn2, proceed, title, title2, toolbar);
    }
    // getResourceName gives a package:type/entry string. If linkBtn2 were absent, for example, the
    // message would end in :id/link_btn2, and toolbar and the later ids would never be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
