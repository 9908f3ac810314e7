/*
 * Gives typed access to six child views of the fragment_apeps_bank_pref2 layout: three CardViews,
 * a LinearLayout, a TextView and a ScrollView. Either inflate overload inflates the layout, may
 * add it to a parent, and passes the root to bind. bind resolves each child by id in a fixed order
 * and either returns an instance with all fields set or throws with the first missing id's name.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentApepsBankPref2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the very view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, set once by the private constructor after bind found it, so it
   * is never null on a built instance.
   */
  @NonNull
  public final CardView bank2;

  @NonNull
  public final CardView bank3;

  @NonNull
  public final CardView bank6;

  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The three CardView parameters share a type, so their order must match the call in bind or two
   * cards would be swapped without a compile error.
   */
  private FragmentApepsBankPref2Binding(@NonNull LinearLayout rootView,
      @NonNull CardView bank2, @NonNull CardView bank3, @NonNull CardView bank6,
      @NonNull LinearLayout itemClick, @NonNull TextView itemTitle,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bank2 = bank2;
    this.bank3 = bank3;
    this.bank6 = bank6;
    this.itemClick = itemClick;
    this.itemTitle = itemTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApepsBankPref2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApepsBankPref2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the call returns the new root, and adding is done by hand below. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_apeps_bank_pref2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApepsBankPref2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // id is set before each search so a break leaves the failing id for the message.
      id = R.id.bank_2;
      CardView bank2 = ViewBindings.findChildViewById(rootView, id);
      if (bank2 == null) {
        break missingId;
      }

      id = R.id.bank_3;
      CardView bank3 = ViewBindings.findChildViewById(rootView, id);
      if (bank3 == null) {
        break missingId;
      }

      id = R.id.bank_6;
      CardView bank6 = ViewBindings.findChildViewById(rootView, id);
      if (bank6 == null) {
        break missingId;
      }

      id = R.id.item_click;
      LinearLayout itemClick = ViewBindings.findChildViewById(rootView, id);
      if (itemClick == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast expects the layout's outer element to be a LinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new FragmentApepsBankPref2Binding((LinearLayout) rootView, bank2, bank3, bank6,
          itemClick, itemTitle, scrollView);
    }
    // Reached only through a break. The resource name is used so the message shows the id's name,
    // not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
