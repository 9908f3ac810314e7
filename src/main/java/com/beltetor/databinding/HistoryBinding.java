/*
 * Binds a small LinearLayout row that holds an ImageView and a TextView. inflate builds the tree
 * and bind resolves both children by id. bind returns the binding only if both are found;
 * otherwise it throws, naming the first missing id.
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

public final class HistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fIcon;

  @NonNull
  public final TextView historyname;

  private HistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView fIcon,
      @NonNull TextView historyname) {
    this.rootView = rootView;
    this.fIcon = fIcon;
    this.historyname = historyname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches to the parent itself; attaching happens only in the next step when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // f_icon is checked before historyname, so if both are missing the error names f_icon.
    missingId: {
      id = R.id.f_icon;
      ImageView fIcon = ViewBindings.findChildViewById(rootView, id);
      if (fIcon == null) {
        break missingId;
      }

      id = R.id.historyname;
      TextView historyname = ViewBindings.findChildViewById(rootView, id);
      if (historyname == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type causes a ClassCastException here.
      return new HistoryBinding((LinearLayout) rootView, fIcon, historyname);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
