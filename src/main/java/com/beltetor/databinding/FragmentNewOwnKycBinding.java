/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes its sixteen child views as
 * final fields. A caller either inflates the layout with one of the two inflate methods or passes
 * an already inflated root to bind. Both paths end in bind, which looks up every child by id and
 * hands them to the private constructor. Because bind is the only caller of that constructor and
 * it stops at the first lookup that returns null, an instance exists only when all sixteen views
 * were found.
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

/**
 * A view binding class for the layout file {@code fragment_new_own_kyc.xml}.
 * <p>
 * This class provides safe, null-annotated access to all view elements defined
 * in the layout, ensuring type-safety and eliminating the need for boilerplate
 * `findViewById()` calls in the code.
 */
public final class FragmentNewOwnKycBinding implements ViewBinding {
  /**
   * Holds the object passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills each public field from the child with the matching R.id, for example
   * aadharbackSubmit from R.id.aadharback_submit and txtSearchAadhar from R.id.txtSearch_aadhar;
   * none of them is null once the object exists.
   */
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
   * Private, so bind is the only way in; it stores its arguments as they are and relies on bind's
   * null checks.
   */
  private FragmentNewOwnKycBinding(@NonNull LinearLayout rootView,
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
    // Returns the same root object that bind received, not a new inflation.
    return rootView;
  }

  @NonNull
  public static FragmentNewOwnKycBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOwnKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // parent, yet returns the inflated root itself rather than parent, leaving the attach to the
    // next step.
    View root = inflater.inflate(R.layout.fragment_new_own_kyc, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel into bind, so a layout missing a view fails here, after the view
    // has already been added to parent when attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static FragmentNewOwnKycBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept in "id" for the error message.
    int id;
    // Lookups run in a fixed order and the first null wins. If pan_submit were absent, id would
    // still hold R.id.pan_submit at the break, the remaining eleven lookups would be skipped, and
    // the error would name pan_submit even if later views were also absent.
    missingId: {
      id = R.id.aadharback_submit;
      // The search covers only views inside rootView, so ids such as btn_submit or scroll_view
      // that other layouts reuse do not collide here.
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

      // The cast runs only after every lookup succeeded, so a root that is not a LinearLayout ends
      // in ClassCastException rather than the missing-view error.
      return new FragmentNewOwnKycBinding((LinearLayout) rootView, aadharbackSubmit,
          aadharfrontSubmit, aadharlayout, btnSubmit, panSubmit, panlayout, passbookSubmit,
          photoSubmit, scrollView, txtSearchAadhar, txtSearchPan, uploadAadharback, uploadAadharfron,
          uploadOwnphoto, uploadPan, uploadPassbook);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends with, for example, id/panlayout instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
