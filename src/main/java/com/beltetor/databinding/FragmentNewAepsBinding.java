/*
 * Gives typed, ready-made references to every view in the fragment_new_aeps layout, so callers
 * reach them as fields instead of looking each one up by id. The inflate overloads build the view
 * tree and pass its root to bind. bind finds all 29 required child views and only then creates the
 * binding through the private constructor. A binding is therefore either complete, with every
 * public field non-null, or never made, because a missing view stops bind with an exception. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentNewAepsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot. It is typed as
   * RelativeLayout because bind casts the view it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText agent;

  @NonNull
  public final EditText amount;

  @NonNull
  public final EditText apiUserName;

  @NonNull
  public final EditText apikey;

  @NonNull
  public final EditText bankCode;

  @NonNull
  public final EditText brandName;

  @NonNull
  public final EditText clientID;

  @NonNull
  public final EditText clientRef;

  @NonNull
  public final EditText clientSecret;

  @NonNull
  public final TextView dataResp;

  @NonNull
  public final EditText location;

  @NonNull
  public final EditText passkey;

  @NonNull
  public final RadioButton rbAdhaarpay;

  /**
   * Declared as a LinearLayout, as are rbCashDeposit, rbCw and rbMini. Unlike rbCd and
   * rbAdhaarpay, it has no checked state of its own.
   */
  @NonNull
  public final LinearLayout rbBe;

  @NonNull
  public final LinearLayout rbCashDeposit;

  @NonNull
  public final RadioButton rbCd;

  @NonNull
  public final LinearLayout rbCw;

  @NonNull
  public final LinearLayout rbMini;

  @NonNull
  public final RadioButton rbProd;

  @NonNull
  public final RadioButton rbStag;

  @NonNull
  public final RadioGroup rgEnvType;

  @NonNull
  public final RadioGroup rgTransType;

  @NonNull
  public final TextView savedata;

  @NonNull
  public final EditText shopName;

  @NonNull
  public final CheckBox skipreceipt;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final EditText userName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null when it is stored.
   */
  private FragmentNewAepsBinding(@NonNull RelativeLayout rootView, @NonNull EditText agent,
      @NonNull EditText amount, @NonNull EditText apiUserName, @NonNull EditText apikey,
      @NonNull EditText bankCode, @NonNull EditText brandName, @NonNull EditText clientID,
      @NonNull EditText clientRef, @NonNull EditText clientSecret, @NonNull TextView dataResp,
      @NonNull EditText location, @NonNull EditText passkey, @NonNull RadioButton rbAdhaarpay,
      @NonNull LinearLayout rbBe, @NonNull LinearLayout rbCashDeposit, @NonNull RadioButton rbCd,
      @NonNull LinearLayout rbCw, @NonNull LinearLayout rbMini, @NonNull RadioButton rbProd,
      @NonNull RadioButton rbStag, @NonNull RadioGroup rgEnvType, @NonNull RadioGroup rgTransType,
      @NonNull TextView savedata, @NonNull EditText shopName, @NonNull CheckBox skipreceipt,
      @NonNull Button submitButton, @NonNull LinearLayout toolbar, @NonNull TextView tvAmt,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.agent = agent;
    this.amount = amount;
    this.apiUserName = apiUserName;
    this.apikey = apikey;
    this.bankCode = bankCode;
    this.brandName = brandName;
    this.clientID = clientID;
    this.clientRef = clientRef;
    this.clientSecret = clientSecret;
    this.dataResp = dataResp;
    this.location = location;
    this.passkey = passkey;
    this.rbAdhaarpay = rbAdhaarpay;
    this.rbBe = rbBe;
    this.rbCashDeposit = rbCashDeposit;
    this.rbCd = rbCd;
    this.rbCw = rbCw;
    this.rbMini = rbMini;
    this.rbProd = rbProd;
    this.rbStag = rbStag;
    this.rgEnvType = rgEnvType;
    this.rgTransType = rgTransType;
    this.savedata = savedata;
    this.shopName = shopName;
    this.skipreceipt = skipreceipt;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.tvAmt = tvAmt;
    this.userName = userName;
  }

  /**
   * Returns the same view bind received, now typed. This is the view to place in a hierarchy or to
   * return as a fragment's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes from the XML
   * have no container to be resolved against.
   */
  @NonNull
  public static FragmentNewAepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so inflate always gives back the layout's own root rather
    // than the parent, which is what bind must start from. The parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_new_aeps, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent here throws NullPointerException, so
      // a caller that asks to attach must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and builds the binding only when all of them are
   * found.
   */
  @NonNull
  public static FragmentNewAepsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. One
    // labelled block lets every failed check share the single error path below.
    missingId: {
      id = R.id.agent;
      // Returns null when no view below rootView carries this id. A matching view of another class
      // would fail instead with ClassCastException at this assignment.
      EditText agent = ViewBindings.findChildViewById(rootView, id);
      if (agent == null) {
        break missingId;
      }

      // Order only affects the message. If amount and userName were both absent, the exception
      // names amount, because it is checked earlier and the break skips the remaining checks.
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.apiUserName;
      EditText apiUserName = ViewBindings.findChildViewById(rootView, id);
      if (apiUserName == null) {
        break missingId;
      }

      id = R.id.apikey;
      EditText apikey = ViewBindings.findChildViewById(rootView, id);
      if (apikey == null) {
        break missingId;
      }

      id = R.id.bankCode;
      EditText bankCode = ViewBindings.findChildViewById(rootView, id);
      if (bankCode == null) {
        break missingId;
      }

      id = R.id.brandName;
      EditText brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.clientID;
      EditText clientID = ViewBindings.findChildViewById(rootView, id);
      if (clientID == null) {
        break missingId;
      }

      id = R.id.clientRef;
      EditText clientRef = ViewBindings.findChildViewById(rootView, id);
      if (clientRef == null) {
        break missingId;
      }

      id = R.id.clientSecret;
      EditText clientSecret = ViewBindings.findChildViewById(rootView, id);
      if (clientSecret == null) {
        break missingId;
      }

      id = R.id.dataResp;
      TextView dataResp = ViewBindings.findChildViewById(rootView, id);
      if (dataResp == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.passkey;
      EditText passkey = ViewBindings.findChildViewById(rootView, id);
      if (passkey == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case, so rb_adhaarpay becomes
      // rbAdhaarpay. Search for the id form when looking in the layout.
      id = R.id.rb_adhaarpay;
      RadioButton rbAdhaarpay = ViewBindings.findChildViewById(rootView, id);
      if (rbAdhaarpay == null) {
        break missingId;
      }

      id = R.id.rb_be;
      LinearLayout rbBe = ViewBindings.findChildViewById(rootView, id);
      if (rbBe == null) {
        break missingId;
      }

      id = R.id.rb_cash_deposit;
      LinearLayout rbCashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rbCashDeposit == null) {
        break missingId;
      }

      id = R.id.rb_cd;
      RadioButton rbCd = ViewBindings.findChildViewById(rootView, id);
      if (rbCd == null) {
        break missingId;
      }

      id = R.id.rb_cw;
      LinearLayout rbCw = ViewBindings.findChildViewById(rootView, id);
      if (rbCw == null) {
        break missingId;
      }

      id = R.id.rb_mini;
      LinearLayout rbMini = ViewBindings.findChildViewById(rootView, id);
      if (rbMini == null) {
        break missingId;
      }

      id = R.id.rbProd;
      RadioButton rbProd = ViewBindings.findChildViewById(rootView, id);
      if (rbProd == null) {
        break missingId;
      }

      id = R.id.rbStag;
      RadioButton rbStag = ViewBindings.findChildViewById(rootView, id);
      if (rbStag == null) {
        break missingId;
      }

      id = R.id.rgEnvType;
      RadioGroup rgEnvType = ViewBindings.findChildViewById(rootView, id);
      if (rgEnvType == null) {
        break missingId;
      }

      // rg_trans_type and rgEnvType are two separate groups. Each keeps its own checked button,
      // independent of the other.
      id = R.id.rg_trans_type;
      RadioGroup rgTransType = ViewBindings.findChildViewById(rootView, id);
      if (rgTransType == null) {
        break missingId;
      }

      id = R.id.savedata;
      TextView savedata = ViewBindings.findChildViewById(rootView, id);
      if (savedata == null) {
        break missingId;
      }

      id = R.id.shopName;
      EditText shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.skipreceipt;
      CheckBox skipreceipt = ViewBindings.findChildViewById(rootView, id);
      if (skipreceipt == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all lookups have passed. The cast throws ClassCastException if bind is
      // given a view that holds all these ids but is not itself a RelativeLayout.
      return new FragmentNewAepsBinding((RelativeLayout) rootView, agent, amount, apiUserName,
          apikey, bankCode, brandName, clientID, clientRef, clientSecret, dataResp, location,
          passkey, rbAdhaarpay, rbBe, rbCashDeposit, rbCd, rbCw, rbMini, rbProd, rbStag, rgEnvType,
          rgTransType, savedata, shopName, skipreceipt, submitButton, toolbar, tvAmt, userName);
    }
    // getResourceName turns the int id back into its package:id/name form, for example ending in
    // id/agent, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of storing null keeps the @NonNull promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
