/*
 * Gives typed access to six child views of the fragment_apeps_bank_pref layout: three CardViews, a
 * LinearLayout, a TextView and a ScrollView. Control goes from inflate, which builds the tree and
 * may attach it to a parent, into bind, which finds each child by id under the root. bind returns
 * an instance with every field set or throws naming the first id it could not find.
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

public final class FragmentApepsBankPrefBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. It is the same object bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor, which runs only after bind found every view, so this and
   * the other public fields are never null.
   */
  @NonNull
  public final CardView bank2;

  @NonNull
  public final CardView bank3;

  @NonNull
  public final CardView bank4;

  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * bank2, bank3 and bank4 share the CardView type. Keep the parameter order in step with the call
   * in bind so the cards are not swapped.
   */
  private FragmentApepsBankPrefBinding(@NonNull LinearLayout rootView, @NonNull CardView bank2,
      @NonNull CardView bank3, @NonNull CardView bank4, @NonNull LinearLayout itemClick,
      @NonNull TextView itemTitle, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bank2 = bank2;
    this.bank3 = bank3;
    this.bank4 = bank4;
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
  public static FragmentApepsBankPrefBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApepsBankPrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach, so it returns the new
    // root for bind. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apeps_bank_pref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApepsBankPrefBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Storing the id before searching lets a break carry it to the error message.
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

      id = R.id.bank_4;
      CardView bank4 = ViewBindings.findChildViewById(rootView, id);
      if (bank4 == null) {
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

      // The cast expects a LinearLayout root, otherwise a ClassCastException is thrown.
      return new FragmentApepsBankPrefBinding((LinearLayout) rootView, bank2, bank3, bank4,
          itemClick, itemTitle, scrollView);
    }
    // Reached only after a break. getResourceName gives the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, instead of leaving a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
