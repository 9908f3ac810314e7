/*
 * Holds typed references to the eight ID-bearing views of the fragment_view_user layout (two
 * Spinners, an EditText, a Button, an ImageButton, a RecyclerView and two RelativeLayouts) plus
 * its LinearLayout root. Instances come from bind, either directly or through one of the inflate
 * overloads. bind checks the views in a fixed sequence and throws before construction if any is
 * absent, so every public field is non-null once an object exists. getRoot returns the top view of
 * the inflated tree.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentViewUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton downArrowData;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final RecyclerView rvViewUser;

  @NonNull
  public final Spinner spnActive;

  @NonNull
  public final RelativeLayout spnLayoutData;

  @NonNull
  public final RelativeLayout spnLayoutElecoprAmount;

  @NonNull
  public final Spinner spnOperatorData;

  @NonNull
  public final EditText spnOperatorSerchMobile;

  /**
   * Only bind calls this, after all eight lookups succeed.
   */
  private FragmentViewUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton downArrowData, @NonNull Button rechargeBtn,
      @NonNull RecyclerView rvViewUser, @NonNull Spinner spnActive,
      @NonNull RelativeLayout spnLayoutData, @NonNull RelativeLayout spnLayoutElecoprAmount,
      @NonNull Spinner spnOperatorData, @NonNull EditText spnOperatorSerchMobile) {
    this.rootView = rootView;
    this.downArrowData = downArrowData;
    this.rechargeBtn = rechargeBtn;
    this.rvViewUser = rvViewUser;
    this.spnActive = spnActive;
    this.spnLayoutData = spnLayoutData;
    this.spnLayoutElecoprAmount = spnLayoutElecoprAmount;
    this.spnOperatorData = spnOperatorData;
    this.spnOperatorSerchMobile = spnOperatorSerchMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps the returned view equal to the
    // layout root that bind casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, on break, it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.down_arrow_data;
      ImageButton downArrowData = ViewBindings.findChildViewById(rootView, id);
      if (downArrowData == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.rv_view_user;
      RecyclerView rvViewUser = ViewBindings.findChildViewById(rootView, id);
      if (rvViewUser == null) {
        break missingId;
      }

      id = R.id.spnActive;
      Spinner spnActive = ViewBindings.findChildViewById(rootView, id);
      if (spnActive == null) {
        break missingId;
      }

      id = R.id.spnLayout_data;
      RelativeLayout spnLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutData == null) {
        break missingId;
      }

      id = R.id.spnLayout_elecopr_amount;
      RelativeLayout spnLayoutElecoprAmount = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutElecoprAmount == null) {
        break missingId;
      }

      id = R.id.spnOperatorData;
      Spinner spnOperatorData = ViewBindings.findChildViewById(rootView, id);
      if (spnOperatorData == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all eight views were found.
      id = R.id.spnOperator_serch_mobile;
      EditText spnOperatorSerchMobile = ViewBindings.findChildViewById(rootView, id);
      if (spnOperatorSerchMobile == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind is handed a view of another
      // type, such as a root taken from a different layout.
      return new FragmentViewUserBinding((LinearLayout) rootView, downArrowData, rechargeBtn,
          rvViewUser, spnActive, spnLayoutData, spnLayoutElecoprAmount, spnOperatorData,
          spnOperatorSerchMobile);
    }
    // For example, if spnActive is missing, the message ends in a name of the form
    // package:id/spnActive, and spnLayout_data and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
