/*
 * Builds and binds the view tree of the fragment_dthbooking layout. inflate creates the tree from
 * that layout and passes the root to bind. bind resolves eleven required child views, stopping at
 * the first one that is absent. Only when all of them are found does it build the binding through
 * the private constructor, so every public field is non-null. The layout's root has to be a
 * LinearLayout for the cast in bind to hold.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentDthbookingBinding implements ViewBinding {
  /**
   * The root is kept private; getRoot exposes it as a LinearLayout, the type the cast in bind
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageButton downArrow2;

  @NonNull
  public final ImageButton downArrow3;

  @NonNull
  public final ImageView like;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spnCircle;

  @NonNull
  public final Spinner spnCircle3;

  @NonNull
  public final RelativeLayout spnLayoutCirle;

  @NonNull
  public final RelativeLayout spnLayoutCirle3;

  /**
   * The arguments come straight from bind's lookups, each already checked against null, and are
   * stored unchanged in the final fields.
   */
  private FragmentDthbookingBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull ImageButton downArrow2, @NonNull ImageButton downArrow3, @NonNull ImageView like,
      @NonNull Button rechargeBtn, @NonNull RecyclerView rvHistory, @NonNull ScrollView scrollView,
      @NonNull Spinner spnCircle, @NonNull Spinner spnCircle3, @NonNull RelativeLayout spnLayoutCirle,
      @NonNull RelativeLayout spnLayoutCirle3) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.downArrow2 = downArrow2;
    this.downArrow3 = downArrow3;
    this.like = like;
    this.rechargeBtn = rechargeBtn;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.spnCircle = spnCircle;
    this.spnCircle3 = spnCircle3;
    this.spnLayoutCirle = spnLayoutCirle;
    this.spnLayoutCirle3 = spnLayoutCirle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDthbookingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the short form with no parent and no attachment; a caller that needs the view in a
    // container must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDthbookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater uses parent only to create fitting layout params; the view is
    // added to parent in the next step, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dthbooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDthbookingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest one in this list is reported. For example, with both down_arrow3
      // and spnCircle gone, the message names down_arrow3.
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.down_arrow2;
      ImageButton downArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow2 == null) {
        break missingId;
      }

      id = R.id.down_arrow3;
      ImageButton downArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow3 == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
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

      id = R.id.spnCircle;
      Spinner spnCircle = ViewBindings.findChildViewById(rootView, id);
      if (spnCircle == null) {
        break missingId;
      }

      id = R.id.spnCircle3;
      Spinner spnCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (spnCircle3 == null) {
        break missingId;
      }

      id = R.id.spnLayout_cirle;
      RelativeLayout spnLayoutCirle = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutCirle == null) {
        break missingId;
      }

      id = R.id.spnLayout_cirle3;
      RelativeLayout spnLayoutCirle3 = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutCirle3 == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups succeeded. The cast requires the
      // inflated root to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentDthbookingBinding((LinearLayout) rootView, cancelBtn, downArrow2,
          downArrow3, like, rechargeBtn, rvHistory, scrollView, spnCircle, spnCircle3,
          spnLayoutCirle, spnLayoutCirle3);
    }
    // The id still holds the value stored just before the failed lookup, and it is turned into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
