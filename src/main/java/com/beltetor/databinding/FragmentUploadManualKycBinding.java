/*
 * Binds the fragment_upload_manual_kyc layout to its LinearLayout root and twenty-one child views:
 * eight EditTexts, four Buttons, three ImageViews, two inner LinearLayouts, a Spinner in a
 * RelativeLayout, an ImageButton, and a ScrollView. inflate loads the layout and passes its root
 * to bind. bind resolves every ID in declaration order and constructs the binding only when all
 * are present. Otherwise it throws an exception naming the first absent ID. Every field is final
 * and non-null once construction returns.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentUploadManualKycBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so the layout's outermost element must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aadharbackSubmit;

  @NonNull
  public final Button aadharfrontSubmit;

  @NonNull
  public final LinearLayout aadharlayout;

  @NonNull
  public final EditText adhrNmbr;

  @NonNull
  public final EditText agentCod;

  @NonNull
  public final EditText agentNm;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText dob;

  @NonNull
  public final ImageButton downArrow3;

  @NonNull
  public final EditText mobileNmbr;

  @NonNull
  public final EditText panNmbr;

  @NonNull
  public final Button panSubmit;

  @NonNull
  public final LinearLayout panlayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText shopName;

  @NonNull
  public final Spinner spnDevice;

  @NonNull
  public final RelativeLayout spnLayoutDevice;

  /**
   * This field and the two ImageViews after it are bound to the IDs upload_aadharback,
   * upload_aadharfron and upload_pan, in that order.
   */
  @NonNull
  public final ImageView uploadAadharback;

  @NonNull
  public final ImageView uploadAadharfron;

  @NonNull
  public final ImageView uploadPan;

  @NonNull
  public final EditText userNm;

  /**
   * All twenty-two arguments are positional, and several types repeat. There are eight EditTexts,
   * four Buttons, three ImageViews, and three LinearLayouts counting the root. Reordering
   * arguments in the call within bind would still compile but would attach fields to the wrong
   * views.
   */
  private FragmentUploadManualKycBinding(@NonNull LinearLayout rootView,
      @NonNull Button aadharbackSubmit, @NonNull Button aadharfrontSubmit,
      @NonNull LinearLayout aadharlayout, @NonNull EditText adhrNmbr, @NonNull EditText agentCod,
      @NonNull EditText agentNm, @NonNull Button btnSubmit, @NonNull EditText dob,
      @NonNull ImageButton downArrow3, @NonNull EditText mobileNmbr, @NonNull EditText panNmbr,
      @NonNull Button panSubmit, @NonNull LinearLayout panlayout, @NonNull ScrollView scrollView,
      @NonNull EditText shopName, @NonNull Spinner spnDevice, @NonNull RelativeLayout spnLayoutDevice,
      @NonNull ImageView uploadAadharback, @NonNull ImageView uploadAadharfron,
      @NonNull ImageView uploadPan, @NonNull EditText userNm) {
    this.rootView = rootView;
    this.aadharbackSubmit = aadharbackSubmit;
    this.aadharfrontSubmit = aadharfrontSubmit;
    this.aadharlayout = aadharlayout;
    this.adhrNmbr = adhrNmbr;
    this.agentCod = agentCod;
    this.agentNm = agentNm;
    this.btnSubmit = btnSubmit;
    this.dob = dob;
    this.downArrow3 = downArrow3;
    this.mobileNmbr = mobileNmbr;
    this.panNmbr = panNmbr;
    this.panSubmit = panSubmit;
    this.panlayout = panlayout;
    this.scrollView = scrollView;
    this.shopName = shopName;
    this.spnDevice = spnDevice;
    this.spnLayoutDevice = spnLayoutDevice;
    this.uploadAadharback = uploadAadharback;
    this.uploadAadharfron = uploadAadharfron;
    this.uploadPan = uploadPan;
    this.userNm = userNm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadManualKycBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is left detached, with no parent-derived layout parameters, until the caller adds
    // getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadManualKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout parameters because attachToRoot is false. The
    // attachToParent branch performs the actual add and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_manual_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadManualKycBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup reassigns id before calling findChildViewById, so a break leaves id naming
      // the view that returned null. For example, if only upload_pan is absent, the first nineteen
      // lookups pass, the twentieth breaks, and id is R.id.upload_pan.
      id = R.id.aadharback_submit;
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

      id = R.id.adhr_nmbr;
      EditText adhrNmbr = ViewBindings.findChildViewById(rootView, id);
      if (adhrNmbr == null) {
        break missingId;
      }

      id = R.id.agent_cod;
      EditText agentCod = ViewBindings.findChildViewById(rootView, id);
      if (agentCod == null) {
        break missingId;
      }

      id = R.id.agent_nm;
      EditText agentNm = ViewBindings.findChildViewById(rootView, id);
      if (agentNm == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The generic result is cast to EditText on assignment. A view with this ID of another type
      // throws ClassCastException here instead of reaching the missing-view message.
      id = R.id.dob;
      EditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.down_arrow3;
      ImageButton downArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow3 == null) {
        break missingId;
      }

      id = R.id.mobile_nmbr;
      EditText mobileNmbr = ViewBindings.findChildViewById(rootView, id);
      if (mobileNmbr == null) {
        break missingId;
      }

      id = R.id.pan_nmbr;
      EditText panNmbr = ViewBindings.findChildViewById(rootView, id);
      if (panNmbr == null) {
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

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_name;
      EditText shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.spnDevice;
      // Like every other lookup, this uses the ID spelled exactly as in the layout, with mixed
      // case here, so the field name spnDevice differs from the ID only where the layout's
      // spelling differs.
      Spinner spnDevice = ViewBindings.findChildViewById(rootView, id);
      if (spnDevice == null) {
        break missingId;
      }

      id = R.id.spnLayout_device;
      RelativeLayout spnLayoutDevice = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutDevice == null) {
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

      id = R.id.upload_pan;
      ImageView uploadPan = ViewBindings.findChildViewById(rootView, id);
      if (uploadPan == null) {
        break missingId;
      }

      id = R.id.user_nm;
      EditText userNm = ViewBindings.findChildViewById(rootView, id);
      if (userNm == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups have returned non-null views. The argument order
      // must match the constructor's parameter list.
      return new FragmentUploadManualKycBinding((LinearLayout) rootView, aadharbackSubmit,
          aadharfrontSubmit, aadharlayout, adhrNmbr, agentCod, agentNm, btnSubmit, dob, downArrow3,
          mobileNmbr, panNmbr, panSubmit, panlayout, scrollView, shopName, spnDevice,
          spnLayoutDevice, uploadAadharback, uploadAadharfron, uploadPan, userNm);
    }
    // getResourceName converts id into a package:type/entry string, so the exception message names
    // the layout ID. Any further absent views after this one go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
