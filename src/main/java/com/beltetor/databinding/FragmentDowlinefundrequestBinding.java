/*
 * Gives typed access to three views of the fragment_dowlinefundrequest layout, an EditText, a
 * RelativeLayout and a ScrollView, under a LinearLayout root. The inflate overloads build the view
 * tree and pass its root to bind. bind finds each ID in turn and builds the binding only when all
 * three exist; otherwise it throws an exception naming the first one missing.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentDowlinefundrequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText acHolder;

  @NonNull
  public final RelativeLayout acLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private and unchecked, because only bind calls it, after each view has passed its null test.
   */
  private FragmentDowlinefundrequestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText acHolder, @NonNull RelativeLayout acLayout, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.acHolder = acHolder;
    this.acLayout = acLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDowlinefundrequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDowlinefundrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dowlinefundrequest, parent, false);
    // true with a null parent throws here, so a caller asking to attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDowlinefundrequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order ac_holder, ac_layout, scroll_view; if ac_layout is absent,
    // scroll_view is never looked up and the message names ac_layout.
    missingId: {
      id = R.id.ac_holder;
      EditText acHolder = ViewBindings.findChildViewById(rootView, id);
      if (acHolder == null) {
        break missingId;
      }

      id = R.id.ac_layout;
      RelativeLayout acLayout = ViewBindings.findChildViewById(rootView, id);
      if (acLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout, even when all three
      // child IDs were found.
      return new FragmentDowlinefundrequestBinding((LinearLayout) rootView, acHolder, acLayout,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
