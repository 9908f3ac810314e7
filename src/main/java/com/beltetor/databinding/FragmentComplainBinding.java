/*
 * Wraps the views of the fragment_complain layout in one object, so callers reach each view
 * through a typed final field instead of looking it up by id. A caller either inflates the layout
 * with one of the two inflate methods, which both end in bind, or passes an already inflated view
 * straight to bind. bind looks up all nineteen child views, stops and throws at the first one that
 * is absent, and otherwise passes them with the root to the private constructor. The instance
 * holds no other state, and getRoot returns the top LinearLayout that contains every bound view.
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

public final class FragmentComplainBinding implements ViewBinding {
  /**
   * Top of the inflated layout and the view that bind searched under; it is kept private and
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child view that bind matched to it. The fields are final and
   * set once, so for the life of this object they keep pointing at the same views.
   */
  @NonNull
  public final TextView complainCateTypeText;

  @NonNull
  public final EditText complainDate;

  @NonNull
  public final EditText complainDetails;

  @NonNull
  public final EditText complainIssue;

  @NonNull
  public final Spinner complainSpn;

  @NonNull
  public final Spinner complainSpnCate;

  @NonNull
  public final EditText complainSubject;

  @NonNull
  public final TextView complainTypeText;

  @NonNull
  public final ImageButton downArrow;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout spnLayout;

  @NonNull
  public final RelativeLayout spnLayoutCate;

  @NonNull
  public final RelativeLayout spnLayoutComdetails;

  @NonNull
  public final RelativeLayout spnLayoutComsubr;

  @NonNull
  public final RelativeLayout spnLayoutIssue;

  @NonNull
  public final TextView txtIssue;

  @NonNull
  public final Button uploadDoc;

  @NonNull
  public final ImageView uploadPassbook;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private FragmentComplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView complainCateTypeText, @NonNull EditText complainDate,
      @NonNull EditText complainDetails, @NonNull EditText complainIssue,
      @NonNull Spinner complainSpn, @NonNull Spinner complainSpnCate,
      @NonNull EditText complainSubject, @NonNull TextView complainTypeText,
      @NonNull ImageButton downArrow, @NonNull Button rechargeBtn, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout spnLayout, @NonNull RelativeLayout spnLayoutCate,
      @NonNull RelativeLayout spnLayoutComdetails, @NonNull RelativeLayout spnLayoutComsubr,
      @NonNull RelativeLayout spnLayoutIssue, @NonNull TextView txtIssue,
      @NonNull Button uploadDoc, @NonNull ImageView uploadPassbook) {
    this.rootView = rootView;
    this.complainCateTypeText = complainCateTypeText;
    this.complainDate = complainDate;
    this.complainDetails = complainDetails;
    this.complainIssue = complainIssue;
    this.complainSpn = complainSpn;
    this.complainSpnCate = complainSpnCate;
    this.complainSubject = complainSubject;
    this.complainTypeText = complainTypeText;
    this.downArrow = downArrow;
    this.rechargeBtn = rechargeBtn;
    this.scrollView = scrollView;
    this.spnLayout = spnLayout;
    this.spnLayoutCate = spnLayoutCate;
    this.spnLayoutComdetails = spnLayoutComdetails;
    this.spnLayoutComsubr = spnLayoutComsubr;
    this.spnLayoutIssue = spnLayoutIssue;
    this.txtIssue = txtIssue;
    this.uploadDoc = uploadDoc;
    this.uploadPassbook = uploadPassbook;
  }

  /**
   * This is the view a caller hands to the framework as the fragment's view, and each child field
   * sits somewhere beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and stays detached, exactly as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants the view attached. parent is
    // still passed so the inflater can build the root's layout params from it. If attachToRoot
    // were true, inflate would return parent instead of the layout root, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from a view that already holds this layout. rootView must be a
   * LinearLayout, because it is cast to one at the end, and every listed id must exist beneath it.
   */
  @NonNull
  public static FragmentComplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the error path after it. id is assigned
    // before every lookup, so after a break it holds the id of the first view that was not found.
    // For example, if complain_date is absent, the search stops there, id equals
    // R.id.complain_date, and none of the later ids are tried.
    missingId: {
      id = R.id.complain_cate_type_text;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the id is absent. The assignment is an unchecked generic
      // cast, so a view of another class under this id fails here with a ClassCastException.
      TextView complainCateTypeText = ViewBindings.findChildViewById(rootView, id);
      if (complainCateTypeText == null) {
        break missingId;
      }

      id = R.id.complain_date;
      EditText complainDate = ViewBindings.findChildViewById(rootView, id);
      if (complainDate == null) {
        break missingId;
      }

      id = R.id.complain_details;
      EditText complainDetails = ViewBindings.findChildViewById(rootView, id);
      if (complainDetails == null) {
        break missingId;
      }

      id = R.id.complain_issue;
      EditText complainIssue = ViewBindings.findChildViewById(rootView, id);
      if (complainIssue == null) {
        break missingId;
      }

      id = R.id.complainSpn;
      Spinner complainSpn = ViewBindings.findChildViewById(rootView, id);
      if (complainSpn == null) {
        break missingId;
      }

      id = R.id.complainSpnCate;
      Spinner complainSpnCate = ViewBindings.findChildViewById(rootView, id);
      if (complainSpnCate == null) {
        break missingId;
      }

      id = R.id.complain_subject;
      EditText complainSubject = ViewBindings.findChildViewById(rootView, id);
      if (complainSubject == null) {
        break missingId;
      }

      id = R.id.complain_type_text;
      TextView complainTypeText = ViewBindings.findChildViewById(rootView, id);
      if (complainTypeText == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageButton downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      // FragmentContactUsBinding and FragmentDMR2Binding also look up scroll_view. Each binding
      // searches only under its own root, so the shared id never mixes their views.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnLayout;
      RelativeLayout spnLayout = ViewBindings.findChildViewById(rootView, id);
      if (spnLayout == null) {
        break missingId;
      }

      id = R.id.spnLayoutCate;
      RelativeLayout spnLayoutCate = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutCate == null) {
        break missingId;
      }

      id = R.id.spnLayout_comdetails;
      RelativeLayout spnLayoutComdetails = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutComdetails == null) {
        break missingId;
      }

      id = R.id.spnLayout_comsubr;
      RelativeLayout spnLayoutComsubr = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutComsubr == null) {
        break missingId;
      }

      id = R.id.spnLayout_issue;
      RelativeLayout spnLayoutIssue = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutIssue == null) {
        break missingId;
      }

      id = R.id.txt_issue;
      TextView txtIssue = ViewBindings.findChildViewById(rootView, id);
      if (txtIssue == null) {
        break missingId;
      }

      id = R.id.upload_doc;
      Button uploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (uploadDoc == null) {
        break missingId;
      }

      id = R.id.upload_passbook;
      ImageView uploadPassbook = ViewBindings.findChildViewById(rootView, id);
      if (uploadPassbook == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. Even then, the cast throws
      // ClassCastException if bind was given a root that is not a LinearLayout.
      return new FragmentComplainBinding((LinearLayout) rootView, complainCateTypeText,
          complainDate, complainDetails, complainIssue, complainSpn, complainSpnCate,
          complainSubject, complainTypeText, downArrow, rechargeBtn, scrollView, spnLayout,
          spnLayoutCate, spnLayoutComdetails, spnLayoutComsubr, spnLayoutIssue, txtIssue, uploadDoc,
          uploadPassbook);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these views therefore fails at bind time rather than later, when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
