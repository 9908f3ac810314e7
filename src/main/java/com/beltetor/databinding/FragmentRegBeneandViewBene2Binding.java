/*
 * Binds the eighteen named views of a layout that holds a beneficiary registration form, including
 * OTP entry, and a beneficiary list, to final fields. inflate creates the tree from the layout
 * resource and passes its root to bind. bind finds each child by id in a fixed order and calls the
 * private constructor only when all eighteen are present. A missing view stops the search and
 * raises an exception naming it, so an instance never holds a null reference.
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

public final class FragmentRegBeneandViewBene2Binding implements ViewBinding {
  /**
   * The top view of the bound tree, narrowed to LinearLayout by the cast in bind and exposed
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is assigned once, and only from a lookup that bind has
   * already checked for non-null.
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
   * Reachable only from bind. Seven parameters are EditTexts and four are Buttons, so their
   * positions must match the call in bind exactly, or views would be swapped without any compile
   * error.
   */
  private FragmentRegBeneandViewBene2Binding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegBeneandViewBene2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegBeneandViewBene2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. When
    // attachToParent is true, parent must be non-null for the addView below, and the add happens
    // before bind, so a missing view throws with the root already attached.
    View root = inflater.inflate(R.layout.fragment_reg_beneand_view_bene2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegBeneandViewBene2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id left in `id`.
    int id;
    // The first failed lookup breaks out with its id kept. For example, if mob_number is found but
    // mobile_number_beni is not, id is R.id.mobile_number_beni and the later views are not
    // checked.
    missingId: {
      id = R.id.ac_holder_fname;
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
      // The result is cast to ProgressBar on assignment, so a view of another class under this id
      // throws ClassCastException here rather than the missing-view error.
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

      // Runs only when all eighteen lookups succeed. The root's type is checked by this cast
      // alone, so a non-LinearLayout root fails here even with every id present.
      return new FragmentRegBeneandViewBene2Binding((LinearLayout) rootView, acHolderFname,
          acHolderLname, acNumber, addBeneLay, beneSubject, beniAlllistLayout, btnSubmitAddBeni,
          layerRegForm, mobNumber, mobileNumberBeni, mobileNumberOtp, progressLoader,
          rvBeneficiaryall, scrollView, skip, spnLayoutComsubr, submitOtp, verifiyacBtn);
    }
    // Maps the id of the missing view to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view, so callers that want to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
