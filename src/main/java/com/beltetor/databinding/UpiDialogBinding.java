/*
 * Binds the views of the upi_dialog layout to typed final fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind resolves seven child views by id and constructs the object only when all of them are
 * found; otherwise it throws, naming the first id that is absent. getRoot returns the LinearLayout
 * that the fields were looked up under, and that is the view a caller shows or attaches.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class UpiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final CardView bhim;

  @NonNull
  public final CardView gpay;

  @NonNull
  public final TextView opTitle2;

  @NonNull
  public final CardView paytm;

  @NonNull
  public final CardView phonepe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private UpiDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView back2,
      @NonNull CardView bhim, @NonNull CardView gpay, @NonNull TextView opTitle2,
      @NonNull CardView paytm, @NonNull CardView phonepe, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back2 = back2;
    this.bhim = bhim;
    this.gpay = gpay;
    this.opTitle2 = opTitle2;
    this.paytm = paytm;
    this.phonepe = phonepe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so layout params declared on the root element get no parent
    // to resolve against, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is always left false here
    // and is done by addView instead. That means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.upi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Setting id before each lookup means a break leaves it at the failing entry. For example, if
    // back2 and bhim are found but gpay is not, id stays R.id.gpay and the message names that
    // resource.
    missingId: {
      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.bhim;
      CardView bhim = ViewBindings.findChildViewById(rootView, id);
      if (bhim == null) {
        break missingId;
      }

      id = R.id.gpay;
      CardView gpay = ViewBindings.findChildViewById(rootView, id);
      if (gpay == null) {
        break missingId;
      }

      id = R.id.opTitle2;
      TextView opTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (opTitle2 == null) {
        break missingId;
      }

      id = R.id.paytm;
      CardView paytm = ViewBindings.findChildViewById(rootView, id);
      if (paytm == null) {
        break missingId;
      }

      id = R.id.phonepe;
      CardView phonepe = ViewBindings.findChildViewById(rootView, id);
      if (phonepe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with ClassCastException, even after every lookup has passed.
      return new UpiDialogBinding((LinearLayout) rootView, back2, bhim, gpay, opTitle2, paytm,
          phonepe, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
