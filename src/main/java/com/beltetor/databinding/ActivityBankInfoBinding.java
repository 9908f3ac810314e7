/*
 * Binds the activity_bank_info layout's eight required child views (four EditTexts, two
 * ImageViews, a ScrollView and a Button) to typed final fields under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind checks the ids in declaration order and either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class ActivityBankInfoBinding implements ViewBinding {
  /**
   * Private root view, exposed through getRoot. bind casts its argument to LinearLayout before it
   * is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These eight view fields are final and non-null on every instance, since bind builds one only
   * after every lookup succeeds.
   */
  @NonNull
  public final EditText acNumber;

  @NonNull
  public final EditText bankAcName;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText ifscCode;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button upload;

  @NonNull
  public final ImageView uploadCanclecheckorpassbook;

  /**
   * Private, so instances come only from bind. It stores its arguments as given.
   */
  private ActivityBankInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText acNumber,
      @NonNull EditText bankAcName, @NonNull EditText bankName, @NonNull EditText ifscCode,
      @NonNull ImageView like, @NonNull ScrollView scrollView, @NonNull Button upload,
      @NonNull ImageView uploadCanclecheckorpassbook) {
    this.rootView = rootView;
    this.acNumber = acNumber;
    this.bankAcName = bankAcName;
    this.bankName = bankName;
    this.ifscCode = ifscCode;
    this.like = like;
    this.scrollView = scrollView;
    this.upload = upload;
    this.uploadCanclecheckorpassbook = uploadCanclecheckorpassbook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any parent only shapes the root's layout params. The separate
    // addView below performs the attach when requested.
    View root = inflater.inflate(R.layout.activity_bank_info, parent, false);
    // When true, this requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    // The return is inside the labeled block, so the code after it runs only on a break. Example:
    // with ac_number through ifsc_code all present but like missing, the fifth check breaks with
    // id equal to R.id.like.
    missingId: {
      id = R.id.ac_number;
      EditText acNumber = ViewBindings.findChildViewById(rootView, id);
      if (acNumber == null) {
        break missingId;
      }

      id = R.id.bank_ac_name;
      EditText bankAcName = ViewBindings.findChildViewById(rootView, id);
      if (bankAcName == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.ifsc_code;
      EditText ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The lookup searches only under this rootView, so it finds this layout's scroll_view even
      // though the same id constant may be used in other layouts.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.upload;
      Button upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.upload_canclecheckorpassbook;
      ImageView uploadCanclecheckorpassbook = ViewBindings.findChildViewById(rootView, id);
      if (uploadCanclecheckorpassbook == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. It is reached only after all eight
      // lookups returned views.
      return new ActivityBankInfoBinding((LinearLayout) rootView, acNumber, bankAcName, bankName,
          ifscCode, like, scrollView, upload, uploadCanclecheckorpassbook);
    }
    // Reached only by a break. getResourceName turns the id into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so a missing view makes bind, and any inflate that calls it, fail
    // immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
