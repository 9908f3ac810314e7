/*
 * Binds the fragment_aadharpay layout, whose LinearLayout root must contain a Button with id
 * proceed. inflate builds the view tree from the layout and passes it to bind. bind returns a
 * holder when proceed is found and throws a NullPointerException naming proceed when it is not.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentAadharpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button proceed;

  private FragmentAadharpayBinding(@NonNull LinearLayout rootView, @NonNull Button proceed) {
    this.rootView = rootView;
    this.proceed = proceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout reference that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentAadharpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAadharpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view by hand, keeps the inflated root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.fragment_aadharpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadharpayBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a view with a different root type throws
      // ClassCastException.
      return new FragmentAadharpayBinding((LinearLayout) rootView, proceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
