/*
 * Binds the three required children of the fragment_insurance_operator_view layout, a
 * RecyclerView, a NestedScrollView and an EditText, under a FrameLayout root. inflate inflates
 * that layout and passes its root to bind. bind checks the ids in order and either returns a
 * filled binding or throws for the first one that is missing.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentInsuranceOperatorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOparatorinsurance;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchLayoutEdit;

  private FragmentInsuranceOperatorViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOparatorinsurance, @NonNull NestedScrollView scrollView,
      @NonNull EditText searchLayoutEdit) {
    this.rootView = rootView;
    this.rvOparatorinsurance = rvOparatorinsurance;
    this.scrollView = scrollView;
    this.searchLayoutEdit = searchLayoutEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceOperatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceOperatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_insurance_operator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceOperatorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only search_layout_edit is missing, both earlier lookups succeed and id ends as
    // R.id.search_layout_edit. The message is then "Missing required view with ID: " followed by
    // that id's full package:id/search_layout_edit name.
    missingId: {
      id = R.id.rv_oparatorinsurance;
      // The assignment casts the found view to RecyclerView, so a view of another type under this
      // id throws ClassCastException; the null check covers only absence.
      RecyclerView rvOparatorinsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvOparatorinsurance == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_layout_edit;
      EditText searchLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutEdit == null) {
        break missingId;
      }

      return new FragmentInsuranceOperatorViewBinding((FrameLayout) rootView, rvOparatorinsurance,
          scrollView, searchLayoutEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
