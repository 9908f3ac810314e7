/*
 * Binds the beneficiary-add layout to typed view references. The inflate methods build
 * R.layout.fragment_benifciary_add and pass its root to bind. bind looks up twenty-three child
 * views by id and calls the private constructor only after every lookup succeeds. A returned
 * binding therefore holds a non-null reference in each public field. A tree missing any listed id
 * fails fast with an exception naming that id, whether it was inflated here or passed to bind
 * directly.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentBenifciaryAddBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout. It is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. Since bind rejects every
   * null lookup before constructing, none of these is ever null on a binding that was returned.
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
  public final ImageView backpress;

  @NonNull
  public final EditText beneSubject;

  @NonNull
  public final RelativeLayout beniAlllistLayout;

  @NonNull
  public final Button btnSubmitAddBeni;

  @NonNull
  public final Button btnSubmitBen;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final EditText mobileNumberBeni;

  @NonNull
  public final TextView opTitle;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView rvBeneficiaryall;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button skip;

  @NonNull
  public final Spinner spnBank;

  @NonNull
  public final RelativeLayout spnLayoutComsubr;

  @NonNull
  public final RelativeLayout spnLayoutOpr;

  @NonNull
  public final Button sync;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final Button verifiyacBtn;

  /**
   * Private, so bind is the only way to obtain an instance. The constructor just stores references
   * and checks nothing itself, relying on bind to have filtered out nulls.
   */
  private FragmentBenifciaryAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText acHolderFname, @NonNull EditText acHolderLname,
      @NonNull EditText acNumber, @NonNull LinearLayout addBeneLay, @NonNull ImageView backpress,
      @NonNull EditText beneSubject, @NonNull RelativeLayout beniAlllistLayout,
      @NonNull Button btnSubmitAddBeni, @NonNull Button btnSubmitBen,
      @NonNull ImageButton downArrow, @NonNull EditText mobileNumberBeni, @NonNull TextView opTitle,
      @NonNull ProgressBar progressLoader, @NonNull RecyclerView rvBeneficiaryall,
      @NonNull ScrollView scrollView, @NonNull Button skip, @NonNull Spinner spnBank,
      @NonNull RelativeLayout spnLayoutComsubr, @NonNull RelativeLayout spnLayoutOpr,
      @NonNull Button sync, @NonNull Toolbar toolbar, @NonNull TextView tvSearch,
      @NonNull Button verifiyacBtn) {
    this.rootView = rootView;
    this.acHolderFname = acHolderFname;
    this.acHolderLname = acHolderLname;
    this.acNumber = acNumber;
    this.addBeneLay = addBeneLay;
    this.backpress = backpress;
    this.beneSubject = beneSubject;
    this.beniAlllistLayout = beniAlllistLayout;
    this.btnSubmitAddBeni = btnSubmitAddBeni;
    this.btnSubmitBen = btnSubmitBen;
    this.downArrow = downArrow;
    this.mobileNumberBeni = mobileNumberBeni;
    this.opTitle = opTitle;
    this.progressLoader = progressLoader;
    this.rvBeneficiaryall = rvBeneficiaryall;
    this.scrollView = scrollView;
    this.skip = skip;
    this.spnBank = spnBank;
    this.spnLayoutComsubr = spnLayoutComsubr;
    this.spnLayoutOpr = spnLayoutOpr;
    this.sync = sync;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.verifiyacBtn = verifiyacBtn;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with a null parent, the root gets no parent-derived layout parameters and
   * is added nowhere, leaving placement to the caller.
   */
  @NonNull
  public static FragmentBenifciaryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenifciaryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the new root, and bind would then search and cast the wrong view. Passing parent
    // still lets the root get layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_benifciary_add, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // addView throws a NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided it contains every id below and its root is
   * a LinearLayout. Otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static FragmentBenifciaryAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the id just searched. Because lookups run in a fixed order, only the
    // first absent view is reported. For example, if both down_arrow and sync are missing, the
    // message names down_arrow.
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

      id = R.id.backpress;
      ImageView backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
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

      id = R.id.btn_submit_ben;
      Button btnSubmitBen = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBen == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.mobile_number_beni;
      EditText mobileNumberBeni = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberBeni == null) {
        break missingId;
      }

      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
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

      id = R.id.spnBank;
      Spinner spnBank = ViewBindings.findChildViewById(rootView, id);
      if (spnBank == null) {
        break missingId;
      }

      id = R.id.spnLayout_comsubr;
      RelativeLayout spnLayoutComsubr = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutComsubr == null) {
        break missingId;
      }

      id = R.id.spnLayout_opr;
      RelativeLayout spnLayoutOpr = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutOpr == null) {
        break missingId;
      }

      id = R.id.sync;
      Button sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.verifiyac_btn;
      Button verifiyacBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifiyacBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast assumes the layout's root
      // element is a LinearLayout; any other root type throws ClassCastException here even though
      // every child was found.
      return new FragmentBenifciaryAddBinding((LinearLayout) rootView, acHolderFname,
          acHolderLname, acNumber, addBeneLay, backpress, beneSubject, beniAlllistLayout,
          btnSubmitAddBeni, btnSubmitBen, downArrow, mobileNumberBeni, opTitle, progressLoader,
          rvBeneficiaryall, scrollView, skip, spnBank, spnLayoutComsubr, spnLayoutOpr, sync,
          toolbar, tvSearch, verifiyacBtn);
    }
    // Converts the numeric id into its resource name, so the message names sync, for example,
    // instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
