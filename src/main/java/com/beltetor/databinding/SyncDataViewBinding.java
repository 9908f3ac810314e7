/*
 * Binds the sync_data_view layout to typed fields: four TextViews (beneficiary_ac,
 * beneficiary_ifsc, beneficiary_mobile, beneficiary_nmae) inside a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind finds each TextView by ID, casts the root and
 * builds the instance, or throws naming the first ID it could not find. Callers then set text on
 * the four fields.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class SyncDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beneficiaryAc;

  @NonNull
  public final TextView beneficiaryIfsc;

  @NonNull
  public final TextView beneficiaryMobile;

  @NonNull
  public final TextView beneficiaryNmae;

  private SyncDataViewBinding(@NonNull LinearLayout rootView, @NonNull TextView beneficiaryAc,
      @NonNull TextView beneficiaryIfsc, @NonNull TextView beneficiaryMobile,
      @NonNull TextView beneficiaryNmae) {
    this.rootView = rootView;
    this.beneficiaryAc = beneficiaryAc;
    this.beneficiaryIfsc = beneficiaryIfsc;
    this.beneficiaryMobile = beneficiaryMobile;
    this.beneficiaryNmae = beneficiaryNmae;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns it directly. The parent only supplies
    // layout params. The addView below attaches it on request and fails if parent is null.
    View root = inflater.inflate(R.layout.sync_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncDataViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order ac, ifsc, mobile, nmae. For example, if beneficiary_ifsc is
    // missing, the break leaves id at R.id.beneficiary_ifsc and the last two lookups never run.
    missingId: {
      id = R.id.beneficiary_ac;
      TextView beneficiaryAc = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryAc == null) {
        break missingId;
      }

      id = R.id.beneficiary_ifsc;
      TextView beneficiaryIfsc = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryIfsc == null) {
        break missingId;
      }

      id = R.id.beneficiary_mobile;
      TextView beneficiaryMobile = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryMobile == null) {
        break missingId;
      }

      id = R.id.beneficiary_nmae;
      TextView beneficiaryNmae = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryNmae == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the layout's top element is of another type.
      return new SyncDataViewBinding((LinearLayout) rootView, beneficiaryAc, beneficiaryIfsc,
          beneficiaryMobile, beneficiaryNmae);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
