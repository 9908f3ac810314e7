/*
 * Gives typed access to the nineteen required views of fragment_fund_transfer_downline under a
 * LinearLayout root: text inputs, labels, buttons, a Spinner and the containers around them.
 * inflate turns the layout into a view tree and passes it to bind. bind resolves each child in the
 * order the fields are declared, and only when all of them are found does it pass them to the
 * private constructor. A missing child ends the sequence at that id, and the failure is raised as
 * a NullPointerException naming it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentFundTransferDownlineBinding implements ViewBinding {
  /**
   * The outermost view returned by getRoot. bind casts its argument to LinearLayout, so the
   * layout's root element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText acHolderAddbalance;

  @NonNull
  public final RelativeLayout acLayoutAddbalance;

  /**
   * A TextView in this layout, while the same bank_name id is an EditText in
   * FragmentFinpayOnboardingBinding. Each binding's types follow its own layout, so code shared
   * between the two screens cannot treat both fields as the same type.
   */
  @NonNull
  public final TextView bankName;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final TextView mobNum;

  @NonNull
  public final LinearLayout paymentlay;

  @NonNull
  public final LinearLayout receiverDetails;

  @NonNull
  public final TextView rechargeBalance;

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
   * Only a reference to the input is held. This class neither reads nor stores the text entered
   * into it.
   */
  @NonNull
  public final EditText trnPassword;

  @NonNull
  public final TextView userBalance;

  @NonNull
  public final TextView userId;

  @NonNull
  public final EditText useridAddbalance;

  /**
   * Private, so instances exist only after bind has found every view. The parameters follow the
   * lookup order in bind one for one.
   */
  private FragmentFundTransferDownlineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText acHolderAddbalance, @NonNull RelativeLayout acLayoutAddbalance,
      @NonNull TextView bankName, @NonNull Button btnDetails, @NonNull Button btnSubmit,
      @NonNull ImageButton downArrow, @NonNull TextView mobNum, @NonNull LinearLayout paymentlay,
      @NonNull LinearLayout receiverDetails, @NonNull TextView rechargeBalance,
      @NonNull EditText remarks, @NonNull TextView responce, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout spnLayoutUserType, @NonNull Spinner spnOperatorUserType,
      @NonNull EditText trnPassword, @NonNull TextView userBalance, @NonNull TextView userId,
      @NonNull EditText useridAddbalance) {
    this.rootView = rootView;
    this.acHolderAddbalance = acHolderAddbalance;
    this.acLayoutAddbalance = acLayoutAddbalance;
    this.bankName = bankName;
    this.btnDetails = btnDetails;
    this.btnSubmit = btnSubmit;
    this.downArrow = downArrow;
    this.mobNum = mobNum;
    this.paymentlay = paymentlay;
    this.receiverDetails = receiverDetails;
    this.rechargeBalance = rechargeBalance;
    this.remarks = remarks;
    this.responce = responce;
    this.scrollView = scrollView;
    this.spnLayoutUserType = spnLayoutUserType;
    this.spnOperatorUserType = spnOperatorUserType;
    this.trnPassword = trnPassword;
    this.userBalance = userBalance;
    this.userId = userId;
    this.useridAddbalance = useridAddbalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, so callers can add or measure children without casting.
    return rootView;
  }

  @NonNull
  public static FragmentFundTransferDownlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root's layout_* attributes then have nothing to
    // resolve against until the view is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundTransferDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attachment is done separately below, so the value
    // passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_fund_transfer_downline, parent, false);
    // parent must be non-null when this is true. It is added before bind, so bind sees the same
    // tree whether or not attachment was requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundTransferDownlineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name after the block.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id in place for the
    // message after the block. The return at the end is reached only when all nineteen lookups
    // succeed.
    missingId: {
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

      // The result is assigned to a TextView variable. If the layout element with this id were
      // changed to an unrelated view type, the assignment would fail with ClassCastException
      // rather than with the missing-view message.
      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.btn_details;
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.mob_num;
      TextView mobNum = ViewBindings.findChildViewById(rootView, id);
      if (mobNum == null) {
        break missingId;
      }

      id = R.id.paymentlay;
      LinearLayout paymentlay = ViewBindings.findChildViewById(rootView, id);
      if (paymentlay == null) {
        break missingId;
      }

      id = R.id.receiver_details;
      LinearLayout receiverDetails = ViewBindings.findChildViewById(rootView, id);
      if (receiverDetails == null) {
        break missingId;
      }

      id = R.id.recharge_balance;
      TextView rechargeBalance = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalance == null) {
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

      id = R.id.trn_password;
      EditText trnPassword = ViewBindings.findChildViewById(rootView, id);
      if (trnPassword == null) {
        break missingId;
      }

      id = R.id.user_balance;
      TextView userBalance = ViewBindings.findChildViewById(rootView, id);
      if (userBalance == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userid_addbalance;
      EditText useridAddbalance = ViewBindings.findChildViewById(rootView, id);
      if (useridAddbalance == null) {
        break missingId;
      }

      // The root cast happens last, after every child is found, so a missing child is always
      // reported before a root of the wrong type.
      return new FragmentFundTransferDownlineBinding((LinearLayout) rootView, acHolderAddbalance,
          acLayoutAddbalance, bankName, btnDetails, btnSubmit, downArrow, mobNum, paymentlay,
          receiverDetails, rechargeBalance, remarks, responce, scrollView, spnLayoutUserType,
          spnOperatorUserType, trnPassword, userBalance, userId, useridAddbalance);
    }
    // getResourceName gives the id's package:type/entry name. For example, if trn_password is
    // absent, the lookups from user_balance onward are skipped and the message ends in
    // ":id/trn_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
