/*
 * Binds the activity_new_own_kyc layout, a LinearLayout root with a scroll view, two layout
 * groups, two text fields, five image views and six buttons, to one object whose public fields
 * name each of them. Inflation builds the tree and passes its root to bind, which looks up the
 * sixteen child views by id in a fixed order and builds the object only when all are found. The
 * first missing id stops the lookups and becomes the error message, so a returned binding never
 * holds a null field.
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

public final class ActivityNewOwnKycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aadharbackSubmit;

  @NonNull
  public final Button aadharfrontSubmit;

  @NonNull
  public final LinearLayout aadharlayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button panSubmit;

  @NonNull
  public final LinearLayout panlayout;

  @NonNull
  public final Button passbookSubmit;

  @NonNull
  public final Button photoSubmit;

  /**
   * The same R.id.scroll_view constant is also looked up by the two sign-up bindings, so one id
   * serves several layouts.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText txtSearchAadhar;

  @NonNull
  public final EditText txtSearchPan;

  @NonNull
  public final ImageView uploadAadharback;

  @NonNull
  public final ImageView uploadAadharfron;

  @NonNull
  public final ImageView uploadOwnphoto;

  @NonNull
  public final ImageView uploadPan;

  @NonNull
  public final ImageView uploadPassbook;

  /**
   * Private, so bind is the only caller, and it passes the root and the sixteen found views in
   * declaration order.
   */
  private ActivityNewOwnKycBinding(@NonNull LinearLayout rootView,
      @NonNull Button aadharbackSubmit, @NonNull Button aadharfrontSubmit,
      @NonNull LinearLayout aadharlayout, @NonNull Button btnSubmit, @NonNull Button panSubmit,
      @NonNull LinearLayout panlayout, @NonNull Button passbookSubmit, @NonNull Button photoSubmit,
      @NonNull ScrollView scrollView, @NonNull EditText txtSearchAadhar,
      @NonNull EditText txtSearchPan, @NonNull ImageView uploadAadharback,
      @NonNull ImageView uploadAadharfron, @NonNull ImageView uploadOwnphoto,
      @NonNull ImageView uploadPan, @NonNull ImageView uploadPassbook) {
    this.rootView = rootView;
    this.aadharbackSubmit = aadharbackSubmit;
    this.aadharfrontSubmit = aadharfrontSubmit;
    this.aadharlayout = aadharlayout;
    this.btnSubmit = btnSubmit;
    this.panSubmit = panSubmit;
    this.panlayout = panlayout;
    this.passbookSubmit = passbookSubmit;
    this.photoSubmit = photoSubmit;
    this.scrollView = scrollView;
    this.txtSearchAadhar = txtSearchAadhar;
    this.txtSearchPan = txtSearchPan;
    this.uploadAadharback = uploadAadharback;
    this.uploadAadharfron = uploadAadharfron;
    this.uploadOwnphoto = uploadOwnphoto;
    this.uploadPan = uploadPan;
    this.uploadPassbook = uploadPassbook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOwnKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOwnKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root; attaching stays a separate step so the
    // inflater never adds the view itself.
    View root = inflater.inflate(R.layout.activity_new_own_kyc, parent, false);
    // The one-argument inflate passes null with false, so only callers that pass true must also
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOwnKycBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the error names the
      // earliest one, here aadharback_submit if it is gone.
      id = R.id.aadharback_submit;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException at this assignment rather than returning null.
      Button aadharbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (aadharbackSubmit == null) {
        break missingId;
      }

      id = R.id.aadharfront_submit;
      Button aadharfrontSubmit = ViewBindings.findChildViewById(rootView, id);
      if (aadharfrontSubmit == null) {
        break missingId;
      }

      id = R.id.aadharlayout;
      LinearLayout aadharlayout = ViewBindings.findChildViewById(rootView, id);
      if (aadharlayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.pan_submit;
      Button panSubmit = ViewBindings.findChildViewById(rootView, id);
      if (panSubmit == null) {
        break missingId;
      }

      id = R.id.panlayout;
      LinearLayout panlayout = ViewBindings.findChildViewById(rootView, id);
      if (panlayout == null) {
        break missingId;
      }

      id = R.id.passbook_submit;
      Button passbookSubmit = ViewBindings.findChildViewById(rootView, id);
      if (passbookSubmit == null) {
        break missingId;
      }

      id = R.id.photo_submit;
      Button photoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (photoSubmit == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtSearch_aadhar;
      EditText txtSearchAadhar = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchAadhar == null) {
        break missingId;
      }

      id = R.id.txtSearch_pan;
      EditText txtSearchPan = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchPan == null) {
        break missingId;
      }

      id = R.id.upload_aadharback;
      ImageView uploadAadharback = ViewBindings.findChildViewById(rootView, id);
      if (uploadAadharback == null) {
        break missingId;
      }

      id = R.id.upload_aadharfron;
      ImageView uploadAadharfron = ViewBindings.findChildViewById(rootView, id);
      if (uploadAadharfron == null) {
        break missingId;
      }

      id = R.id.upload_ownphoto;
      ImageView uploadOwnphoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadOwnphoto == null) {
        break missingId;
      }

      id = R.id.upload_pan;
      ImageView uploadPan = ViewBindings.findChildViewById(rootView, id);
      if (uploadPan == null) {
        break missingId;
      }

      id = R.id.upload_passbook;
      ImageView uploadPassbook = ViewBindings.findChildViewById(rootView, id);
      if (uploadPassbook == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a non-LinearLayout root is reported
      // only when no id is missing.
      return new ActivityNewOwnKycBinding((LinearLayout) rootView, aadharbackSubmit,
          aadharfrontSubmit, aadharlayout, btnSubmit, panSubmit, panlayout, passbookSubmit,
          photoSubmit, scrollView, txtSearchAadhar, txtSearchPan, uploadAadharback,
          uploadAadharfron, uploadOwnphoto, uploadPan, uploadPassbook);
    }
    // id still holds the last id tried, the one that failed; getResourceName turns it into a
    // package:type/entry string, ending in id/pan_submit when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local share the name missingId without clashing, since Java keeps labels
    // and variables apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
