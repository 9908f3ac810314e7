/*
 * Gives typed access to the views of a landphone recharge form, the outer LinearLayout plus 26
 * required children such as text fields, spinners, buttons and layout groups. The inflate
 * overloads create the view tree and always finish by calling bind, which can also be used on a
 * tree inflated elsewhere. bind checks every id in a fixed sequence and stops at the first absent
 * one, throwing an exception that names it. When all are found, the private constructor stores the
 * references, and getRoot exposes the outer view for display.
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
 * All fields are final and filled once by the constructor, so a binding always matches the tree it
 * was bound to; rebinding a different tree means calling bind again.
 */
public final class FragmentLandphonerechareBinding implements ViewBinding {
  /**
   * Search root for bind and the value getRoot returns; it must be a LinearLayout or bind fails at
   * the final cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lookups in bind follow the same sequence as these declarations, starting with this one, so
   * this id is the first one checked.
   */
  @NonNull
  public final RelativeLayout REFReLayTellFriend;

  @NonNull
  public final RelativeLayout amtLayout;

  @NonNull
  public final EditText amtText;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RelativeLayout custoLayout;

  @NonNull
  public final RelativeLayout custoMobLayout;

  @NonNull
  public final RelativeLayout custoNameLayout;

  @NonNull
  public final EditText customerAccount;

  @NonNull
  public final EditText customerMobile;

  @NonNull
  public final EditText customerName;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final LinearLayout moreRoted;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText sdtSearch;

  @NonNull
  public final RelativeLayout spnLayoutOpr;

  @NonNull
  public final RelativeLayout spnLayoutState;

  @NonNull
  public final Spinner spnOperator;

  @NonNull
  public final Spinner spnSate;

  @NonNull
  public final RelativeLayout stdLayout;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final TextView viewBill;

  /**
   * Called only from bind after all 26 child lookups succeeded; each argument is stored in the
   * field with the same name, in declaration order.
   */
  private FragmentLandphonerechareBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull RelativeLayout amtLayout,
      @NonNull EditText amtText, @NonNull Button cancelBtn, @NonNull RelativeLayout custoLayout,
      @NonNull RelativeLayout custoMobLayout, @NonNull RelativeLayout custoNameLayout,
      @NonNull EditText customerAccount, @NonNull EditText customerMobile,
      @NonNull EditText customerName, @NonNull ImageButton downArrow,
      @NonNull ImageButton downArrow2, @NonNull LinearLayout hideLayout, @NonNull ImageView moreImg,
      @NonNull LinearLayout moreRoted, @NonNull TextView moreTxt, @NonNull Button rechargeBtn,
      @NonNull ScrollView scrollView, @NonNull EditText sdtSearch,
      @NonNull RelativeLayout spnLayoutOpr, @NonNull RelativeLayout spnLayoutState,
      @NonNull Spinner spnOperator, @NonNull Spinner spnSate, @NonNull RelativeLayout stdLayout,
      @NonNull EditText txtSearch, @NonNull TextView viewBill) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.amtLayout = amtLayout;
    this.amtText = amtText;
    this.cancelBtn = cancelBtn;
    this.custoLayout = custoLayout;
    this.custoMobLayout = custoMobLayout;
    this.custoNameLayout = custoNameLayout;
    this.customerAccount = customerAccount;
    this.customerMobile = customerMobile;
    this.customerName = customerName;
    this.downArrow = downArrow;
    this.downArrow2 = downArrow2;
    this.hideLayout = hideLayout;
    this.moreImg = moreImg;
    this.moreRoted = moreRoted;
    this.moreTxt = moreTxt;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.sdtSearch = sdtSearch;
    this.spnLayoutOpr = spnLayoutOpr;
    this.spnLayoutState = spnLayoutState;
    this.spnOperator = spnOperator;
    this.spnSate = spnSate;
    this.stdLayout = stdLayout;
    this.txtSearch = txtSearch;
    this.viewBill = viewBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored reference unchanged, so repeated calls give the same view object.
    return rootView;
  }

  @NonNull
  public static FragmentLandphonerechareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandphonerechareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only supplies LayoutParams so the
    // outer view gets sizes suited to that container.
    View root = inflater.inflate(R.layout.fragment_landphonerechare, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater, and it requires parent to be non-null
      // when attachToParent is true.
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLandphonerechareBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can report which lookup failed.
    int id;
    // A null from any lookup jumps past the return straight to the throw; later ids in the
    // sequence are then not checked at all, so only the first absent view is ever reported.
    missingId: {
      // Ids such as amtLayout, down_arrow2, recharge_btn and scroll_view are the same R.id
      // constants used by the land-line payment binding, but each lookup only searches beneath
      // this binding's own rootView.
      id = R.id.REFReLayTellFriend;
      // A view found under this id but of another class fails the implicit cast with
      // ClassCastException instead of taking the null path.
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

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.custo_layout;
      RelativeLayout custoLayout = ViewBindings.findChildViewById(rootView, id);
      if (custoLayout == null) {
        break missingId;
      }

      id = R.id.custo_mob_layout;
      RelativeLayout custoMobLayout = ViewBindings.findChildViewById(rootView, id);
      if (custoMobLayout == null) {
        break missingId;
      }

      id = R.id.custo_name_layout;
      RelativeLayout custoNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (custoNameLayout == null) {
        break missingId;
      }

      id = R.id.customer_account;
      EditText customerAccount = ViewBindings.findChildViewById(rootView, id);
      if (customerAccount == null) {
        break missingId;
      }

      id = R.id.customer_mobile;
      EditText customerMobile = ViewBindings.findChildViewById(rootView, id);
      if (customerMobile == null) {
        break missingId;
      }

      id = R.id.customer_name;
      EditText customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.down_arrow2;
      ImageButton downArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow2 == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.more_roted;
      LinearLayout moreRoted = ViewBindings.findChildViewById(rootView, id);
      if (moreRoted == null) {
        break missingId;
      }

      id = R.id.more_txt;
      TextView moreTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreTxt == null) {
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

      id = R.id.sdtSearch;
      EditText sdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (sdtSearch == null) {
        break missingId;
      }

      id = R.id.spnLayout_opr;
      RelativeLayout spnLayoutOpr = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutOpr == null) {
        break missingId;
      }

      id = R.id.spnLayout_state;
      RelativeLayout spnLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutState == null) {
        break missingId;
      }

      id = R.id.spnOperator;
      Spinner spnOperator = ViewBindings.findChildViewById(rootView, id);
      if (spnOperator == null) {
        break missingId;
      }

      id = R.id.spnSate;
      Spinner spnSate = ViewBindings.findChildViewById(rootView, id);
      if (spnSate == null) {
        break missingId;
      }

      id = R.id.stdLayout;
      RelativeLayout stdLayout = ViewBindings.findChildViewById(rootView, id);
      if (stdLayout == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.view_bill;
      TextView viewBill = ViewBindings.findChildViewById(rootView, id);
      if (viewBill == null) {
        break missingId;
      }

      // Cast of rootView to LinearLayout; the child lookups do not depend on the root's class, so
      // this is the only place a wrong root class is detected.
      return new FragmentLandphonerechareBinding((LinearLayout) rootView, REFReLayTellFriend,
          amtLayout, amtText, cancelBtn, custoLayout, custoMobLayout, custoNameLayout,
          customerAccount, customerMobile, customerName, downArrow, downArrow2, hideLayout, moreImg,
          moreRoted, moreTxt, rechargeBtn, scrollView, sdtSearch, spnLayoutOpr, spnLayoutState,
          spnOperator, spnSate, stdLayout, txtSearch, viewBill);
    }
    // Only reachable after a break, with id set to the failed lookup. For example, if
    // REFReLayTellFriend and amt_layout exist but amt_text does not, id equals R.id.amt_text and
    // its full resource name is inserted into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
