/*
 * Binds the fragment_n_s_d_l_pan layout, a LinearLayout root with fourteen child views, to final
 * fields: five EditTexts, four Spinners, a Button, an ImageButton, a RelativeLayout, a
 * LinearLayout and a ScrollView. The inflate overloads inflate the layout without attaching it,
 * attach it on request, and pass the root to bind. bind resolves each ID in turn and builds the
 * binding only after all fourteen lookups returned a view. The first null stops the search, and
 * its resource name goes into a NullPointerException.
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

public final class FragmentNSDLPanBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final RelativeLayout layEmail;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final EditText middleName;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spngender;

  @NonNull
  public final Spinner spnmode;

  @NonNull
  public final Spinner spntitle;

  @NonNull
  public final Spinner spntype;

  private FragmentNSDLPanBinding(@NonNull LinearLayout rootView, @NonNull ImageButton downArrow,
      @NonNull EditText email, @NonNull EditText firstName, @NonNull EditText lastName,
      @NonNull RelativeLayout layEmail, @NonNull LinearLayout llPdf, @NonNull EditText middleName,
      @NonNull EditText mobile, @NonNull Button rechargeBtn, @NonNull ScrollView scrollView,
      @NonNull Spinner spngender, @NonNull Spinner spnmode, @NonNull Spinner spntitle,
      @NonNull Spinner spntype) {
    this.rootView = rootView;
    this.downArrow = downArrow;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.layEmail = layEmail;
    this.llPdf = llPdf;
    this.middleName = middleName;
    this.mobile = mobile;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.spngender = spngender;
    this.spnmode = spnmode;
    this.spntitle = spntitle;
    this.spntype = spntype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNSDLPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNSDLPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which bind needs for its
    // LinearLayout cast. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_n_s_d_l_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNSDLPanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // Lookups follow this sequence, so when several views are missing only down_arrow, or the
      // earliest missing one after it, is reported.
      id = R.id.down_arrow;
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // The five EditText lookups share one type, so swapping IDs among email, first_name,
      // last_name, middle_name and mobile in the layout compiles and binds the wrong field without
      // any error.
      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lay_email;
      RelativeLayout layEmail = ViewBindings.findChildViewById(rootView, id);
      if (layEmail == null) {
        break missingId;
      }

      id = R.id.llPdf;
      LinearLayout llPdf = ViewBindings.findChildViewById(rootView, id);
      if (llPdf == null) {
        break missingId;
      }

      id = R.id.middle_name;
      EditText middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The four Spinner lookups carry the same risk: only the ID tells spngender, spnmode,
      // spntitle and spntype apart.
      id = R.id.spngender;
      Spinner spngender = ViewBindings.findChildViewById(rootView, id);
      if (spngender == null) {
        break missingId;
      }

      id = R.id.spnmode;
      Spinner spnmode = ViewBindings.findChildViewById(rootView, id);
      if (spnmode == null) {
        break missingId;
      }

      id = R.id.spntitle;
      Spinner spntitle = ViewBindings.findChildViewById(rootView, id);
      if (spntitle == null) {
        break missingId;
      }

      id = R.id.spntype;
      Spinner spntype = ViewBindings.findChildViewById(rootView, id);
      if (spntype == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. With five EditTexts and
      // four Spinners, a transposed pair compiles and assigns views to the wrong fields.
      return new FragmentNSDLPanBinding((LinearLayout) rootView, downArrow, email, firstName,
          lastName, layEmail, llPdf, middleName, mobile, rechargeBtn, scrollView, spngender, spnmode,
          spntitle, spntype);
    }
    // id holds the lookup that returned null. For example, if the eleven views before spnmode were
    // found but spnmode was not, the message ends in :id/spnmode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
