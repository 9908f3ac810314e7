/*
 * Holds direct references to the views of the activity_digi_kyc layout, so callers can reach each
 * widget without doing their own lookups. Callers either use one of the inflate methods, which end
 * in bind, or pass an already inflated view to bind. bind looks up each required child by id in a
 * fixed order and builds the object only when all of them are present; otherwise it throws with
 * the name of the first missing id. Once built, the object never changes its references, and
 * getRoot returns the top RelativeLayout to be set as content or placed in a container.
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
import android.widget.LinearLayout;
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
 * Instances come only from bind, because the constructor is private, so every public field holds a
 * view that was actually found under the root.
 */
public final class ActivityDigiKycBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to RelativeLayout before storing it
   * here, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkSeure;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAdharNo;

  @NonNull
  public final EditText etFatherName;

  @NonNull
  public final EditText etGSTNO;

  @NonNull
  public final EditText etPanNo;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final LinearLayout layerpan;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView panData;

  @NonNull
  public final Button pandataOtp;

  @NonNull
  public final LinearLayout panly;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final Button rechargeBtn2;

  @NonNull
  public final Button rechargeOtp;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spnCity;

  @NonNull
  public final Spinner spnState;

  @NonNull
  public final TextView tvDoB;

  @NonNull
  public final TextView tvHoveanaccount;

  /**
   * Only stores the views that bind passes in and does no checks of its own, so the non-null
   * promise on every field rests on the lookups in bind.
   */
  private ActivityDigiKycBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkSeure,
      @NonNull ImageButton downArrow2, @NonNull EditText etAddress, @NonNull EditText etAdharNo,
      @NonNull EditText etFatherName, @NonNull EditText etGSTNO, @NonNull EditText etPanNo,
      @NonNull EditText etPincode, @NonNull EditText etShopName, @NonNull LinearLayout layerpan,
      @NonNull ImageView like, @NonNull TextView panData, @NonNull Button pandataOtp,
      @NonNull LinearLayout panly, @NonNull RadioButton radioFemale,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMale,
      @NonNull RadioButton radioOther, @NonNull Button rechargeBtn2, @NonNull Button rechargeOtp,
      @NonNull ScrollView scrollView, @NonNull Spinner spnCity, @NonNull Spinner spnState,
      @NonNull TextView tvDoB, @NonNull TextView tvHoveanaccount) {
    this.rootView = rootView;
    this.checkSeure = checkSeure;
    this.downArrow2 = downArrow2;
    this.etAddress = etAddress;
    this.etAdharNo = etAdharNo;
    this.etFatherName = etFatherName;
    this.etGSTNO = etGSTNO;
    this.etPanNo = etPanNo;
    this.etPincode = etPincode;
    this.etShopName = etShopName;
    this.layerpan = layerpan;
    this.like = like;
    this.panData = panData;
    this.pandataOtp = pandataOtp;
    this.panly = panly;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.rechargeBtn2 = rechargeBtn2;
    this.rechargeOtp = rechargeOtp;
    this.scrollView = scrollView;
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

  @NonNull
  public static ActivityDigiKycBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigiKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. This way the parent
    // is only used to build layout params, and inflate returns the layout's own root, which bind
    // needs. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_digi_kyc, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDigiKycBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw below. id is set before each lookup so that, after a break, it still names the view
    // that was not found.
    missingId: {
      id = R.id.check_seure;
      // findChildViewById searches beneath rootView, and a null result means no view with this id
      // exists there.
      CheckBox checkSeure = ViewBindings.findChildViewById(rootView, id);
      if (checkSeure == null) {
        break missingId;
      }

      id = R.id.down_arrow2;
      ImageButton downArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow2 == null) {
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

      id = R.id.etShopName;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.layerpan;
      LinearLayout layerpan = ViewBindings.findChildViewById(rootView, id);
      if (layerpan == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.pan_data;
      TextView panData = ViewBindings.findChildViewById(rootView, id);
      if (panData == null) {
        break missingId;
      }

      id = R.id.pandata_otp;
      Button pandataOtp = ViewBindings.findChildViewById(rootView, id);
      if (pandataOtp == null) {
        break missingId;
      }

      id = R.id.panly;
      LinearLayout panly = ViewBindings.findChildViewById(rootView, id);
      if (panly == null) {
        break missingId;
      }

      // The three radio buttons and radioGroup are each looked up by their own id, so finding the
      // group does not excuse a missing button; all four must be present.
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

      id = R.id.recharge_otp;
      Button rechargeOtp = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOtp == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The cast requires the view passed to bind to be a RelativeLayout. Any other root type
      // throws ClassCastException here, even after every child was found.
      return new ActivityDigiKycBinding((RelativeLayout) rootView, checkSeure, downArrow2, etAddress,
          etAdharNo, etFatherName, etGSTNO, etPanNo, etPincode, etShopName, layerpan, like,
          panData, pandataOtp, panly, radioFemale, radioGroup, radioMale, radioOther, rechargeBtn2,
          rechargeOtp, scrollView, spnCity, spnState, tvDoB, tvHoveanaccount);
    }
    // Example: if etAddress and etAdharNo exist but etFatherName does not, the check for
    // R.id.etFatherName breaks with id still holding that value, and getResourceName turns it into
    // the full resource name for the message. Only the first missing view in lookup order is
    // reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
