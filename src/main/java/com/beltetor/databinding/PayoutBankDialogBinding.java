/*
 * Binds the payout_bank_dialog layout, a LinearLayout with a toolbar, a back button image, a
 * search text field and a RecyclerView, to typed fields. inflate builds the tree and calls bind,
 * which finds back_button, rv_search, search_edttext and toolbar in that order and stops at the
 * first missing one. The binding only finds views; adapters, listeners and text watchers are left
 * to the caller.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class PayoutBankDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final EditText searchEdttext;

  /**
   * This is the AppCompat Toolbar, so the XML element with ID toolbar must be that class or a
   * subclass of it; the platform Toolbar would make the bind assignment throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private PayoutBankDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView rvSearch, @NonNull EditText searchEdttext, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rvSearch = rvSearch;
    this.searchEdttext = searchEdttext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayoutBankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayoutBankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payout_bank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayoutBankDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_search;
      // The RecyclerView is returned exactly as the inflater built it; nothing here sets its
      // adapter or layout manager.
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search_edttext;
      EditText searchEdttext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdttext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and arguments follow the lookup order
      // above.
      return new PayoutBankDialogBinding((LinearLayout) rootView, backButton, rvSearch,
          searchEdttext, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
