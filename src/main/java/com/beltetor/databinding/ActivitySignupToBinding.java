/*
 * Holds direct references to the views of the activity_signup_to layout, so callers can reach each
 * input without doing their own lookups. There are two ways to get a binding: inflate the layout
 * through either inflate method (both end in bind), or call bind on a view tree that already
 * exists. bind searches for all 26 required child ids in a fixed order and builds the object only
 * once every one is found. As a result, every public field is non-null for the life of the
 * binding.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * The only constructor is private, so bind is the single place where instances are created; the
 * object keeps no state beyond its final view references.
 */
public final class ActivitySignupToBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so the root is typed that way here and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkSeure;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final ImageButton downArrow3;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAdharNo;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFatherName;

  @NonNull
  public final EditText etGSTNO;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPanNo;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etReferalID;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final ImageView like;

  @NonNull
  public final RadioButton radioFemale;

  /**
   * Looked up separately from radioFemale, radioMale and radioOther; the binding records no
   * parent-child link between the group and those buttons.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioOther;

  /**
   * R.id.recharge_btn2 is an app-wide constant that ActivityUpdatePasswordBinding also uses;
   * lookups stay unambiguous because each bind searches only below its own root.
   */
  @NonNull
  public final Button rechargeBtn2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spnBgroup;

  @NonNull
  public final Spinner spnCity;

  @NonNull
  public final Spinner spnState;

  @NonNull
  public final TextView tvDoB;

  @NonNull
  public final TextView tvHoveanaccount;

  /**
   * Stores the references as given and checks nothing, so the non-null guarantee of the fields
   * rests entirely on bind.
   */
  private ActivitySignupToBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkSeure,
      @NonNull ImageButton downArrow2, @NonNull ImageButton downArrow3,
      @NonNull EditText etAddress, @NonNull EditText etAdharNo, @NonNull EditText etEmail,
      @NonNull EditText etFatherName, @NonNull EditText etGSTNO, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull EditText etPanNo, @NonNull EditText etPincode,
      @NonNull EditText etReferalID, @NonNull EditText etShopName, @NonNull ImageView like,
      @NonNull RadioButton radioFemale, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMale, @NonNull RadioButton radioOther, @NonNull Button rechargeBtn2,
      @NonNull ScrollView scrollView, @NonNull Spinner spnBgroup, @NonNull Spinner spnCity,
      @NonNull Spinner spnState, @NonNull TextView tvDoB, @NonNull TextView tvHoveanaccount) {
    this.rootView = rootView;
    this.checkSeure = checkSeure;
    this.downArrow2 = downArrow2;
    this.downArrow3 = downArrow3;
    this.etAddress = etAddress;
    this.etAdharNo = etAdharNo;
    this.etEmail = etEmail;
    this.etFatherName = etFatherName;
    this.etGSTNO = etGSTNO;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPanNo = etPanNo;
    this.etPincode = etPincode;
    this.etReferalID = etReferalID;
    this.etShopName = etShopName;
    this.like = like;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.rechargeBtn2 = rechargeBtn2;
    this.scrollView = scrollView;
    this.spnBgroup = spnBgroup;
    this.spnCity = spnCity;
    this.spnState = spnState;
    this.tvDoB = tvDoB;
    this.tvHoveanaccount = tvHoveanaccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflated root gets no layout params from a container and is attached
   * nowhere; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivitySignupToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. With true, the inflater would return
    // the parent instead of the inflated RelativeLayout, and bind's cast would then depend on the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_signup_to, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all lookups succeed. If two views are absent, only the one checked
   * earlier in this order is reported. rootView must be a RelativeLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySignupToBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before searching, which lets the code after the block report the
      // failing id with no extra bookkeeping.
      id = R.id.check_seure;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id. A view of another class under this id fails the assignment with ClassCastException
      // instead of being treated as missing.
      CheckBox checkSeure = ViewBindings.findChildViewById(rootView, id);
      if (checkSeure == null) {
        break missingId;
      }

      id = R.id.down_arrow2;
      ImageButton downArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow2 == null) {
        break missingId;
      }

      id = R.id.down_arrow3;
      ImageButton downArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow3 == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAdharNo;
      EditText etAdharNo = ViewBindings.findChildViewById(rootView, id);
      if (etAdharNo == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFatherName;
      EditText etFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.etGSTNO;
      EditText etGSTNO = ViewBindings.findChildViewById(rootView, id);
      if (etGSTNO == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPanNo;
      EditText etPanNo = ViewBindings.findChildViewById(rootView, id);
      if (etPanNo == null) {
        break missingId;
      }

      id = R.id.etPincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etReferalID;
      EditText etReferalID = ViewBindings.findChildViewById(rootView, id);
      if (etReferalID == null) {
        break missingId;
      }

      id = R.id.etShopName;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radioOther;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.recharge_btn2;
      Button rechargeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn2 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnBgroup;
      Spinner spnBgroup = ViewBindings.findChildViewById(rootView, id);
      if (spnBgroup == null) {
        break missingId;
      }

      id = R.id.spnCity;
      Spinner spnCity = ViewBindings.findChildViewById(rootView, id);
      if (spnCity == null) {
        break missingId;
      }

      id = R.id.spnState;
      Spinner spnState = ViewBindings.findChildViewById(rootView, id);
      if (spnState == null) {
        break missingId;
      }

      id = R.id.tvDoB;
      TextView tvDoB = ViewBindings.findChildViewById(rootView, id);
      if (tvDoB == null) {
        break missingId;
      }

      id = R.id.tvHoveanaccount;
      TextView tvHoveanaccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoveanaccount == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each argument is non-null.
      return new ActivitySignupToBinding((RelativeLayout) rootView, checkSeure, downArrow2,
          downArrow3, etAddress, etAdharNo, etEmail, etFatherName, etGSTNO, etMobile, etName,
          etPanNo, etPincode, etReferalID, etShopName, like, radioFemale, radioGroup, radioMale,
          radioOther, rechargeBtn2, scrollView, spnBgroup, spnCity, spnState, tvDoB,
          tvHoveanaccount);
    }
    // getResourceName yields the package:type/entry form; if etEmail were the first absent view,
    // the message would end in :id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception at bind time rather than as a null field used
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
