/*
 * Binds the sign-up form layout: a LinearLayout root with twenty-nine required child views, namely
 * nine EditTexts, twelve RelativeLayouts, three Spinners, three ImageButtons, a ScrollView and a
 * Button. Inflate builds the tree and hands it to bind. Bind resolves each id in one fixed order
 * before the private constructor stores the results as final fields. A single absent id stops the
 * whole bind with a NullPointerException naming it, so no partly filled instance is ever created.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its static type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout businessLayout;

  @NonNull
  public final EditText businessName;

  @NonNull
  public final EditText city;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final ImageButton downArrowData;

  @NonNull
  public final EditText emailAdd;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final RelativeLayout mobileLayout;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final EditText pinCode;

  @NonNull
  public final RelativeLayout pinLayout;

  @NonNull
  public final EditText refferal;

  @NonNull
  public final RelativeLayout refferalLayout;

  /**
   * Held like any other child; every lookup in bind starts from the root, not from this view, so
   * the views it finds can sit anywhere beneath the root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button signupBtn;

  @NonNull
  public final RelativeLayout spnLayoutData;

  @NonNull
  public final RelativeLayout spnLayoutUserDistributer;

  @NonNull
  public final RelativeLayout spnLayoutUserPref;

  @NonNull
  public final Spinner spnPref;

  @NonNull
  public final Spinner spnUserType;

  @NonNull
  public final Spinner spndistributer;

  @NonNull
  public final EditText state;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final EditText userName;

  /**
   * Takes the root plus twenty-nine views in the order bind finds them. Many parameters share a
   * type, such as nine EditTexts and twelve RelativeLayouts, so swapping two of the same type
   * would still compile and would store each view in the other's field.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull RelativeLayout addressLayout, @NonNull RelativeLayout businessLayout,
      @NonNull EditText businessName, @NonNull EditText city, @NonNull RelativeLayout cityLayout,
      @NonNull ImageButton downArrow, @NonNull ImageButton downArrow2,
      @NonNull ImageButton downArrowData, @NonNull EditText emailAdd,
      @NonNull RelativeLayout emailLayout, @NonNull RelativeLayout mobileLayout,
      @NonNull EditText mobileNumber, @NonNull EditText pinCode,
      @NonNull RelativeLayout pinLayout, @NonNull EditText refferal,
      @NonNull RelativeLayout refferalLayout, @NonNull ScrollView scrollView,
      @NonNull Button signupBtn, @NonNull RelativeLayout spnLayoutData,
      @NonNull RelativeLayout spnLayoutUserDistributer,
      @NonNull RelativeLayout spnLayoutUserPref, @NonNull Spinner spnPref,
      @NonNull Spinner spnUserType, @NonNull Spinner spndistributer, @NonNull EditText state,
      @NonNull RelativeLayout stateLayout, @NonNull RelativeLayout userLayout,
      @NonNull EditText userName) {
    // Plain assignment with no checks of its own; it relies on bind having rejected every null.
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.businessLayout = businessLayout;
    this.businessName = businessName;
    this.city = city;
    this.cityLayout = cityLayout;
    this.downArrow = downArrow;
    this.downArrow2 = downArrow2;
    this.downArrowData = downArrowData;
    this.emailAdd = emailAdd;
    this.emailLayout = emailLayout;
    this.mobileLayout = mobileLayout;
    this.mobileNumber = mobileNumber;
    this.pinCode = pinCode;
    this.pinLayout = pinLayout;
    this.refferal = refferal;
    this.refferalLayout = refferalLayout;
    this.scrollView = scrollView;
    this.signupBtn = signupBtn;
    this.spnLayoutData = spnLayoutData;
    this.spnLayoutUserDistributer = spnLayoutUserDistributer;
    this.spnLayoutUserPref = spnLayoutUserPref;
    this.spnPref = spnPref;
    this.spnUserType = spnUserType;
    this.spndistributer = spndistributer;
    this.state = state;
    this.stateLayout = stateLayout;
    this.userLayout = userLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved into layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root, which bind can
    // cast; attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // Attaches only on request, and parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // First lookup. The checks run in this order and stop at the first null, so the order
      // decides which id a failure reports.
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.businessLayout;
      RelativeLayout businessLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.business_name;
      EditText businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.city;
      // If two views under the root share an id, the search returns the first one it meets in
      // child order, and that one is bound.
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      RelativeLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      // findChildViewById is generic, so this assignment casts; if down_arrow names a view that is
      // not an ImageButton, it throws ClassCastException instead of reaching the break.
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.down_arrow2;
      ImageButton downArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow2 == null) {
        break missingId;
      }

      id = R.id.down_arrow_data;
      ImageButton downArrowData = ViewBindings.findChildViewById(rootView, id);
      if (downArrowData == null) {
        break missingId;
      }

      id = R.id.email_add;
      EditText emailAdd = ViewBindings.findChildViewById(rootView, id);
      if (emailAdd == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.mobileLayout;
      RelativeLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.pin_code;
      EditText pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      RelativeLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.refferal;
      EditText refferal = ViewBindings.findChildViewById(rootView, id);
      if (refferal == null) {
        break missingId;
      }

      id = R.id.refferalLayout;
      RelativeLayout refferalLayout = ViewBindings.findChildViewById(rootView, id);
      if (refferalLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Even a container view is looked up from the root like the rest; none of the lookups below
      // search inside scrollView specifically.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signup_btn;
      Button signupBtn = ViewBindings.findChildViewById(rootView, id);
      if (signupBtn == null) {
        break missingId;
      }

      id = R.id.spnLayout_data;
      RelativeLayout spnLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutData == null) {
        break missingId;
      }

      id = R.id.spnLayout_user_distributer;
      RelativeLayout spnLayoutUserDistributer = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutUserDistributer == null) {
        break missingId;
      }

      id = R.id.spnLayout_user_pref;
      RelativeLayout spnLayoutUserPref = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutUserPref == null) {
        break missingId;
      }

      id = R.id.spnPref;
      // Each Spinner is required like the text fields; a view hidden with visibility GONE is still
      // found, so hiding a spinner does not break binding, but removing it from the layout does.
      Spinner spnPref = ViewBindings.findChildViewById(rootView, id);
      if (spnPref == null) {
        break missingId;
      }

      id = R.id.spnUserType;
      Spinner spnUserType = ViewBindings.findChildViewById(rootView, id);
      if (spnUserType == null) {
        break missingId;
      }

      id = R.id.spndistributer;
      Spinner spndistributer = ViewBindings.findChildViewById(rootView, id);
      if (spndistributer == null) {
        break missingId;
      }

      id = R.id.state;
      EditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      RelativeLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.userLayout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      // Last lookup; getting past it means all twenty-nine views were found.
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivitySignUpBinding((LinearLayout) rootView, address, addressLayout,
          businessLayout, businessName, city, cityLayout, downArrow, downArrow2, downArrowData,
          emailAdd, emailLayout, mobileLayout, mobileNumber, pinCode, pinLayout, refferal,
          refferalLayout, scrollView, signupBtn, spnLayoutData, spnLayoutUserDistributer,
          spnLayoutUserPref, spnPref, spnUserType, spndistributer, state, stateLayout, userLayout,
          userName);
    }
    // Resolves the id to a name such as "com.beltetor:id/user_name", so the exception names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Trace: if a layout lacks both pin_code and state, the check at pin_code breaks out first
    // with id set to R.id.pin_code. State is never searched, so the message names only pin_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
