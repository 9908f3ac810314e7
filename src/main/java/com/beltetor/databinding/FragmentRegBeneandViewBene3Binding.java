/*
 * Holds typed references to the views of the fragment_reg_beneand_view_bene3 layout, so callers
 * reach them through fields instead of repeated lookups. A caller either uses an inflate overload,
 * which inflates the layout and hands the new tree to bind, or passes an already inflated tree
 * straight to bind. bind looks up all eighteen child views by id in a fixed order and builds the
 * object only when every one is present. Otherwise it throws, naming the first missing id. All
 * references are final, so one instance stays tied to one view tree.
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
 * Implementing ViewBinding lets generic code reach the root view of any binding through getRoot.
 */
public final class FragmentRegBeneandViewBene3Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind stores here the very view it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to a view that bind found under the root by its matching R.id, so
   * none is null once an instance exists.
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
   * Private, so bind is the only way to get an instance, and bind calls this only after all
   * eighteen lookups have returned non-null views; the arguments keep the order of the fields.
   */
  private FragmentRegBeneandViewBene3Binding(@NonNull LinearLayout rootView,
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
   * Returns the same object on every call; the LinearLayout return type narrows the View declared
   * by ViewBinding, which holds because bind cast the root when it built the instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; the caller
   * must add getRoot to a parent itself if it is to be shown.
   */
  @NonNull
  public static FragmentRegBeneandViewBene3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegBeneandViewBene3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters are built for it, while
    // attaching stays false here; attaching by hand below keeps root as the layout's own root
    // rather than the parent, which the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_reg_beneand_view_bene3, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing id still throws even though the view may
    // already sit in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, such as one inflated elsewhere, and either
   * returns a complete binding or throws.
   */
  @NonNull
  public static FragmentRegBeneandViewBene3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw; id always holds the last id tried, so the message names the first view
    // that is missing.
    missingId: {
      // Lookups run in this fixed order: if both ac_holder_fname and skip are absent, the search
      // stops at ac_holder_fname and that is the id reported.
      id = R.id.ac_holder_fname;
      // findChildViewById returns null when no view carries the id; the assignment to EditText
      // relies on the layout giving this id an EditText.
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

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // LinearLayout passes all the null checks and then fails with a ClassCastException.
      return new FragmentRegBeneandViewBene3Binding((LinearLayout) rootView, acHolderFname,
          acHolderLname, acNumber, addBeneLay, beneSubject, beniAlllistLayout, btnSubmitAddBeni,
          layerRegForm, mobNumber, mobileNumberBeni, mobileNumberOtp, progressLoader,
          rvBeneficiaryall, scrollView, skip, spnLayoutComsubr, submitOtp, verifiyacBtn);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; the message is the fixed prefix
    // followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
