/*
 * Binds the view tree inflated from R.layout.fragment_adfunddownline, a LinearLayout root holding
 * two text inputs, a spinner, a submit button, an image, a text view and a scroll view, to typed
 * final fields. Both inflate overloads end in bind. bind looks up each view in field order and
 * either builds the binding with every field set or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Fields are final and set once by the private constructor, which only bind calls, so none of them
 * is null while the object exists.
 */
public final class FragmentAdfunddownlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText acHolderAddbalance;

  @NonNull
  public final RelativeLayout acLayoutAddbalance;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final ImageView like;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView responce;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout spnLayoutUserType;

  @NonNull
  public final Spinner spnOperatorUserType;

  /**
   * The parameter order must match the call in bind. The two EditText parameters, and likewise the
   * two RelativeLayout parameters, could be swapped without any type error.
   */
  private FragmentAdfunddownlineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText acHolderAddbalance, @NonNull RelativeLayout acLayoutAddbalance,
      @NonNull Button btnSubmit, @NonNull ImageButton downArrow, @NonNull ImageView like,
      @NonNull EditText remarks, @NonNull TextView responce, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout spnLayoutUserType, @NonNull Spinner spnOperatorUserType) {
    this.rootView = rootView;
    this.acHolderAddbalance = acHolderAddbalance;
    this.acLayoutAddbalance = acLayoutAddbalance;
    this.btnSubmit = btnSubmit;
    this.downArrow = downArrow;
    this.like = like;
    this.remarks = remarks;
    this.responce = responce;
    this.scrollView = scrollView;
    this.spnLayoutUserType = spnLayoutUserType;
    this.spnOperatorUserType = spnOperatorUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdfunddownlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdfunddownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here so that inflate returns the layout root itself. Passing true for
    // attachToParent with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.fragment_adfunddownline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all ten ids; the root's own id is not
   * searched.
   */
  @NonNull
  public static FragmentAdfunddownlineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // For example, a layout missing both btn_submit and remarks breaks at btn_submit, the third
      // lookup, so the message names btn_submit and remarks is never checked.
      id = R.id.ac_holder_addbalance;
      EditText acHolderAddbalance = ViewBindings.findChildViewById(rootView, id);
      if (acHolderAddbalance == null) {
        break missingId;
      }

      id = R.id.ac_layout_addbalance;
      RelativeLayout acLayoutAddbalance = ViewBindings.findChildViewById(rootView, id);
      if (acLayoutAddbalance == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // down_arrow and scroll_view use the same resource ids as in the add-user binding. Each
      // binding searches only its own root, so the two never pick up each other's views.
      id = R.id.down_arrow;
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.responce;
      TextView responce = ViewBindings.findChildViewById(rootView, id);
      if (responce == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnLayout_user_type;
      RelativeLayout spnLayoutUserType = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutUserType == null) {
        break missingId;
      }

      id = R.id.spnOperator_user_type;
      Spinner spnOperatorUserType = ViewBindings.findChildViewById(rootView, id);
      if (spnOperatorUserType == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the LinearLayout cast is the last thing that
      // can fail.
      return new FragmentAdfunddownlineBinding((LinearLayout) rootView, acHolderAddbalance,
          acLayoutAddbalance, btnSubmit, downArrow, like, remarks, responce, scrollView,
          spnLayoutUserType, spnOperatorUserType);
    }
    // Converts the numeric id to its resource name, so the message reads like
    // com.beltetor:id/btn_submit instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
