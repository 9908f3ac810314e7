/*
 * Binds a LinearLayout-rooted layout with two EditTexts, a Spinner and a Button, the fewest views
 * among these bindings. The inflate overloads create the tree and hand its root to bind. bind
 * fails fast on the first missing id and otherwise builds the binding through the private
 * constructor.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentCommissionTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText comAmount;

  @NonNull
  public final EditText comTrnPassword;

  /**
   * This class sets no adapter or entries on the Spinner; it only holds the reference.
   */
  @NonNull
  public final Spinner spnType;

  @NonNull
  public final Button submitBtn;

  private FragmentCommissionTransferBinding(@NonNull LinearLayout rootView,
      @NonNull EditText comAmount, @NonNull EditText comTrnPassword, @NonNull Spinner spnType,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.comAmount = comAmount;
    this.comTrnPassword = comTrnPassword;
    this.spnType = spnType;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so bind receives the layout's root. addView
    // below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_commission_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommissionTransferBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Ids are checked in the order com_amount, com_trn_password, spnType, submit_btn. If only
    // submit_btn is absent, id ends as submit_btn and the three views already found are dropped.
    missingId: {
      id = R.id.com_amount;
      EditText comAmount = ViewBindings.findChildViewById(rootView, id);
      if (comAmount == null) {
        break missingId;
      }

      id = R.id.com_trn_password;
      EditText comTrnPassword = ViewBindings.findChildViewById(rootView, id);
      if (comTrnPassword == null) {
        break missingId;
      }

      id = R.id.spnType;
      Spinner spnType = ViewBindings.findChildViewById(rootView, id);
      if (spnType == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four views are found.
      return new FragmentCommissionTransferBinding((LinearLayout) rootView, comAmount,
          comTrnPassword, spnType, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
