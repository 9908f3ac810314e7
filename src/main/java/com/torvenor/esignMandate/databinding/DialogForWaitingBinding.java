package com.torvenor.esignMandate.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View-binding holder for the waiting dialog whose getRoot returns the ConstraintLayout held in
 * rootView.
 */
public final class DialogForWaitingBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
