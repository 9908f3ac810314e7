/*
 * Holds typed references to the four TextViews of the mini_stm_list layout, whose root is a
 * LinearLayout. Either inflate method builds the view tree from that layout and hands its root to
 * bind. bind finds each child by ID and throws at the first one missing, so any instance it
 * returns holds all four views.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class MiniStmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView narration;

  @NonNull
  public final TextView txnType;

  private MiniStmListBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView narration, @NonNull TextView txnType) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.narration = narration;
    this.txnType = txnType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniStmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniStmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // without attaching. Attaching happens below only when asked, and then parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.mini_stm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniStmListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id naming the first
    // missing view. For example, if amount is found but date is not, id equals R.id.date and the
    // message names the date resource.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.narration;
      TextView narration = ViewBindings.findChildViewById(rootView, id);
      if (narration == null) {
        break missingId;
      }

      id = R.id.txnType;
      TextView txnType = ViewBindings.findChildViewById(rootView, id);
      if (txnType == null) {
        break missingId;
      }

      // The cast expects the root passed in to be the layout's LinearLayout, and any other root
      // type throws ClassCastException here.
      return new MiniStmListBinding((LinearLayout) rootView, amount, date, narration, txnType);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the error
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
