/*
 * Wraps an inflated activity_upload_k_y_c layout so callers reach its 27 child views through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up every required id, and only when all of them are present does it
 * call the private constructor, so a returned instance never holds a null view. A missing id stops
 * bind with a NullPointerException naming that id. The root must be a LinearLayout, because bind
 * casts it without checking.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class ActivityUploadKYCBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout, and every other field was found
   * beneath it; getRoot hands this same object back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aadharNumber;

  /**
   * addressNumber is a Spinner, not an EditText like the other fields ending in Number, so its
   * value comes from its selection rather than from typed text.
   */
  @NonNull
  public final Spinner addressNumber;

  @NonNull
  public final EditText addressproofNumber;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final EditText drivinglincenceNumber;

  @NonNull
  public final ImageView like;

  @NonNull
  public final EditText nrcNumber;

  @NonNull
  public final EditText panNumber;

  @NonNull
  public final EditText passportNumber;

  /**
   * scrollView is a child found by id under the root, not the root itself; getRoot returns the
   * outer LinearLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button upload;

  /**
   * Image fields come in pairs suffixed 1 and 2 for each kind, except uploadShop, which has no
   * partner; uploadDrivelinces1 and uploadDrivelicence2 are spelled differently from each other
   * and match their ids exactly, so they must be used as written.
   */
  @NonNull
  public final ImageView uploadAadhar1;

  @NonNull
  public final ImageView uploadAadhar2;

  @NonNull
  public final ImageView uploadAddress1;

  @NonNull
  public final ImageView uploadAddress2;

  @NonNull
  public final ImageView uploadDrivelicence2;

  @NonNull
  public final ImageView uploadDrivelinces1;

  @NonNull
  public final ImageView uploadNrc1;

  @NonNull
  public final ImageView uploadNrc2;

  @NonNull
  public final ImageView uploadPan1;

  @NonNull
  public final ImageView uploadPan2;

  @NonNull
  public final ImageView uploadPassport1;

  @NonNull
  public final ImageView uploadPassport2;

  @NonNull
  public final ImageView uploadShop;

  @NonNull
  public final ImageView uploadVoter1;

  @NonNull
  public final ImageView uploadVoter2;

  @NonNull
  public final EditText voteridNumber;

  /**
   * Private, so bind is the only source of instances, and it passes a non-null view for every
   * parameter; many parameters share a type, so the argument order in bind must match this list
   * one for one, since a swap would still compile.
   */
  private ActivityUploadKYCBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aadharNumber, @NonNull Spinner addressNumber,
      @NonNull EditText addressproofNumber, @NonNull ImageButton downArrow,
      @NonNull EditText drivinglincenceNumber, @NonNull ImageView like,
      @NonNull EditText nrcNumber, @NonNull EditText panNumber, @NonNull EditText passportNumber,
      @NonNull ScrollView scrollView, @NonNull Button upload, @NonNull ImageView uploadAadhar1,
      @NonNull ImageView uploadAadhar2, @NonNull ImageView uploadAddress1,
      @NonNull ImageView uploadAddress2, @NonNull ImageView uploadDrivelicence2,
      @NonNull ImageView uploadDrivelinces1, @NonNull ImageView uploadNrc1,
      @NonNull ImageView uploadNrc2, @NonNull ImageView uploadPan1, @NonNull ImageView uploadPan2,
      @NonNull ImageView uploadPassport1, @NonNull ImageView uploadPassport2,
      @NonNull ImageView uploadShop, @NonNull ImageView uploadVoter1,
      @NonNull ImageView uploadVoter2, @NonNull EditText voteridNumber) {
    this.rootView = rootView;
    this.aadharNumber = aadharNumber;
    this.addressNumber = addressNumber;
    this.addressproofNumber = addressproofNumber;
    this.downArrow = downArrow;
    this.drivinglincenceNumber = drivinglincenceNumber;
    this.like = like;
    this.nrcNumber = nrcNumber;
    this.panNumber = panNumber;
    this.passportNumber = passportNumber;
    this.scrollView = scrollView;
    this.upload = upload;
    this.uploadAadhar1 = uploadAadhar1;
    this.uploadAadhar2 = uploadAadhar2;
    this.uploadAddress1 = uploadAddress1;
    this.uploadAddress2 = uploadAddress2;
    this.uploadDrivelicence2 = uploadDrivelicence2;
    this.uploadDrivelinces1 = uploadDrivelinces1;
    this.uploadNrc1 = uploadNrc1;
    this.uploadNrc2 = uploadNrc2;
    this.uploadPan1 = uploadPan1;
    this.uploadPan2 = uploadPan2;
    this.uploadPassport1 = uploadPassport1;
    this.uploadPassport2 = uploadPassport2;
    this.uploadShop = uploadShop;
    this.uploadVoter1 = uploadVoter1;
    this.uploadVoter2 = uploadVoter2;
    this.voteridNumber = voteridNumber;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root has no container from which to build layout
   * params; use the three-argument form when the view will go into a known container.
   */
  @NonNull
  public static ActivityUploadKYCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static ActivityUploadKYCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true the inflater would
    // return parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_upload_k_y_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a LinearLayout holding every id
   * looked up below; a root of another type fails with ClassCastException only after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityUploadKYCBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in field order and stop at the first absent id, so one call reports only one
    // missing view; for example, if both pan_number and upload_shop are absent, the message names
    // pan_number.
    missingId: {
      id = R.id.aadhar_number;
      // findChildViewById returns null rather than throwing when nothing matches; the assignment
      // to a typed local assumes the view with this id has that type, and a view of another class
      // throws ClassCastException here instead of the missing-view error.
      EditText aadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (aadharNumber == null) {
        break missingId;
      }

      id = R.id.address_number;
      Spinner addressNumber = ViewBindings.findChildViewById(rootView, id);
      if (addressNumber == null) {
        break missingId;
      }

      id = R.id.addressproof_number;
      EditText addressproofNumber = ViewBindings.findChildViewById(rootView, id);
      if (addressproofNumber == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.drivinglincence_number;
      EditText drivinglincenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (drivinglincenceNumber == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.nrc_number;
      EditText nrcNumber = ViewBindings.findChildViewById(rootView, id);
      if (nrcNumber == null) {
        break missingId;
      }

      id = R.id.pan_number;
      EditText panNumber = ViewBindings.findChildViewById(rootView, id);
      if (panNumber == null) {
        break missingId;
      }

      id = R.id.passport_number;
      EditText passportNumber = ViewBindings.findChildViewById(rootView, id);
      if (passportNumber == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.upload;
      Button upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.upload_aadhar1;
      ImageView uploadAadhar1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadAadhar1 == null) {
        break missingId;
      }

      id = R.id.upload_aadhar2;
      ImageView uploadAadhar2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadAadhar2 == null) {
        break missingId;
      }

      id = R.id.upload_address1;
      ImageView uploadAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadAddress1 == null) {
        break missingId;
      }

      id = R.id.upload_address2;
      ImageView uploadAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadAddress2 == null) {
        break missingId;
      }

      id = R.id.upload_drivelicence2;
      ImageView uploadDrivelicence2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadDrivelicence2 == null) {
        break missingId;
      }

      id = R.id.upload_drivelinces1;
      ImageView uploadDrivelinces1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadDrivelinces1 == null) {
        break missingId;
      }

      id = R.id.upload_nrc1;
      ImageView uploadNrc1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadNrc1 == null) {
        break missingId;
      }

      id = R.id.upload_nrc2;
      ImageView uploadNrc2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadNrc2 == null) {
        break missingId;
      }

      id = R.id.upload_pan1;
      ImageView uploadPan1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadPan1 == null) {
        break missingId;
      }

      id = R.id.upload_pan2;
      ImageView uploadPan2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadPan2 == null) {
        break missingId;
      }

      id = R.id.upload_passport1;
      ImageView uploadPassport1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadPassport1 == null) {
        break missingId;
      }

      id = R.id.upload_passport2;
      ImageView uploadPassport2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadPassport2 == null) {
        break missingId;
      }

      id = R.id.upload_shop;
      ImageView uploadShop = ViewBindings.findChildViewById(rootView, id);
      if (uploadShop == null) {
        break missingId;
      }

      id = R.id.upload_voter1;
      ImageView uploadVoter1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadVoter1 == null) {
        break missingId;
      }

      id = R.id.upload_voter2;
      ImageView uploadVoter2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadVoter2 == null) {
        break missingId;
      }

      id = R.id.voterid_number;
      EditText voteridNumber = ViewBindings.findChildViewById(rootView, id);
      if (voteridNumber == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the LinearLayout cast is the last step
      // that can fail.
      return new ActivityUploadKYCBinding((LinearLayout) rootView, aadharNumber, addressNumber,
          addressproofNumber, downArrow, drivinglincenceNumber, like, nrcNumber, panNumber,
          passportNumber, scrollView, upload, uploadAadhar1, uploadAadhar2, uploadAddress1,
          uploadAddress2, uploadDrivelicence2, uploadDrivelinces1, uploadNrc1, uploadNrc2,
          uploadPan1, uploadPan2, uploadPassport1, uploadPassport2, uploadShop, uploadVoter1,
          uploadVoter2, voteridNumber);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind for every value it
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
