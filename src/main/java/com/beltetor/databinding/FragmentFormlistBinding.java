/*
 * Gives typed access to the views of fragment_formlist: a LinearLayout root holding eighteen
 * required children, among them a RecyclerView, a CheckBox and several RelativeLayout containers.
 * inflate creates the tree and hands it to bind. bind looks up each child in the order written and
 * builds the object only when all of them are found. A missing child stops the sequence at that id
 * and becomes a NullPointerException naming it, so no partially filled instance is ever returned.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class FragmentFormlistBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout's outermost
   * element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout REFReLayTellFriend;

  @NonNull
  public final RelativeLayout amtLayout;

  @NonNull
  public final EditText amtText;

  @NonNull
  public final TextView changeCircle;

  @NonNull
  public final TextView changeOp;

  @NonNull
  public final ImageButton contactList;

  @NonNull
  public final ImageView like;

  @NonNull
  public final Button offer;

  @NonNull
  public final Button rechargeBtn;

  /**
   * Only the reference is stored. Nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CheckBox simpleCheckBox;

  /**
   * Each field's declared type must match the view type that bind assigns from the lookup.
   * Changing an element's type in the layout means changing both the field and its lookup
   * variable.
   */
  @NonNull
  public final EditText spnCircle;

  @NonNull
  public final RelativeLayout spnLayoutCirle;

  @NonNull
  public final RelativeLayout spnLayoutOpr;

  @NonNull
  public final EditText spnOperator;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final TextView viewPlan;

  /**
   * Private, so the only way to obtain an instance is through bind. The argument order mirrors the
   * lookup order there.
   */
  private FragmentFormlistBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull RelativeLayout amtLayout,
      @NonNull EditText amtText, @NonNull TextView changeCircle, @NonNull TextView changeOp,
      @NonNull ImageButton contactList, @NonNull ImageView like, @NonNull Button offer,
      @NonNull Button rechargeBtn, @NonNull RecyclerView rvHistory, @NonNull ScrollView scrollView,
      @NonNull CheckBox simpleCheckBox, @NonNull EditText spnCircle,
      @NonNull RelativeLayout spnLayoutCirle, @NonNull RelativeLayout spnLayoutOpr,
      @NonNull EditText spnOperator, @NonNull EditText txtSearch, @NonNull TextView viewPlan) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.amtLayout = amtLayout;
    this.amtText = amtText;
    this.changeCircle = changeCircle;
    this.changeOp = changeOp;
    this.contactList = contactList;
    this.like = like;
    this.offer = offer;
    this.rechargeBtn = rechargeBtn;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.simpleCheckBox = simpleCheckBox;
    this.spnCircle = spnCircle;
    this.spnLayoutCirle = spnLayoutCirle;
    this.spnLayoutOpr = spnLayoutOpr;
    this.spnOperator = spnOperator;
    this.txtSearch = txtSearch;
    this.viewPlan = viewPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the typed LinearLayout root, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentFormlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are not applied
    // until a caller adds the view with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The optional attachment happens explicitly on the next
    // lines, so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_formlist, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormlistBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name after the block.
    int id;
    // Any null lookup breaks out with id still holding the value that failed. Falling off the end
    // of the block is impossible, because its last statement returns.
    missingId: {
      // Field names drop the underscores of their ids; for example, amtText comes from
      // R.id.amt_text and spnLayoutCirle from R.id.spnLayout_cirle. Renaming an id in the layout
      // means changing the matching R.id reference here.
      id = R.id.REFReLayTellFriend;
      RelativeLayout REFReLayTellFriend = ViewBindings.findChildViewById(rootView, id);
      if (REFReLayTellFriend == null) {
        break missingId;
      }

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

      id = R.id.change_circle;
      TextView changeCircle = ViewBindings.findChildViewById(rootView, id);
      if (changeCircle == null) {
        break missingId;
      }

      id = R.id.change_op;
      TextView changeOp = ViewBindings.findChildViewById(rootView, id);
      if (changeOp == null) {
        break missingId;
      }

      id = R.id.contact_list;
      ImageButton contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.offer;
      Button offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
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

      id = R.id.simpleCheckBox;
      CheckBox simpleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (simpleCheckBox == null) {
        break missingId;
      }

      id = R.id.spnCircle;
      EditText spnCircle = ViewBindings.findChildViewById(rootView, id);
      if (spnCircle == null) {
        break missingId;
      }

      id = R.id.spnLayout_cirle;
      RelativeLayout spnLayoutCirle = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutCirle == null) {
        break missingId;
      }

      id = R.id.spnLayout_opr;
      RelativeLayout spnLayoutOpr = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutOpr == null) {
        break missingId;
      }

      id = R.id.spnOperator;
      EditText spnOperator = ViewBindings.findChildViewById(rootView, id);
      if (spnOperator == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.view_plan;
      TextView viewPlan = ViewBindings.findChildViewById(rootView, id);
      if (viewPlan == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eighteen lookups succeed, so a missing
      // child is reported before a mismatched root type.
      return new FragmentFormlistBinding((LinearLayout) rootView, REFReLayTellFriend, amtLayout,
          amtText, changeCircle, changeOp, contactList, like, offer, rechargeBtn, rvHistory,
          scrollView, simpleCheckBox, spnCircle, spnLayoutCirle, spnLayoutOpr, spnOperator,
          txtSearch, viewPlan);
    }
    // Resolves the stored int to its package:id/name string. For example, a missing view_plan
    // yields "Missing required view with ID: ...:id/view_plan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
