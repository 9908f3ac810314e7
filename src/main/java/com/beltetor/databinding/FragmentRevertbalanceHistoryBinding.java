/*
 * Gives typed access to the views of the fragment_revertbalance_history layout, whose root must be
 * a LinearLayout. Both inflate overloads build the view tree and pass it to bind, which looks up
 * the three required children by id and wraps them with the root. bind can also be called alone on
 * a tree inflated elsewhere. A missing child stops construction with a NullPointerException, so a
 * returned instance never holds a null view.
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

public final class FragmentRevertbalanceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText acHolder;

  @NonNull
  public final RelativeLayout acLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so bind is the only caller and every field gets a view already checked for null.
   */
  private FragmentRevertbalanceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText acHolder, @NonNull RelativeLayout acLayout,
      @NonNull ScrollView scrollView) {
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
  public static FragmentRevertbalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevertbalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent supplies only layout parameters. Attaching is done
    // by hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_revertbalance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevertbalanceHistoryBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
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

      return new FragmentRevertbalanceHistoryBinding((LinearLayout) rootView, acHolder, acLayout,
          scrollView);
    }
    // If ac_holder is found but ac_layout is not, id still holds R.id.ac_layout here, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
