/*
 * Gives typed access to the twenty-eight required views of the fragment_add_fund_request layout,
 * along with its LinearLayout root. Many of these are RelativeLayout containers bound alongside
 * the text fields, spinners, image buttons and buttons they sit beside, and each of them is
 * required. Inflation goes through one of the two inflate overloads, both of which finish in bind,
 * or a caller can hand an existing view straight to bind. bind either produces an instance with
 * every field set or throws NullPointerException naming the first view it failed to find.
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

public final class FragmentAddFundRequestBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object given to bind, so the binding
   * never wraps a different view from the one it searched.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView here, while the ac_holder view in the bank payout binding is an EditText.
   * Each binding follows only its own layout.
   */
  @NonNull
  public final TextView acHolder;

  @NonNull
  public final RelativeLayout acLayout;

  @NonNull
  public final RelativeLayout acNumLayout;

  @NonNull
  public final TextView acNumber;

  @NonNull
  public final RelativeLayout amtLayout;

  @NonNull
  public final EditText amtText;

  @NonNull
  public final LinearLayout bkDetailsLayer;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final ImageButton downArrowMode;

  @NonNull
  public final TextView ifscCode;

  @NonNull
  public final RelativeLayout ifscLayout;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout spnLayoutMode;

  @NonNull
  public final RelativeLayout spnLayoutOpr;

  @NonNull
  public final Spinner spnMode;

  @NonNull
  public final Spinner spnOperator;

  @NonNull
  public final EditText tdDate;

  @NonNull
  public final EditText tdId;

  @NonNull
  public final RelativeLayout tdLayout;

  @NonNull
  public final RelativeLayout tdLayoutDate;

  @NonNull
  public final RelativeLayout tdLayoutRmark;

  @NonNull
  public final EditText tdRemak;

  @NonNull
  public final ImageView uploadPan1;

  @NonNull
  public final ImageView uploadPan2;

  @NonNull
  public final Button uploadPassbook;

  @NonNull
  public final TextView viewPlan;

  /**
   * Only bind calls this, and only after all twenty-eight lookups returned non-null. Parameter
   * order must stay in step with that call: for example, tdDate, tdId and tdRemak are all
   * EditText, and swapping them would compile but bind the wrong views.
   */
  private FragmentAddFundRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acHolder, @NonNull RelativeLayout acLayout,
      @NonNull RelativeLayout acNumLayout, @NonNull TextView acNumber,
      @NonNull RelativeLayout amtLayout, @NonNull EditText amtText,
      @NonNull LinearLayout bkDetailsLayer, @NonNull Button cancelBtn,
      @NonNull ImageButton downArrow, @NonNull ImageButton downArrowMode,
      @NonNull TextView ifscCode, @NonNull RelativeLayout ifscLayout,
      @NonNull Button rechargeBtn, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout spnLayoutMode, @NonNull RelativeLayout spnLayoutOpr,
      @NonNull Spinner spnMode, @NonNull Spinner spnOperator, @NonNull EditText tdDate,
      @NonNull EditText tdId, @NonNull RelativeLayout tdLayout,
      @NonNull RelativeLayout tdLayoutDate, @NonNull RelativeLayout tdLayoutRmark,
      @NonNull EditText tdRemak, @NonNull ImageView uploadPan1, @NonNull ImageView uploadPan2,
      @NonNull Button uploadPassbook, @NonNull TextView viewPlan) {
    // Every field is final and is assigned exactly once here, so a binding's view references never
    // change after construction.
    this.rootView = rootView;
    this.acHolder = acHolder;
    this.acLayout = acLayout;
    this.acNumLayout = acNumLayout;
    this.acNumber = acNumber;
    this.amtLayout = amtLayout;
    this.amtText = amtText;
    this.bkDetailsLayer = bkDetailsLayer;
    this.cancelBtn = cancelBtn;
    this.downArrow = downArrow;
    this.downArrowMode = downArrowMode;
    this.ifscCode = ifscCode;
    this.ifscLayout = ifscLayout;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.spnLayoutMode = spnLayoutMode;
    this.spnLayoutOpr = spnLayoutOpr;
    this.spnMode = spnMode;
    this.spnOperator = spnOperator;
    this.tdDate = tdDate;
    this.tdId = tdId;
    this.tdLayout = tdLayout;
    this.tdLayoutDate = tdLayoutDate;
    this.tdLayoutRmark = tdLayoutRmark;
    this.tdRemak = tdRemak;
    this.uploadPan1 = uploadPan1;
    this.uploadPan2 = uploadPan2;
    this.uploadPassbook = uploadPassbook;
    this.viewPlan = viewPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root. The
    // parent argument, when present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_add_fund_request, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFundRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field names in character order, with upper case before lower case, which
    // is why acNumLayout is checked before acNumber. When several views are missing, the one
    // reported is the first in this order, not the first in the layout.
    missingId: {
      id = R.id.ac_holder;
      TextView acHolder = ViewBindings.findChildViewById(rootView, id);
      if (acHolder == null) {
        break missingId;
      }

      id = R.id.ac_layout;
      RelativeLayout acLayout = ViewBindings.findChildViewById(rootView, id);
      if (acLayout == null) {
        break missingId;
      }

      id = R.id.ac_num_layout;
      RelativeLayout acNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (acNumLayout == null) {
        break missingId;
      }

      id = R.id.ac_number;
      TextView acNumber = ViewBindings.findChildViewById(rootView, id);
      if (acNumber == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling, amtLayout, while its neighbour uses amt_text.
      // Renaming either in the layout changes the R.id constant that this lookup needs.
      id = R.id.amtLayout;
      RelativeLayout amtLayout = ViewBindings.findChildViewById(rootView, id);
      if (amtLayout == null) {
        break missingId;
      }

      id = R.id.amt_text;
      EditText amtText = ViewBindings.findChildViewById(rootView, id);
      if (amtText == null) {
        break missingId;
      }

      id = R.id.bk_details_layer;
      LinearLayout bkDetailsLayer = ViewBindings.findChildViewById(rootView, id);
      if (bkDetailsLayer == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.down_arrow_mode;
      ImageButton downArrowMode = ViewBindings.findChildViewById(rootView, id);
      if (downArrowMode == null) {
        break missingId;
      }

      id = R.id.ifsc_code;
      TextView ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.ifsc_layout;
      RelativeLayout ifscLayout = ViewBindings.findChildViewById(rootView, id);
      if (ifscLayout == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      // R.id.scroll_view is also used by the bank payout binding, so what decides which view is
      // found is the rootView being searched, not the id alone.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnLayout_mode;
      RelativeLayout spnLayoutMode = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutMode == null) {
        break missingId;
      }

      id = R.id.spnLayout_opr;
      RelativeLayout spnLayoutOpr = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutOpr == null) {
        break missingId;
      }

      // spnMode and spnOperator are looked up separately from their containers spnLayout_mode and
      // spnLayout_opr, so the layout must keep both the spinner ids and the container ids.
      id = R.id.spnMode;
      Spinner spnMode = ViewBindings.findChildViewById(rootView, id);
      if (spnMode == null) {
        break missingId;
      }

      id = R.id.spnOperator;
      Spinner spnOperator = ViewBindings.findChildViewById(rootView, id);
      if (spnOperator == null) {
        break missingId;
      }

      id = R.id.td_date;
      EditText tdDate = ViewBindings.findChildViewById(rootView, id);
      if (tdDate == null) {
        break missingId;
      }

      id = R.id.td_id;
      EditText tdId = ViewBindings.findChildViewById(rootView, id);
      if (tdId == null) {
        break missingId;
      }

      id = R.id.td_layout;
      RelativeLayout tdLayout = ViewBindings.findChildViewById(rootView, id);
      if (tdLayout == null) {
        break missingId;
      }

      id = R.id.td_layout_date;
      RelativeLayout tdLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (tdLayoutDate == null) {
        break missingId;
      }

      id = R.id.td_layout_rmark;
      RelativeLayout tdLayoutRmark = ViewBindings.findChildViewById(rootView, id);
      if (tdLayoutRmark == null) {
        break missingId;
      }

      id = R.id.td_remak;
      EditText tdRemak = ViewBindings.findChildViewById(rootView, id);
      if (tdRemak == null) {
        break missingId;
      }

      id = R.id.upload_pan1;
      ImageView uploadPan1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadPan1 == null) {
        break missingId;
      }

      id = R.id.upload_pan2;
      ImageView uploadPan2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadPan2 == null) {
        break missingId;
      }

      id = R.id.upload_passbook;
      Button uploadPassbook = ViewBindings.findChildViewById(rootView, id);
      if (uploadPassbook == null) {
        break missingId;
      }

      id = R.id.view_plan;
      TextView viewPlan = ViewBindings.findChildViewById(rootView, id);
      if (viewPlan == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new FragmentAddFundRequestBinding((LinearLayout) rootView, acHolder, acLayout,
          acNumLayout, acNumber, amtLayout, amtText, bkDetailsLayer, cancelBtn, downArrow,
          downArrowMode, ifscCode, ifscLayout, rechargeBtn, scrollView, spnLayoutMode, spnLayoutOpr,
          spnMode, spnOperator, tdDate, tdId, tdLayout, tdLayoutDate, tdLayoutRmark, tdRemak,
          uploadPan1, uploadPan2, uploadPassbook, viewPlan);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.beltetor:id/view_plan" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an unset field. The exception type
    // is NullPointerException, so code that catches it will also catch a failure from a null
    // parent in inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
