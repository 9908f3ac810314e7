/*
 * Holds typed references to the 27 child views of the fragment_d_m_t_u_p_i_money_transfer2 layout
 * under a LinearLayout root. These include six EditTexts such as mobileNumber, beneName, beneAmt,
 * beneUpiManual, upiname and tranPassword, and ten Buttons, among them btnSubmit, btnRegister,
 * btnFetchUpi, btnViewUpi, addUPI, pref1 to pref4 and pref8. Alongside them are two RecyclerViews,
 * an ExpandableListView, two ImageViews and several layout containers. inflate builds the layout
 * and passes its root to bind, which can also take a root inflated elsewhere. bind finds every
 * listed view before the private constructor runs, so no public field is ever null and none is
 * reassigned.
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

public final class FragmentDMTUPIMoneyTransfer2Binding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout there; a root of any other class fails with
   * ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so instances come only from bind; with ten Button and six EditText parameters,
   * argument order is the only thing that pairs each view with its field.
   */
  private FragmentDMTUPIMoneyTransfer2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull Button addUPI, @NonNull EditText beneAmt,
      @NonNull EditText beneName, @NonNull RelativeLayout beneNameField,
      @NonNull EditText beneUpiManual, @NonNull Button btnFetchUpi, @NonNull Button btnRegister,
      @NonNull Button btnSubmit, @NonNull Button btnViewUpi,
      @NonNull ExpandableListView expandableListView, @NonNull RecyclerView extention,
      @NonNull EditText mobileNumber, @NonNull Button pref1, @NonNull Button pref2,
      @NonNull Button pref3, @NonNull Button pref4, @NonNull Button pref8,
      @NonNull RecyclerView rvUpilist, @NonNull ImageView scanpay,
      @NonNull LinearLayout scorllData, @NonNull ScrollView scrollView,
      @NonNull ImageView tickSign, @NonNull EditText tranPassword,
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
   * Returns the same object bind received, typed as LinearLayout rather than View so callers can
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDMTUPIMoneyTransfer2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDMTUPIMoneyTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only provides layout params; addView attaches
    // instead and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_d_m_t_u_p_i_money_transfer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * bind only finds views; it sets no text, visibility, listeners or adapters, so the
   * RecyclerViews and the ExpandableListView come back exactly as the layout built them.
   */
  @NonNull
  public static FragmentDMTUPIMoneyTransfer2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so the value left at a break names the first view not
    // found, in the order written here; a root lacking both pref_3 and tick_sign stops at pref_3,
    // and tick_sign is never searched or reported.
    missingId: {
      id = R.id.REFReLayTellFriend;
      // An absent id yields null and breaks out; a view that has the id but is of another class is
      // cast on assignment and raises ClassCastException rather than breaking out.
      RelativeLayout REFReLayTellFriend = ViewBindings.findChildViewById(rootView, id);
      if (REFReLayTellFriend == null) {
        break missingId;
      }

      id = R.id.addUPI;
      Button addUPI = ViewBindings.findChildViewById(rootView, id);
      if (addUPI == null) {
        break missingId;
      }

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

      // Arguments follow the constructor's parameter order; since many share a type, swapping two
      // Buttons such as pref1 and pref2 still compiles but binds each field to the other's view.
      return new FragmentDMTUPIMoneyTransfer2Binding((LinearLayout) rootView, REFReLayTellFriend,
          addUPI, beneAmt, beneName, beneNameField, beneUpiManual, btnFetchUpi, btnRegister,
          btnSubmit, btnViewUpi, expandableListView, extention, mobileNumber, pref1, pref2, pref3,
          pref4, pref8, rvUpilist, scanpay, scorllData, scrollView, tickSign, tranPassword,
          transactionSection, tvFetchBene, upiname);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name of the id
    // left by the failed lookup, for example the name of pref_3 in the case above, and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
