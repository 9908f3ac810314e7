/*
 * Gives typed access to the eighteen views of the fragment_reg_beneand_view_bene layout. Creation
 * always ends in bind, either directly on a tree the caller already has or through an inflate
 * overload that builds the tree first. bind resolves each child by id in a set order and returns a
 * binding only when none is missing; otherwise it throws with the name of the first absent id. The
 * stored references are final, so a binding cannot be pointed at another tree.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * As a ViewBinding, the object can be handled by code that only needs its root through getRoot.
 */
public final class FragmentRegBeneandViewBeneBinding implements ViewBinding {
  /**
   * Private; it is the exact view passed to bind, cast to LinearLayout, and getRoot is its only
   * way out.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns every public field from a successful lookup by its R.id, so all of them are
   * non-null on any instance.
   */
  @NonNull
  public final EditText acHolderFname;

  @NonNull
  public final EditText acHolderLname;

  @NonNull
  public final EditText acNumber;

  @NonNull
  public final LinearLayout addBeneLay;

  @NonNull
  public final EditText beneSubject;

  @NonNull
  public final RelativeLayout beniAlllistLayout;

  @NonNull
  public final Button btnSubmitAddBeni;

  @NonNull
  public final LinearLayout layerRegForm;

  @NonNull
  public final EditText mobNumber;

  @NonNull
  public final EditText mobileNumberBeni;

  @NonNull
  public final EditText mobileNumberOtp;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView rvBeneficiaryall;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button skip;

  @NonNull
  public final RelativeLayout spnLayoutComsubr;

  @NonNull
  public final Button submitOtp;

  @NonNull
  public final Button verifiyacBtn;

  /**
   * Only bind calls this private constructor, and only once all eighteen lookups have succeeded;
   * the parameters follow the field order one to one.
   */
  private FragmentRegBeneandViewBeneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText acHolderFname, @NonNull EditText acHolderLname, @NonNull EditText acNumber,
      @NonNull LinearLayout addBeneLay, @NonNull EditText beneSubject,
      @NonNull RelativeLayout beniAlllistLayout, @NonNull Button btnSubmitAddBeni,
      @NonNull LinearLayout layerRegForm, @NonNull EditText mobNumber,
      @NonNull EditText mobileNumberBeni, @NonNull EditText mobileNumberOtp,
      @NonNull ProgressBar progressLoader, @NonNull RecyclerView rvBeneficiaryall,
      @NonNull ScrollView scrollView, @NonNull Button skip,
      @NonNull RelativeLayout spnLayoutComsubr, @NonNull Button submitOtp,
      @NonNull Button verifiyacBtn) {
    this.rootView = rootView;
    this.acHolderFname = acHolderFname;
    this.acHolderLname = acHolderLname;
    this.acNumber = acNumber;
    this.addBeneLay = addBeneLay;
    this.beneSubject = beneSubject;
    this.beniAlllistLayout = beniAlllistLayout;
    this.btnSubmitAddBeni = btnSubmitAddBeni;
    this.layerRegForm = layerRegForm;
    this.mobNumber = mobNumber;
    this.mobileNumberBeni = mobileNumberBeni;
    this.mobileNumberOtp = mobileNumberOtp;
    this.progressLoader = progressLoader;
    this.rvBeneficiaryall = rvBeneficiaryall;
    this.scrollView = scrollView;
    this.skip = skip;
    this.spnLayoutComsubr = spnLayoutComsubr;
    this.submitOtp = submitOtp;
    this.verifiyacBtn = verifiyacBtn;
  }

  /**
   * Always returns the same root; the LinearLayout type is narrower than the View that ViewBinding
   * declares, which is valid because bind performed the cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout parameters for the root; showing it requires the caller to
   * add getRoot to a parent.
   */
  @NonNull
  public static FragmentRegBeneandViewBeneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegBeneandViewBeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching here gives the root layout parameters suited to it,
    // and keeps the return value the layout root instead of the parent, which the inflater would
    // return if it attached.
    View root = inflater.inflate(R.layout.fragment_reg_beneand_view_bene, parent, false);
    // When the flag is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so if an id is missing the exception comes after the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree holding the required ids, whatever inflated it, and returns a full
   * binding or throws.
   */
  @NonNull
  public static FragmentRegBeneandViewBeneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labelled block, past the return, to the throw below;
    // because id is set before each lookup, it holds the id of the first view not found.
    missingId: {
      // Order matters for error reporting: with ac_holder_fname and verifiyac_btn both absent, the
      // search stops at the first and names ac_holder_fname.
      id = R.id.ac_holder_fname;
      // A null result means no view carries this id; assigning the result to EditText assumes the
      // layout gives this id an EditText.
      EditText acHolderFname = ViewBindings.findChildViewById(rootView, id);
      if (acHolderFname == null) {
        break missingId;
      }

      id = R.id.ac_holder_lname;
      EditText acHolderLname = ViewBindings.findChildViewById(rootView, id);
      if (acHolderLname == null) {
        break missingId;
      }

      id = R.id.ac_number;
      EditText acNumber = ViewBindings.findChildViewById(rootView, id);
      if (acNumber == null) {
        break missingId;
      }

      id = R.id.add_bene_lay;
      LinearLayout addBeneLay = ViewBindings.findChildViewById(rootView, id);
      if (addBeneLay == null) {
        break missingId;
      }

      id = R.id.bene_subject;
      EditText beneSubject = ViewBindings.findChildViewById(rootView, id);
      if (beneSubject == null) {
        break missingId;
      }

      id = R.id.beni_alllist_layout;
      RelativeLayout beniAlllistLayout = ViewBindings.findChildViewById(rootView, id);
      if (beniAlllistLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit_add_beni;
      Button btnSubmitAddBeni = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAddBeni == null) {
        break missingId;
      }

      id = R.id.layer_reg_form;
      LinearLayout layerRegForm = ViewBindings.findChildViewById(rootView, id);
      if (layerRegForm == null) {
        break missingId;
      }

      id = R.id.mob_number;
      EditText mobNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobNumber == null) {
        break missingId;
      }

      id = R.id.mobile_number_beni;
      EditText mobileNumberBeni = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberBeni == null) {
        break missingId;
      }

      id = R.id.mobile_number_otp;
      EditText mobileNumberOtp = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberOtp == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.rv_beneficiaryall;
      RecyclerView rvBeneficiaryall = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiaryall == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.spnLayout_comsubr;
      RelativeLayout spnLayoutComsubr = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutComsubr == null) {
        break missingId;
      }

      id = R.id.submit_otp;
      Button submitOtp = ViewBindings.findChildViewById(rootView, id);
      if (submitOtp == null) {
        break missingId;
      }

      id = R.id.verifiyac_btn;
      Button verifiyacBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifiyacBtn == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout gets through every
      // lookup and only then throws a ClassCastException.
      return new FragmentRegBeneandViewBeneBinding((LinearLayout) rootView, acHolderFname,
          acHolderLname, acNumber, addBeneLay, beneSubject, beniAlllistLayout, btnSubmitAddBeni,
          layerRegForm, mobNumber, mobileNumberBeni, mobileNumberOtp, progressLoader,
          rvBeneficiaryall, scrollView, skip, spnLayoutComsubr, submitOtp, verifiyacBtn);
    }
    // Converts the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; the message joins the fixed prefix and
    // that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
