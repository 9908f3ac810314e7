/*
 * Binds the fragment_insert_aeps_bank layout, which has ten required views: seven EditTexts, a
 * RelativeLayout, a Button and a ScrollView under a LinearLayout root. inflate builds the tree and
 * passes its root to bind, which checks each id in a fixed order and gives the views to the
 * private constructor only once every one has been found. The first lookup that fails ends binding
 * with a NullPointerException that names that view's resource, and later ids are not checked.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentInsertAepsBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText acBranch;

  @NonNull
  public final EditText acIfsc;

  @NonNull
  public final RelativeLayout acLayout;

  @NonNull
  public final EditText acName;

  @NonNull
  public final EditText acNo;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Called only from bind, so every argument has already passed a null check; the fields are final
   * and keep these exact view objects.
   */
  private FragmentInsertAepsBankBinding(@NonNull LinearLayout rootView, @NonNull EditText acBranch,
      @NonNull EditText acIfsc, @NonNull RelativeLayout acLayout, @NonNull EditText acName,
      @NonNull EditText acNo, @NonNull Button addBtn, @NonNull EditText bankName,
      @NonNull EditText email, @NonNull EditText mobile, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.acBranch = acBranch;
    this.acIfsc = acIfsc;
    this.acLayout = acLayout;
    this.acName = acName;
    this.acNo = acNo;
    this.addBtn = addBtn;
    this.bankName = bankName;
    this.email = email;
    this.mobile = mobile;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the same object a caller attaches or passes to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static FragmentInsertAepsBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, which produces a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsertAepsBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView rather than by the inflater, so bind
    // always gets the layout root; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_insert_aeps_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsertAepsBankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The ten checks run in the order below. For example, if ac_no and email were both missing, id
    // would be left at R.id.ac_no, the fifth check, and only ac_no would appear in the message.
    missingId: {
      id = R.id.ac_branch;
      EditText acBranch = ViewBindings.findChildViewById(rootView, id);
      if (acBranch == null) {
        break missingId;
      }

      id = R.id.ac_ifsc;
      EditText acIfsc = ViewBindings.findChildViewById(rootView, id);
      if (acIfsc == null) {
        break missingId;
      }

      // The view under ac_layout must be a RelativeLayout or a subclass of it; a different layout
      // class throws ClassCastException at this assignment rather than being reported as missing.
      id = R.id.ac_layout;
      RelativeLayout acLayout = ViewBindings.findChildViewById(rootView, id);
      if (acLayout == null) {
        break missingId;
      }

      id = R.id.ac_name;
      EditText acName = ViewBindings.findChildViewById(rootView, id);
      if (acName == null) {
        break missingId;
      }

      id = R.id.ac_no;
      EditText acNo = ViewBindings.findChildViewById(rootView, id);
      if (acNo == null) {
        break missingId;
      }

      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // R.id.email and R.id.mobile are looked up only inside this rootView, so views with the same
      // ids in other layouts do not affect the result.
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast also requires the layout's root
      // element to be a LinearLayout.
      return new FragmentInsertAepsBankBinding((LinearLayout) rootView, acBranch, acIfsc, acLayout,
          acName, acNo, addBtn, bankName, email, mobile, scrollView);
    }
    // id holds the value of the failed lookup, and getResourceName gives its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
