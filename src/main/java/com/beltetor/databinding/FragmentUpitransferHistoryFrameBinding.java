/*
 * Binds the fragment_upitransfer_history_frame layout to its LinearLayout root and seven child
 * views. Control runs from inflate through bind, which checks every ID in turn and either returns
 * a filled binding or throws on the first absent one. The IDs match those of the transfer-screen
 * binding except resp and responce_. Because R IDs are shared across layouts, the layout that
 * inflate loads decides which views are found.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentUpitransferHistoryFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final RelativeLayout amountField;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView levelTxt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView walletBalance;

  private FragmentUpitransferHistoryFrameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amount, @NonNull RelativeLayout amountField, @NonNull Button btnRefresh,
      @NonNull Button btnSubmit, @NonNull TextView levelTxt, @NonNull ScrollView scrollView,
      @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountField = amountField;
    this.btnRefresh = btnRefresh;
    this.btnSubmit = btnSubmit;
    this.levelTxt = levelTxt;
    this.scrollView = scrollView;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, so adding it to a container or removing it acts on
    // the whole inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentUpitransferHistoryFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding is detached and carries no parent-derived layout parameters until the caller
    // adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpitransferHistoryFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; attachment happens
    // in the next step, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upitransfer_history_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpitransferHistoryFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The seven lookups run in field order, and each reassigns id first. If btn_submit is
      // absent, the first three lookups succeed, the fourth breaks, and id holds R.id.btn_submit
      // for the message.
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_field;
      RelativeLayout amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.level_txt;
      TextView levelTxt = ViewBindings.findChildViewById(rootView, id);
      if (levelTxt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      return new FragmentUpitransferHistoryFrameBinding((LinearLayout) rootView, amount,
          amountField, btnRefresh, btnSubmit, levelTxt, scrollView, walletBalance);
    }
    // Reached only through a break, so id always names the lookup that returned null, and
    // getResourceName turns it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
