/*
 * Gives typed access to the views of the fragment_d_m_t_u_p_i_money_transfer layout, so callers
 * don't have to look each one up by id. An instance comes from inflate, which inflates the layout
 * and passes its root to bind, or from calling bind directly on a view already inflated from that
 * layout. bind finds every listed id under the root and builds the object only when all of them
 * are present. If one is absent, it throws an error that names the first missing id, so a
 * half-filled instance is never returned. All fields are final and set once in the private
 * constructor.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentDMTUPIMoneyTransferBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 27 public view fields below are never null on a returned instance, because the constructor
   * runs only after every lookup in bind has succeeded.
   */
  @NonNull
  public final RelativeLayout REFReLayTellFriend;

  @NonNull
  public final Button addUPI;

  @NonNull
  public final EditText beneAmt;

  @NonNull
  public final EditText beneName;

  @NonNull
  public final RelativeLayout beneNameField;

  @NonNull
  public final EditText beneUpiManual;

  @NonNull
  public final Button btnFetchUpi;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnViewUpi;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final RecyclerView extention;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Button pref1;

  @NonNull
  public final Button pref2;

  @NonNull
  public final Button pref3;

  @NonNull
  public final Button pref4;

  @NonNull
  public final Button pref8;

  @NonNull
  public final RecyclerView rvUpilist;

  @NonNull
  public final ImageView scanpay;

  @NonNull
  public final LinearLayout scorllData;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView tickSign;

  @NonNull
  public final EditText tranPassword;

  @NonNull
  public final LinearLayout transactionSection;

  @NonNull
  public final TextView tvFetchBene;

  @NonNull
  public final EditText upiname;

  /**
   * Only bind calls this constructor, and it passes arguments by position. Many parameters share a
   * type (nine Buttons and seven EditTexts), so swapping two of them in the call would still
   * compile but would connect the wrong views to the fields.
   */
  private FragmentDMTUPIMoneyTransferBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull Button addUPI,
      @NonNull EditText beneAmt, @NonNull EditText beneName,
      @NonNull RelativeLayout beneNameField, @NonNull EditText beneUpiManual,
      @NonNull Button btnFetchUpi, @NonNull Button btnRegister, @NonNull Button btnSubmit,
      @NonNull Button btnViewUpi, @NonNull ExpandableListView expandableListView,
      @NonNull RecyclerView extention, @NonNull EditText mobileNumber, @NonNull Button pref1,
      @NonNull Button pref2, @NonNull Button pref3, @NonNull Button pref4, @NonNull Button pref8,
      @NonNull RecyclerView rvUpilist, @NonNull ImageView scanpay, @NonNull LinearLayout scorllData,
      @NonNull ScrollView scrollView, @NonNull ImageView tickSign, @NonNull EditText tranPassword,
      @NonNull LinearLayout transactionSection, @NonNull TextView tvFetchBene,
      @NonNull EditText upiname) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.addUPI = addUPI;
    this.beneAmt = beneAmt;
    this.beneName = beneName;
    this.beneNameField = beneNameField;
    this.beneUpiManual = beneUpiManual;
    this.btnFetchUpi = btnFetchUpi;
    this.btnRegister = btnRegister;
    this.btnSubmit = btnSubmit;
    this.btnViewUpi = btnViewUpi;
    this.expandableListView = expandableListView;
    this.extention = extention;
    this.mobileNumber = mobileNumber;
    this.pref1 = pref1;
    this.pref2 = pref2;
    this.pref3 = pref3;
    this.pref4 = pref4;
    this.pref8 = pref8;
    this.rvUpilist = rvUpilist;
    this.scanpay = scanpay;
    this.scorllData = scorllData;
    this.scrollView = scrollView;
    this.tickSign = tickSign;
    this.tranPassword = tranPassword;
    this.transactionSection = transactionSection;
    this.tvFetchBene = tvFetchBene;
    this.upiname = upiname;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. With a null parent, LayoutInflater does not apply the root
   * element's layout_ attributes, because there is no container to build layout params from.
   */
  @NonNull
  public static FragmentDMTUPIMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDMTUPIMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent is used only to create layout
    // params. Attaching is done by hand below because inflating with attach set to true returns
    // the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_d_m_t_u_p_i_money_transfer, parent, false);
    // Passing true requires a non-null parent; if parent is null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached. If an id is missing, the exception is thrown
    // while the inflated view is already a child of the parent.
    return bind(root);
  }

  /**
   * rootView must come from this layout. Ids are searched among its descendants, and a view with a
   * matching id but a different class fails the typed assignment with ClassCastException instead
   * of the missing-id error.
   */
  @NonNull
  public static FragmentDMTUPIMoneyTransferBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still set, so the error can name it.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the error path.
    // Reaching the return means all 27 lookups found a view.
    missingId: {
      id = R.id.REFReLayTellFriend;
      // findChildViewById is generic, so the target type is taken from the variable it is assigned
      // to. That means the declared type here must match the widget class in the layout.
      RelativeLayout REFReLayTellFriend = ViewBindings.findChildViewById(rootView, id);
      if (REFReLayTellFriend == null) {
        break missingId;
      }

      id = R.id.addUPI;
      Button addUPI = ViewBindings.findChildViewById(rootView, id);
      if (addUPI == null) {
        break missingId;
      }

      // Lookup order decides which id gets reported. For example, if both bene_amt and bene_name
      // were absent, id would still hold R.id.bene_amt at the break, so bene_amt would be named.
      id = R.id.bene_amt;
      EditText beneAmt = ViewBindings.findChildViewById(rootView, id);
      if (beneAmt == null) {
        break missingId;
      }

      id = R.id.bene_name;
      EditText beneName = ViewBindings.findChildViewById(rootView, id);
      if (beneName == null) {
        break missingId;
      }

      id = R.id.bene_name_field;
      RelativeLayout beneNameField = ViewBindings.findChildViewById(rootView, id);
      if (beneNameField == null) {
        break missingId;
      }

      id = R.id.bene_upi_manual;
      EditText beneUpiManual = ViewBindings.findChildViewById(rootView, id);
      if (beneUpiManual == null) {
        break missingId;
      }

      id = R.id.btn_fetch_upi;
      Button btnFetchUpi = ViewBindings.findChildViewById(rootView, id);
      if (btnFetchUpi == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_view_upi;
      Button btnViewUpi = ViewBindings.findChildViewById(rootView, id);
      if (btnViewUpi == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.extention;
      RecyclerView extention = ViewBindings.findChildViewById(rootView, id);
      if (extention == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      // Resource ids are written with underscores (pref_1) while the fields use camel case
      // (pref1). The reported name comes from the id, not from the field.
      id = R.id.pref_1;
      Button pref1 = ViewBindings.findChildViewById(rootView, id);
      if (pref1 == null) {
        break missingId;
      }

      id = R.id.pref_2;
      Button pref2 = ViewBindings.findChildViewById(rootView, id);
      if (pref2 == null) {
        break missingId;
      }

      id = R.id.pref_3;
      Button pref3 = ViewBindings.findChildViewById(rootView, id);
      if (pref3 == null) {
        break missingId;
      }

      id = R.id.pref_4;
      Button pref4 = ViewBindings.findChildViewById(rootView, id);
      if (pref4 == null) {
        break missingId;
      }

      id = R.id.pref_8;
      Button pref8 = ViewBindings.findChildViewById(rootView, id);
      if (pref8 == null) {
        break missingId;
      }

      // rv_upilist and extention are both RecyclerViews. The lookup only hands back the views;
      // adapters and layout managers are not set here.
      id = R.id.rv_upilist;
      RecyclerView rvUpilist = ViewBindings.findChildViewById(rootView, id);
      if (rvUpilist == null) {
        break missingId;
      }

      id = R.id.scanpay;
      ImageView scanpay = ViewBindings.findChildViewById(rootView, id);
      if (scanpay == null) {
        break missingId;
      }

      id = R.id.scorll_data;
      LinearLayout scorllData = ViewBindings.findChildViewById(rootView, id);
      if (scorllData == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tick_sign;
      ImageView tickSign = ViewBindings.findChildViewById(rootView, id);
      if (tickSign == null) {
        break missingId;
      }

      id = R.id.tran_password;
      EditText tranPassword = ViewBindings.findChildViewById(rootView, id);
      if (tranPassword == null) {
        break missingId;
      }

      id = R.id.transaction_section;
      LinearLayout transactionSection = ViewBindings.findChildViewById(rootView, id);
      if (transactionSection == null) {
        break missingId;
      }

      id = R.id.tv_fetch_bene;
      TextView tvFetchBene = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchBene == null) {
        break missingId;
      }

      id = R.id.upiname;
      EditText upiname = ViewBindings.findChildViewById(rootView, id);
      if (upiname == null) {
        break missingId;
      }

      // This cast succeeds only when the passed root is a LinearLayout. A different root passes
      // every lookup above and then fails here.
      return new FragmentDMTUPIMoneyTransferBinding((LinearLayout) rootView, REFReLayTellFriend,
          addUPI, beneAmt, beneName, beneNameField, beneUpiManual, btnFetchUpi, btnRegister,
          btnSubmit, btnViewUpi, expandableListView, extention, mobileNumber, pref1, pref2, pref3,
          pref4, pref8, rvUpilist, scanpay, scorllData, scrollView, tickSign, tranPassword,
          transactionSection, tvFetchBene, upiname);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into the
    // package:type/entry form, so a missing upiname reads as com.beltetor:id/upiname.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind always ends with this NullPointerException. The message joins the fixed prefix
    // with the resource name, for example "Missing required view with ID:
    // com.beltetor:id/tick_sign".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
