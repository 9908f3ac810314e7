/*
 * Binds the otherservice_list_view layout, a LinearLayout holding an icon and a name label, to
 * typed fields. inflate builds the tree and hands its root to bind, which resolves f_icon then
 * othersrvice_name and passes them to the private constructor. A missing child stops binding with
 * an exception naming its ID.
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

public final class OtherserviceListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fIcon;

  @NonNull
  public final TextView othersrviceName;

  private OtherserviceListViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView fIcon,
      @NonNull TextView othersrviceName) {
    this.rootView = rootView;
    this.fIcon = fIcon;
    this.othersrviceName = othersrviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherserviceListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherserviceListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root keep the layout_ sizes from its
    // XML, while adding it to the parent stays under the caller's control.
    View root = inflater.inflate(R.layout.otherservice_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherserviceListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f_icon;
      ImageView fIcon = ViewBindings.findChildViewById(rootView, id);
      if (fIcon == null) {
        break missingId;
      }

      id = R.id.othersrvice_name;
      TextView othersrviceName = ViewBindings.findChildViewById(rootView, id);
      if (othersrviceName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a LinearLayout
      // or this throws ClassCastException.
      return new OtherserviceListViewBinding((LinearLayout) rootView, fIcon, othersrviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
