/*
 * Binds a Button and a TextView from the fragment_face_data layout, held under a LinearLayout
 * root, to final fields. inflate produces the hierarchy and passes it to bind. bind resolves
 * facedata and then facedata_tv, and builds the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentFaceDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button facedata;

  @NonNull
  public final TextView facedataTv;

  private FragmentFaceDataBinding(@NonNull LinearLayout rootView, @NonNull Button facedata,
      @NonNull TextView facedataTv) {
    this.rootView = rootView;
    this.facedata = facedata;
    this.facedataTv = facedataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps the returned view
    // the layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_face_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.facedata;
      Button facedata = ViewBindings.findChildViewById(rootView, id);
      if (facedata == null) {
        break missingId;
      }

      id = R.id.facedata_tv;
      TextView facedataTv = ViewBindings.findChildViewById(rootView, id);
      if (facedataTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both ids resolve, so a root of another class
      // fails here with ClassCastException.
      return new FragmentFaceDataBinding((LinearLayout) rootView, facedata, facedataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
