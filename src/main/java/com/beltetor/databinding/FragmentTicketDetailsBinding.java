/*
 * Holds the single RecyclerView of the fragment_ticket_details layout, which has a LinearLayout
 * root. inflate builds the tree and calls bind. bind returns a holder only if rv_complain_details
 * exists below the root; otherwise it throws a NullPointerException naming that id.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class FragmentTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvComplainDetails;

  private FragmentTicketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvComplainDetails) {
    this.rootView = rootView;
    this.rvComplainDetails = rvComplainDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout parameters here. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Even with one lookup, the break path is used. A null RecyclerView jumps to the throw, where
    // id is always R.id.rv_complain_details.
    missingId: {
      id = R.id.rv_complain_details;
      RecyclerView rvComplainDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvComplainDetails == null) {
        break missingId;
      }

      return new FragmentTicketDetailsBinding((LinearLayout) rootView, rvComplainDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
