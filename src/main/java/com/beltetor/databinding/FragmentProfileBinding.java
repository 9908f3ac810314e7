/*
 * Holds typed references to the twenty-three views of the fragment_profile layout under a
 * LinearLayout root. They include text fields, several buttons, the onboard_section RelativeLayout
 * and the rv_history RecyclerView. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and pass the root to bind. bind looks up each id in a fixed order
 * and leaves a labeled block at the first lookup that returns null, throwing a
 * NullPointerException that names that id. When all views are found it calls the private
 * constructor, so every field of a built instance refers to a real view and stays fixed.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Only bind creates instances: the constructor is private, and each inflate overload ends in bind.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The LinearLayout cast from bind's argument, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acNumber;

  @NonNull
  public final Button activeBtn;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView approveEkycMsg;

  @NonNull
  public final TextView approveEkycOnboardMsg;

  @NonNull
  public final TextView bussinessName;

  @NonNull
  public final TextView complain;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView gmailId;

  @NonNull
  public final TextView ifscNumber;

  @NonNull
  public final ImageView like;

  @NonNull
  public final Button manualEkycBtn;

  /**
   * Held as RelativeLayout, so the view at onboard_section must be one. A LinearLayout there would
   * fail in bind with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout onboardSection;

  @NonNull
  public final Button passwordchangeBtn;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final Button resumeEkycBtn;

  /**
   * The one field whose type comes from an AndroidX library rather than android.widget. The layout
   * must place a RecyclerView, or a subclass of it, at rv_history for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView status;

  @NonNull
  public final Button updateEkycBtn;

  @NonNull
  public final TextView upiNumber;

  @NonNull
  public final TextView userIdtv;

  @NonNull
  public final TextView yourName;

  /**
   * Takes the references in the same order bind finds them and stores each one unchanged.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView acNumber,
      @NonNull Button activeBtn, @NonNull TextView address, @NonNull TextView approveEkycMsg,
      @NonNull TextView approveEkycOnboardMsg, @NonNull TextView bussinessName,
      @NonNull TextView complain, @NonNull TextView fullName, @NonNull TextView gmailId,
      @NonNull TextView ifscNumber, @NonNull ImageView like, @NonNull Button manualEkycBtn,
      @NonNull RelativeLayout onboardSection, @NonNull Button passwordchangeBtn,
      @NonNull TextView phoneNumber, @NonNull Button resumeEkycBtn, @NonNull RecyclerView rvHistory,
      @NonNull ScrollView scrollView, @NonNull TextView status, @NonNull Button updateEkycBtn,
      @NonNull TextView upiNumber, @NonNull TextView userIdtv, @NonNull TextView yourName) {
    this.rootView = rootView;
    this.acNumber = acNumber;
    this.activeBtn = activeBtn;
    this.address = address;
    this.approveEkycMsg = approveEkycMsg;
    this.approveEkycOnboardMsg = approveEkycOnboardMsg;
    this.bussinessName = bussinessName;
    this.complain = complain;
    this.fullName = fullName;
    this.gmailId = gmailId;
    this.ifscNumber = ifscNumber;
    this.like = like;
    this.manualEkycBtn = manualEkycBtn;
    this.onboardSection = onboardSection;
    this.passwordchangeBtn = passwordchangeBtn;
    this.phoneNumber = phoneNumber;
    this.resumeEkycBtn = resumeEkycBtn;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.status = status;
    this.updateEkycBtn = updateEkycBtn;
    this.upiNumber = upiNumber;
    this.userIdtv = userIdtv;
    this.yourName = yourName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's LayoutParams while
    // keeping root as the returned view. With attachToRoot true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers only rootView's descendants. The same id in another fragment's tree, such as
   * like in the pipe gas layout, therefore never interferes.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The order of the lookups matters only for the message. With both address and your_name
    // absent, the block exits at address after three lookups, and your_name is never searched.
    missingId: {
      // Each lookup assigns id first, so whichever lookup fails leaves its own id behind for the
      // message below.
      id = R.id.ac_number;
      TextView acNumber = ViewBindings.findChildViewById(rootView, id);
      if (acNumber == null) {
        break missingId;
      }

      id = R.id.active_btn;
      Button activeBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeBtn == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.approve_ekyc_msg;
      TextView approveEkycMsg = ViewBindings.findChildViewById(rootView, id);
      if (approveEkycMsg == null) {
        break missingId;
      }

      id = R.id.approve_ekycOnboard_msg;
      TextView approveEkycOnboardMsg = ViewBindings.findChildViewById(rootView, id);
      if (approveEkycOnboardMsg == null) {
        break missingId;
      }

      id = R.id.bussiness_name;
      TextView bussinessName = ViewBindings.findChildViewById(rootView, id);
      if (bussinessName == null) {
        break missingId;
      }

      id = R.id.complain;
      TextView complain = ViewBindings.findChildViewById(rootView, id);
      if (complain == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.gmail_id;
      TextView gmailId = ViewBindings.findChildViewById(rootView, id);
      if (gmailId == null) {
        break missingId;
      }

      id = R.id.ifsc_number;
      TextView ifscNumber = ViewBindings.findChildViewById(rootView, id);
      if (ifscNumber == null) {
        break missingId;
      }

      // like is read as an ImageView, and an ImageButton there would also work, because
      // ImageButton extends ImageView.
      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.manual_ekyc_btn;
      Button manualEkycBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualEkycBtn == null) {
        break missingId;
      }

      id = R.id.onboard_section;
      RelativeLayout onboardSection = ViewBindings.findChildViewById(rootView, id);
      if (onboardSection == null) {
        break missingId;
      }

      id = R.id.passwordchange_btn;
      Button passwordchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordchangeBtn == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.resume_ekyc_btn;
      Button resumeEkycBtn = ViewBindings.findChildViewById(rootView, id);
      if (resumeEkycBtn == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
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

      id = R.id.update_ekyc_btn;
      Button updateEkycBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateEkycBtn == null) {
        break missingId;
      }

      id = R.id.upi_number;
      TextView upiNumber = ViewBindings.findChildViewById(rootView, id);
      if (upiNumber == null) {
        break missingId;
      }

      id = R.id.user_idtv;
      TextView userIdtv = ViewBindings.findChildViewById(rootView, id);
      if (userIdtv == null) {
        break missingId;
      }

      id = R.id.your_name;
      TextView yourName = ViewBindings.findChildViewById(rootView, id);
      if (yourName == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups found a view. A root that is not a
      // LinearLayout fails at this cast.
      return new FragmentProfileBinding((LinearLayout) rootView, acNumber, activeBtn, address,
          approveEkycMsg, approveEkycOnboardMsg, bussinessName, complain, fullName, gmailId,
          ifscNumber, like, manualEkycBtn, onboardSection, passwordchangeBtn, phoneNumber,
          resumeEkycBtn, rvHistory, scrollView, status, updateEkycBtn, upiNumber, userIdtv,
          yourName);
    }
    // getResourceName yields the full package:type/name string for id, so the message points to
    // the layout entry that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
