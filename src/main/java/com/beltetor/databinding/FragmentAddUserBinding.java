/*
 * Wraps the view tree inflated from R.layout.fragment_add_user, whose root is a LinearLayout, and
 * gives callers typed final references to its text inputs, spinners, image buttons, button, scroll
 * view and RelativeLayout containers, so they avoid repeated lookups by id. Both inflate overloads
 * end in bind, and bind also accepts a view that was inflated elsewhere. bind looks up every
 * required view in a fixed order and calls the private constructor only when all of them are
 * found. A binding therefore either exists with every field set, or is never created and a
 * NullPointerException names the first id that was not found.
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

/**
 * Holds one final reference per required view, all taken from the same inflated tree. Because the
 * constructor is private and only bind calls it, no field is ever null while the object exists.
 * Inflating the layout again needs a new binding.
 */
public final class FragmentAddUserBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to LinearLayout; it stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read the public view fields below directly. Each was found by id under the root in
   * bind. Their declaration order matches both the constructor parameters and the lookup order in
   * bind.
   */
  @NonNull
  public final EditText aadharAdd;

  @NonNull
  public final EditText address;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final EditText agentId;

  @NonNull
  public final EditText businessName;

  @NonNull
  public final EditText city;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final EditText datebirth;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final EditText emailAdd;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final EditText fatherName;

  @NonNull
  public final EditText gstAdd;

  @NonNull
  public final RelativeLayout mobileLayout;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final EditText panAdd;

  @NonNull
  public final EditText pinCode;

  @NonNull
  public final RelativeLayout pinLayout;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final RelativeLayout sacityLayout;

  @NonNull
  public final RelativeLayout saddressLayout;

  @NonNull
  public final RelativeLayout sadistricLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText shopAddress;

  @NonNull
  public final EditText shopCity;

  @NonNull
  public final EditText shopDistric;

  @NonNull
  public final EditText shopPin;

  @NonNull
  public final RelativeLayout shoppinLayout;

  @NonNull
  public final Spinner shopstate;

  @NonNull
  public final RelativeLayout shopstateLayout;

  @NonNull
  public final Spinner spnGender;

  @NonNull
  public final RelativeLayout spnLayoutUserDistributer;

  @NonNull
  public final RelativeLayout spnLayoutUserPref;

  @NonNull
  public final Spinner spnPlan;

  @NonNull
  public final Spinner spnPref;

  @NonNull
  public final Spinner spndistributer;

  @NonNull
  public final Spinner state;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final EditText submarchentId;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final EditText userName;

  /**
   * Only assigns and checks nothing itself; it relies on bind having found every view first. The
   * argument order must match the call in bind exactly, because many neighbouring parameters share
   * a type (EditText, RelativeLayout, Spinner), and a swap would still compile but bind the wrong
   * views.
   */
  private FragmentAddUserBinding(@NonNull LinearLayout rootView, @NonNull EditText aadharAdd,
      @NonNull EditText address, @NonNull RelativeLayout addressLayout,
      @NonNull EditText agentId, @NonNull EditText businessName, @NonNull EditText city,
      @NonNull RelativeLayout cityLayout, @NonNull EditText datebirth,
      @NonNull ImageButton downArrow, @NonNull ImageButton downArrow2,
      @NonNull EditText emailAdd, @NonNull RelativeLayout emailLayout,
      @NonNull EditText fatherName, @NonNull EditText gstAdd,
      @NonNull RelativeLayout mobileLayout, @NonNull EditText mobileNumber,
      @NonNull EditText panAdd, @NonNull EditText pinCode, @NonNull RelativeLayout pinLayout,
      @NonNull Button rechargeBtn, @NonNull RelativeLayout sacityLayout,
      @NonNull RelativeLayout saddressLayout, @NonNull RelativeLayout sadistricLayout,
      @NonNull ScrollView scrollView, @NonNull EditText shopAddress, @NonNull EditText shopCity,
      @NonNull EditText shopDistric, @NonNull EditText shopPin,
      @NonNull RelativeLayout shoppinLayout, @NonNull Spinner shopstate,
      @NonNull RelativeLayout shopstateLayout, @NonNull Spinner spnGender,
      @NonNull RelativeLayout spnLayoutUserDistributer,
      @NonNull RelativeLayout spnLayoutUserPref, @NonNull Spinner spnPlan,
      @NonNull Spinner spnPref, @NonNull Spinner spndistributer, @NonNull Spinner state,
      @NonNull RelativeLayout stateLayout, @NonNull EditText submarchentId,
      @NonNull RelativeLayout userLayout, @NonNull EditText userName) {
    this.rootView = rootView;
    this.aadharAdd = aadharAdd;
    this.address = address;
    this.addressLayout = addressLayout;
    this.agentId = agentId;
    this.businessName = businessName;
    this.city = city;
    this.cityLayout = cityLayout;
    this.datebirth = datebirth;
    this.downArrow = downArrow;
    this.downArrow2 = downArrow2;
    this.emailAdd = emailAdd;
    this.emailLayout = emailLayout;
    this.fatherName = fatherName;
    this.gstAdd = gstAdd;
    this.mobileLayout = mobileLayout;
    this.mobileNumber = mobileNumber;
    this.panAdd = panAdd;
    this.pinCode = pinCode;
    this.pinLayout = pinLayout;
    this.rechargeBtn = rechargeBtn;
    this.sacityLayout = sacityLayout;
    this.saddressLayout = saddressLayout;
    this.sadistricLayout = sadistricLayout;
    this.scrollView = scrollView;
    this.shopAddress = shopAddress;
    this.shopCity = shopCity;
    this.shopDistric = shopDistric;
    this.shopPin = shopPin;
    this.shoppinLayout = shoppinLayout;
    this.shopstate = shopstate;
    this.shopstateLayout = shopstateLayout;
    this.spnGender = spnGender;
    this.spnLayoutUserDistributer = spnLayoutUserDistributer;
    this.spnLayoutUserPref = spnLayoutUserPref;
    this.spnPlan = spnPlan;
    this.spnPref = spnPref;
    this.spndistributer = spndistributer;
    this.state = state;
    this.stateLayout = stateLayout;
    this.submarchentId = submarchentId;
    this.userLayout = userLayout;
    this.userName = userName;
  }

  /**
   * Returns the same LinearLayout object that bind received, so it is attached wherever inflate or
   * the caller attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied and the
   * root is left detached. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become layout parameters suited to that
    // parent, but attaching is refused here. If attaching were passed straight through, inflate
    // would return the parent instead of the layout root, and bind would then search the wrong
    // tree and fail its LinearLayout cast.
    View root = inflater.inflate(R.layout.fragment_add_user, parent, false);
    // Attaching happens before bind runs, so if a required view is missing, the root has already
    // been added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException after every
   * lookup has succeeded. Lookups search only the views below rootView, so an id set on rootView
   * itself is never matched.
   */
  @NonNull
  public static FragmentAddUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // id is reassigned just before each lookup, so at any break it still holds the id that
      // failed. Moving a lookup without its assignment would make the message name the wrong view.
      id = R.id.aadhar_add;
      // The found view is cast to the type of the variable it is assigned to, so a view with this
      // id that is not an EditText throws ClassCastException here instead of breaking out of the
      // block.
      EditText aadharAdd = ViewBindings.findChildViewById(rootView, id);
      if (aadharAdd == null) {
        break missingId;
      }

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

      id = R.id.agent_id;
      EditText agentId = ViewBindings.findChildViewById(rootView, id);
      if (agentId == null) {
        break missingId;
      }

      id = R.id.business_name;
      EditText businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      RelativeLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      // For example, if the layout lacks both datebirth and down_arrow, the block breaks at
      // datebirth and reports only that id; down_arrow is never looked up.
      id = R.id.datebirth;
      EditText datebirth = ViewBindings.findChildViewById(rootView, id);
      if (datebirth == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.down_arrow2;
      ImageButton downArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow2 == null) {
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

      id = R.id.father_name;
      EditText fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.gst_add;
      EditText gstAdd = ViewBindings.findChildViewById(rootView, id);
      if (gstAdd == null) {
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

      id = R.id.pan_add;
      EditText panAdd = ViewBindings.findChildViewById(rootView, id);
      if (panAdd == null) {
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

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.sacityLayout;
      RelativeLayout sacityLayout = ViewBindings.findChildViewById(rootView, id);
      if (sacityLayout == null) {
        break missingId;
      }

      id = R.id.saddressLayout;
      RelativeLayout saddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (saddressLayout == null) {
        break missingId;
      }

      id = R.id.sadistricLayout;
      RelativeLayout sadistricLayout = ViewBindings.findChildViewById(rootView, id);
      if (sadistricLayout == null) {
        break missingId;
      }

      // Views nested inside this scroll view are still found by the later lookups, because the
      // search covers every descendant of rootView, not only its direct children.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_address;
      EditText shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shop_city;
      EditText shopCity = ViewBindings.findChildViewById(rootView, id);
      if (shopCity == null) {
        break missingId;
      }

      id = R.id.shop_distric;
      EditText shopDistric = ViewBindings.findChildViewById(rootView, id);
      if (shopDistric == null) {
        break missingId;
      }

      id = R.id.shop_pin;
      EditText shopPin = ViewBindings.findChildViewById(rootView, id);
      if (shopPin == null) {
        break missingId;
      }

      id = R.id.shoppinLayout;
      RelativeLayout shoppinLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppinLayout == null) {
        break missingId;
      }

      id = R.id.shopstate;
      Spinner shopstate = ViewBindings.findChildViewById(rootView, id);
      if (shopstate == null) {
        break missingId;
      }

      id = R.id.shopstateLayout;
      RelativeLayout shopstateLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopstateLayout == null) {
        break missingId;
      }

      id = R.id.spnGender;
      Spinner spnGender = ViewBindings.findChildViewById(rootView, id);
      if (spnGender == null) {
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

      id = R.id.spnPlan;
      Spinner spnPlan = ViewBindings.findChildViewById(rootView, id);
      if (spnPlan == null) {
        break missingId;
      }

      id = R.id.spnPref;
      Spinner spnPref = ViewBindings.findChildViewById(rootView, id);
      if (spnPref == null) {
        break missingId;
      }

      id = R.id.spndistributer;
      Spinner spndistributer = ViewBindings.findChildViewById(rootView, id);
      if (spndistributer == null) {
        break missingId;
      }

      id = R.id.state;
      Spinner state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      RelativeLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.submarchent_id;
      EditText submarchentId = ViewBindings.findChildViewById(rootView, id);
      if (submarchentId == null) {
        break missingId;
      }

      id = R.id.userLayout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, every earlier lookup has already
      // run and the message names user_name.
      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The LinearLayout cast is the final
      // check, and the arguments follow the constructor's declared order.
      return new FragmentAddUserBinding((LinearLayout) rootView, aadharAdd, address, addressLayout,
          agentId, businessName, city, cityLayout, datebirth, downArrow, downArrow2, emailAdd,
          emailLayout, fatherName, gstAdd, mobileLayout, mobileNumber, panAdd, pinCode, pinLayout,
          rechargeBtn, sacityLayout, saddressLayout, sadistricLayout, scrollView, shopAddress,
          shopCity, shopDistric, shopPin, shoppinLayout, shopstate, shopstateLayout, spnGender,
          spnLayoutUserDistributer, spnLayoutUserPref, spnPlan, spnPref, spndistributer, state,
          stateLayout, submarchentId, userLayout, userName);
    }
    // getResourceName turns the integer id into its full package:type/entry form, for example
    // com.beltetor:id/user_name, so the message names the view as it appears in the layout rather
    // than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding; the
    // failure surfaces at bind time instead of at the first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
