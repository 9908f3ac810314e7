/*
 * Binds a layout whose LinearLayout root is exposed twice, through getRoot and as the public main
 * field, alongside a camera PreviewView. Inflate builds the tree and passes it to bind. Bind needs
 * only one lookup, so it checks it directly without a labeled block.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class ActivityQrscanerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final PreviewView previewView;

  private ActivityQrscanerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    // main and rootView hold the same object, because bind passes the root cast to LinearLayout
    // for both.
    this.main = main;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrscanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the result is the layout root; attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.activity_qrscaner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscanerBinding bind(@NonNull View rootView) {
    // main is the root itself, not a child, so it needs no lookup and cannot be missing; a root
    // that is not a LinearLayout throws ClassCastException here.
    LinearLayout main = (LinearLayout) rootView;

    int id = R.id.previewView;
    PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
    // Throws before construction, so no binding exists without its preview view.
    if (previewView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityQrscanerBinding((LinearLayout) rootView, main, previewView);
  }
}
