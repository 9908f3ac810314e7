/*
 * Holds the thirteen child views of the update_aeps_bank_details layout plus its LinearLayout
 * root, all filled in one pass by bind. Callers get an instance from inflate, which inflates the
 * layout and optionally adds it to a parent before binding, or by calling bind on an existing
 * root. bind searches the ids in a fixed order and throws at the first absent one, so a returned
 * instance has every field set.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * Instances come only from bind because the constructor is private. No listener, text or input
 * filter is set on any field here, so all behaviour comes from the code that uses the binding.
 */
public final class UpdateAepsBankDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText acBranchBank;

  @NonNull
  public final EditText acIfscBank;

  @NonNull
  public final RelativeLayout acLayout;

  @NonNull
  public final EditText acNameBank;

  @NonNull
  public final EditText acNoBank;

  @NonNull
  public final ImageView backpressDevice;

  @NonNull
  public final EditText bankNameDetails;

  @NonNull
  public final EditText emailBank;

  @NonNull
  public final EditText mobileBank;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button update;

  /**
   * Seven of the parameters are EditText, so this order must match the argument list at the end of
   * bind; a swap still compiles and silently binds the wrong fields.
   */
  private UpdateAepsBankDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText acBranchBank, @NonNull EditText acIfscBank,
      @NonNull RelativeLayout acLayout, @NonNull EditText acNameBank, @NonNull EditText acNoBank,
      @NonNull ImageView backpressDevice, @NonNull EditText bankNameDetails,
      @NonNull EditText emailBank, @NonNull EditText mobileBank, @NonNull TextView opTitle,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull Button update) {
    this.rootView = rootView;
    this.acBranchBank = acBranchBank;
    this.acIfscBank = acIfscBank;
    this.acLayout = acLayout;
    this.acNameBank = acNameBank;
    this.acNoBank = acNoBank;
    this.backpressDevice = backpressDevice;
    this.bankNameDetails = bankNameDetails;
    this.emailBank = emailBank;
    this.mobileBank = mobileBank;
    this.opTitle = opTitle;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAepsBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAepsBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root gets layout params
    // suited to that parent while the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.update_aeps_bank_details, parent, false);
    // Because addView is called on parent, parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAepsBankDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if ac_branch_bank and ac_ifsc_bank are found but ac_layout is not, the break
    // leaves id as R.id.ac_layout and the ten later lookups are skipped.
    missingId: {
      id = R.id.ac_branch_bank;
      EditText acBranchBank = ViewBindings.findChildViewById(rootView, id);
      if (acBranchBank == null) {
        break missingId;
      }

      id = R.id.ac_ifsc_bank;
      EditText acIfscBank = ViewBindings.findChildViewById(rootView, id);
      if (acIfscBank == null) {
        break missingId;
      }

      id = R.id.ac_layout;
      RelativeLayout acLayout = ViewBindings.findChildViewById(rootView, id);
      if (acLayout == null) {
        break missingId;
      }

      id = R.id.ac_name_bank;
      EditText acNameBank = ViewBindings.findChildViewById(rootView, id);
      if (acNameBank == null) {
        break missingId;
      }

      id = R.id.ac_no_bank;
      EditText acNoBank = ViewBindings.findChildViewById(rootView, id);
      if (acNoBank == null) {
        break missingId;
      }

      id = R.id.backpress_device;
      ImageView backpressDevice = ViewBindings.findChildViewById(rootView, id);
      if (backpressDevice == null) {
        break missingId;
      }

      id = R.id.bank_name_details;
      EditText bankNameDetails = ViewBindings.findChildViewById(rootView, id);
      if (bankNameDetails == null) {
        break missingId;
      }

      id = R.id.email_bank;
      EditText emailBank = ViewBindings.findChildViewById(rootView, id);
      if (emailBank == null) {
        break missingId;
      }

      id = R.id.mobile_bank;
      EditText mobileBank = ViewBindings.findChildViewById(rootView, id);
      if (mobileBank == null) {
        break missingId;
      }

      // opTitle, scroll_view and toolbar are the same resource ids used by the transfer dialog
      // binding. Ids are shared across the app's layouts, and each lookup searches only under this
      // rootView.
      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException here, after every lookup has already passed.
      return new UpdateAepsBankDetailsBinding((LinearLayout) rootView, acBranchBank, acIfscBank,
          acLayout, acNameBank, acNoBank, backpressDevice, bankNameDetails, emailBank, mobileBank,
          opTitle, scrollView, toolbar, update);
    }
    // Converts the numeric id of the first missing view into its resource name, so the exception
    // message shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
