/*
 * Builds a typed handle for the fragment_d_m_r layout: both inflate overloads create the view tree
 * and pass it to bind. bind looks up ten required children under a LinearLayout root and hands
 * them to the private constructor. Callers then read the views through the public final fields,
 * and the root through getRoot. A layout missing any required id fails when the binding is
 * created, with a NullPointerException naming that id, rather than later when a field is read.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentDMRBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout REFReLayTellFriend;

  @NonNull
  public final EditText acNumberBene;

  @NonNull
  public final RelativeLayout beniAlllistLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmitAc;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final EditText remitterFirst;

  @NonNull
  public final EditText remitterLast;

  @NonNull
  public final RecyclerView rvAcsavebene;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentDMRBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull EditText acNumberBene,
      @NonNull RelativeLayout beniAlllistLayout, @NonNull Button btnSubmit,
      @NonNull Button btnSubmitAc, @NonNull EditText mobileNumber, @NonNull EditText remitterFirst,
      @NonNull EditText remitterLast, @NonNull RecyclerView rvAcsavebene,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.acNumberBene = acNumberBene;
    this.beniAlllistLayout = beniAlllistLayout;
    this.btnSubmit = btnSubmit;
    this.btnSubmitAc = btnSubmitAc;
    this.mobileNumber = mobileNumber;
    this.remitterFirst = remitterFirst;
    this.remitterLast = remitterLast;
    this.rvAcsavebene = rvAcsavebene;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDMRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDMRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_d_m_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDMRBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.REFReLayTellFriend;
      RelativeLayout REFReLayTellFriend = ViewBindings.findChildViewById(rootView, id);
      if (REFReLayTellFriend == null) {
        break missingId;
      }

      id = R.id.ac_number_bene;
      EditText acNumberBene = ViewBindings.findChildViewById(rootView, id);
      if (acNumberBene == null) {
        break missingId;
      }

      id = R.id.beni_alllist_layout;
      RelativeLayout beniAlllistLayout = ViewBindings.findChildViewById(rootView, id);
      if (beniAlllistLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit_ac;
      Button btnSubmitAc = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAc == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.remitter_first;
      EditText remitterFirst = ViewBindings.findChildViewById(rootView, id);
      if (remitterFirst == null) {
        break missingId;
      }

      id = R.id.remitter_last;
      EditText remitterLast = ViewBindings.findChildViewById(rootView, id);
      if (remitterLast == null) {
        break missingId;
      }

      id = R.id.rv_acsavebene;
      RecyclerView rvAcsavebene = ViewBindings.findChildViewById(rootView, id);
      if (rvAcsavebene == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentDMRBinding((LinearLayout) rootView, REFReLayTellFriend, acNumberBene,
          beniAlllistLayout, btnSubmit, btnSubmitAc, mobileNumber, remitterFirst, remitterLast,
          rvAcsavebene, scrollView);
    }
    // Turns the missing view's numeric id into its resource name, so the message shows the layout
    // id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
