/*
 * Keeps typed references to the views of the fragment_d_m_t_u_p_i2 layout: a LinearLayout root
 * containing a ScrollView, the mobileNumber, remitterName and remitterOtp EditTexts, the otpField,
 * remiterNameField and REFReLayTellFriend RelativeLayouts, and three Buttons. inflate builds the
 * layout and hands the root to bind, which may also be called on a view inflated elsewhere. bind
 * resolves all ten child views in a fixed order and only then runs the private constructor, so
 * every public field is non-null and never reassigned.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentDMTUPI2Binding implements ViewBinding {
  /**
   * Exposed through getRoot; bind gets it by casting the view it receives, which raises
   * ClassCastException for a root that is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout REFReLayTellFriend;

  @NonNull
  public final Button btnConotpsendSubmit;

  @NonNull
  public final Button btnOtpsendSubmit;

  @NonNull
  public final Button btnRemtregsterSubmit;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final RelativeLayout otpField;

  @NonNull
  public final RelativeLayout remiterNameField;

  @NonNull
  public final EditText remitterName;

  @NonNull
  public final EditText remitterOtp;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so an instance exists only after bind has found every view it is given.
   */
  private FragmentDMTUPI2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull Button btnConotpsendSubmit,
      @NonNull Button btnOtpsendSubmit, @NonNull Button btnRemtregsterSubmit,
      @NonNull EditText mobileNumber, @NonNull RelativeLayout otpField,
      @NonNull RelativeLayout remiterNameField, @NonNull EditText remitterName,
      @NonNull EditText remitterOtp, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.btnConotpsendSubmit = btnConotpsendSubmit;
    this.btnOtpsendSubmit = btnOtpsendSubmit;
    this.btnRemtregsterSubmit = btnRemtregsterSubmit;
    this.mobileNumber = mobileNumber;
    this.otpField = otpField;
    this.remiterNameField = remiterNameField;
    this.remitterName = remitterName;
    this.remitterOtp = remitterOtp;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDMTUPI2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDMTUPI2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only provides layout params; the addView call
    // attaches the root instead and throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_d_m_t_u_p_i2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDMTUPI2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so breaking out leaves it on the first missing view: if
    // the first nine views exist but scroll_view does not, id equals R.id.scroll_view when the
    // label exits.
    missingId: {
      id = R.id.REFReLayTellFriend;
      // The returned view is cast to the declared type on assignment, so an id bound to a
      // different view class raises ClassCastException instead of breaking out.
      RelativeLayout REFReLayTellFriend = ViewBindings.findChildViewById(rootView, id);
      if (REFReLayTellFriend == null) {
        break missingId;
      }

      id = R.id.btn_conotpsend_submit;
      Button btnConotpsendSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnConotpsendSubmit == null) {
        break missingId;
      }

      id = R.id.btn_otpsend_submit;
      Button btnOtpsendSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpsendSubmit == null) {
        break missingId;
      }

      id = R.id.btn_remtregster_submit;
      Button btnRemtregsterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnRemtregsterSubmit == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.otp_field;
      RelativeLayout otpField = ViewBindings.findChildViewById(rootView, id);
      if (otpField == null) {
        break missingId;
      }

      id = R.id.remiter_name_field;
      RelativeLayout remiterNameField = ViewBindings.findChildViewById(rootView, id);
      if (remiterNameField == null) {
        break missingId;
      }

      id = R.id.remitter_name;
      EditText remitterName = ViewBindings.findChildViewById(rootView, id);
      if (remitterName == null) {
        break missingId;
      }

      id = R.id.remitter_otp;
      EditText remitterOtp = ViewBindings.findChildViewById(rootView, id);
      if (remitterOtp == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentDMTUPI2Binding((LinearLayout) rootView, REFReLayTellFriend,
          btnConotpsendSubmit, btnOtpsendSubmit, btnRemtregsterSubmit, mobileNumber, otpField,
          remiterNameField, remitterName, remitterOtp, scrollView);
    }
    // getResourceName turns the id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
