/*
 * Binds the views of the activity_document_upload layout, whose root is a LinearLayout, to final
 * fields. inflate builds the layout and hands it to bind, and bind fills the fields only if every
 * listed id is found under the root. Otherwise it throws, naming the first id that is missing in
 * its lookup order.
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

/**
 * The private constructor means bind is the only place instances are created, so no field can ever
 * be null.
 */
public final class ActivityDocumentUploadBinding implements ViewBinding {
  /**
   * bind stores the view it is given here after casting it to LinearLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backpress2;

  @NonNull
  public final TextView createDateTime;

  @NonNull
  public final TextView createDateTime2;

  @NonNull
  public final TextView createDateTime3;

  @NonNull
  public final LinearLayout linkBtn;

  @NonNull
  public final LinearLayout linkBtn2;

  @NonNull
  public final LinearLayout linkBtn3;

  @NonNull
  public final Button proceed;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDocumentUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backpress2, @NonNull TextView createDateTime,
      @NonNull TextView createDateTime2, @NonNull TextView createDateTime3,
      @NonNull LinearLayout linkBtn, @NonNull LinearLayout linkBtn2, @NonNull LinearLayout linkBtn3,
      @NonNull Button proceed, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backpress2 = backpress2;
    this.createDateTime = createDateTime;
    this.createDateTime2 = createDateTime2;
    this.createDateTime3 = createDateTime3;
    this.linkBtn = linkBtn;
    this.linkBtn2 = linkBtn2;
    this.linkBtn3 = linkBtn3;
    this.proceed = proceed;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so that inflate returns this layout's root rather than
    // the parent; the optional attach follows by hand.
    View root = inflater.inflate(R.layout.activity_document_upload, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the view
    // that failed, for the message below.
    missingId: {
      id = R.id.backpress2;
      ImageView backpress2 = ViewBindings.findChildViewById(rootView, id);
      if (backpress2 == null) {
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

      id = R.id.create_date_time3;
      TextView createDateTime3 = ViewBindings.findChildViewById(rootView, id);
      if (createDateTime3 == null) {
        break missingId;
      }

      // linkBtn, linkBtn2 and linkBtn3 are typed as LinearLayout, not Button, so click handling on
      // them is set on the layouts themselves.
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

      id = R.id.link_btn3;
      LinearLayout linkBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (linkBtn3 == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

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

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // This Toolbar is the androidx.appcompat one, so the layout must use that class for this id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ActivityDocumentUploadBinding((LinearLayout) rootView, backpress2, createDateTime,
          createDateTime2, createDateTime3, linkBtn, linkBtn2, linkBtn3, proceed, title, title2,
          title3, toolbar);
    }
    // Example: if backpress2 through link_btn3 are present but proceed is not, id still holds
    // R.id.proceed, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
