/*
 * Wraps one inflated bbps_recipte_view layout and holds its root LinearLayout and twenty-four
 * required descendants in final fields. The descendants are TextViews, two Buttons, a LinearLayout
 * and a ScrollView. inflate creates the view tree and hands it to bind. bind resolves each id in
 * declaration order and only calls the private constructor once every view is found, so no
 * instance ever has a null field. A missing id stops binding at the first gap and raises
 * NullPointerException naming that id.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class BbpsRecipteViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the root element of
   * bbps_recipte_view must be a LinearLayout, not the ScrollView held in scrollView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView akno;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView cateGory;

  @NonNull
  public final TextView cateOperator;

  @NonNull
  public final TextView conNum;

  @NonNull
  public final TextView date;

  /**
   * These two Buttons are only held here. No listener is set in this class, so any click handling
   * must be attached by the caller after binding.
   */
  @NonNull
  public final Button finalPrintBtn;

  @NonNull
  public final Button finalShareBtn;

  @NonNull
  public final TextView firmName;

  /**
   * A LinearLayout found below the root by id. It is a different view from rootView, even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView nameAddress;

  @NonNull
  public final TextView nameBusiness;

  @NonNull
  public final TextView nameEmail;

  @NonNull
  public final TextView namePin;

  @NonNull
  public final TextView nameProfile;

  @NonNull
  public final TextView profileId;

  @NonNull
  public final TextView refId;

  @NonNull
  public final TextView resMassage;

  /**
   * The ScrollView is a descendant located by id, not the root. getRoot still returns the outer
   * LinearLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * Private, so the only way to build an instance is through bind, after each of the twenty-four
   * lookups has returned a view.
   */
  private BbpsRecipteViewBinding(@NonNull LinearLayout rootView, @NonNull TextView akno,
      @NonNull TextView amount, @NonNull TextView cateGory, @NonNull TextView cateOperator,
      @NonNull TextView conNum, @NonNull TextView date, @NonNull Button finalPrintBtn,
      @NonNull Button finalShareBtn, @NonNull TextView firmName, @NonNull LinearLayout llPdf,
      @NonNull TextView mobile, @NonNull TextView mode, @NonNull TextView nameAddress,
      @NonNull TextView nameBusiness, @NonNull TextView nameEmail, @NonNull TextView namePin,
      @NonNull TextView nameProfile, @NonNull TextView profileId, @NonNull TextView refId,
      @NonNull TextView resMassage, @NonNull ScrollView scrollView, @NonNull TextView status,
      @NonNull TextView userId, @NonNull TextView userName) {
    this.rootView = rootView;
    this.akno = akno;
    this.amount = amount;
    this.cateGory = cateGory;
    this.cateOperator = cateOperator;
    this.conNum = conNum;
    this.date = date;
    this.finalPrintBtn = finalPrintBtn;
    this.finalShareBtn = finalShareBtn;
    this.firmName = firmName;
    this.llPdf = llPdf;
    this.mobile = mobile;
    this.mode = mode;
    this.nameAddress = nameAddress;
    this.nameBusiness = nameBusiness;
    this.nameEmail = nameEmail;
    this.namePin = namePin;
    this.nameProfile = nameProfile;
    this.profileId = profileId;
    this.refId = refId;
    this.resMassage = resMassage;
    this.scrollView = scrollView;
    this.status = status;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes of the root yield no LayoutParams, and the view is not
   * attached. The caller adds getRoot() to a container when needed.
   */
  @NonNull
  public static BbpsRecipteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for LayoutParams, and attachment happens through addView
   * below. Passing attachToParent true with a null parent ends in NullPointerException at addView.
   */
  @NonNull
  public static BbpsRecipteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbps_recipte_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks among the descendants of rootView, one id at a time, in the order the fields are
   * declared. Views that appear after the first missing one are never searched for.
   */
  @NonNull
  public static BbpsRecipteViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed. For
    // example, if akno and amount resolve but cate_gory does not, the block exits with id ==
    // R.id.cate_gory.
    missingId: {
      id = R.id.akno;
      TextView akno = ViewBindings.findChildViewById(rootView, id);
      if (akno == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cate_gory;
      TextView cateGory = ViewBindings.findChildViewById(rootView, id);
      if (cateGory == null) {
        break missingId;
      }

      id = R.id.cate_operator;
      TextView cateOperator = ViewBindings.findChildViewById(rootView, id);
      if (cateOperator == null) {
        break missingId;
      }

      id = R.id.con_num;
      TextView conNum = ViewBindings.findChildViewById(rootView, id);
      if (conNum == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.final_print_btn;
      Button finalPrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (finalPrintBtn == null) {
        break missingId;
      }

      id = R.id.final_share_btn;
      Button finalShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (finalShareBtn == null) {
        break missingId;
      }

      id = R.id.firm_name;
      TextView firmName = ViewBindings.findChildViewById(rootView, id);
      if (firmName == null) {
        break missingId;
      }

      id = R.id.llPdf;
      LinearLayout llPdf = ViewBindings.findChildViewById(rootView, id);
      if (llPdf == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.name_address;
      TextView nameAddress = ViewBindings.findChildViewById(rootView, id);
      if (nameAddress == null) {
        break missingId;
      }

      id = R.id.name_business;
      TextView nameBusiness = ViewBindings.findChildViewById(rootView, id);
      if (nameBusiness == null) {
        break missingId;
      }

      id = R.id.name_email;
      TextView nameEmail = ViewBindings.findChildViewById(rootView, id);
      if (nameEmail == null) {
        break missingId;
      }

      id = R.id.name_pin;
      TextView namePin = ViewBindings.findChildViewById(rootView, id);
      if (namePin == null) {
        break missingId;
      }

      id = R.id.name_profile;
      TextView nameProfile = ViewBindings.findChildViewById(rootView, id);
      if (nameProfile == null) {
        break missingId;
      }

      id = R.id.profile_id;
      TextView profileId = ViewBindings.findChildViewById(rootView, id);
      if (profileId == null) {
        break missingId;
      }

      id = R.id.ref_id;
      TextView refId = ViewBindings.findChildViewById(rootView, id);
      if (refId == null) {
        break missingId;
      }

      id = R.id.res_massage;
      TextView resMassage = ViewBindings.findChildViewById(rootView, id);
      if (resMassage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Runs only when all twenty-four lookups succeed. The cast throws ClassCastException when
      // rootView is some other kind of view, a case the lookups do not detect.
      return new BbpsRecipteViewBinding((LinearLayout) rootView, akno, amount, cateGory,
          cateOperator, conNum, date, finalPrintBtn, finalShareBtn, firmName, llPdf, mobile, mode,
          nameAddress, nameBusiness, nameEmail, namePin, nameProfile, profileId, refId, resMassage,
          scrollView, status, userId, userName);
    }
    // Resolves the id to a name such as "com.beltetor:id/akno" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a layout without a required id fails during
    // bind instead of when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
