/*
 * Binds a layout whose root is a RelativeLayout, unlike the LinearLayout roots of the other
 * bindings here. It exposes an EditText, two RelativeLayouts, a Button and a RecyclerView. inflate
 * builds the tree and calls bind, which resolves all five views by id before the private
 * constructor stores them.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentCommentDetailsBinding implements ViewBinding {
  /**
   * getRoot's return type is narrowed to RelativeLayout, so callers need no cast to use its
   * layout-specific methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final RelativeLayout commentEditLay;

  @NonNull
  public final RelativeLayout commentLay;

  @NonNull
  public final Button rechargeBtn;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvComment;

  private FragmentCommentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText commentEdit, @NonNull RelativeLayout commentEditLay,
      @NonNull RelativeLayout commentLay, @NonNull Button rechargeBtn,
      @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.commentEditLay = commentEditLay;
    this.commentLay = commentLay;
    this.rechargeBtn = rechargeBtn;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be read against it, while the false flag
    // keeps the returned view the layout root itself.
    View root = inflater.inflate(R.layout.fragment_comment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups go in field order, so with comment_edit missing the error names comment_edit even if
    // comment_lay is missing too.
    missingId: {
      id = R.id.comment_edit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.comment_edit_lay;
      RelativeLayout commentEditLay = ViewBindings.findChildViewById(rootView, id);
      if (commentEditLay == null) {
        break missingId;
      }

      id = R.id.comment_lay;
      RelativeLayout commentLay = ViewBindings.findChildViewById(rootView, id);
      if (commentLay == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes all lookups yet fails this cast with
      // ClassCastException.
      return new FragmentCommentDetailsBinding((RelativeLayout) rootView, commentEdit,
          commentEditLay, commentLay, rechargeBtn, rvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
