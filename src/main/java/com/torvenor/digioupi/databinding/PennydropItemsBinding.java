/*
 * Declares the binding for one item view that shows an AvailableUpiApp's icon and name and carries
 * a TorvenorPennyDropViewModel. It exposes the two views as fields and leaves the two variable
 * setters abstract, so a subclass decides how a new value is stored and when the views are
 * redrawn.
 */
package com.torvenor.digioupi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torvenor.digioupi.data.model.AvailableUpiApp;
import com.torvenor.digioupi.ui.pennydrop.TorvenorPennyDropViewModel;

public abstract class PennydropItemsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView iconApp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView upiAppName;

  @Bindable
  protected AvailableUpiApp mUpiData;

  @Bindable
  protected TorvenorPennyDropViewModel mViewModel;

  public PennydropItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView iconApp,
      androidx.appcompat.widget.AppCompatTextView upiAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconApp = iconApp;
    this.upiAppName = upiAppName;
  }

  public abstract void setUpiData(@Nullable AvailableUpiApp upiData);

  public abstract void setViewModel(@Nullable TorvenorPennyDropViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, or null if nothing has been set yet.
   */
  @Nullable
  public TorvenorPennyDropViewModel getViewModel() {
    return mViewModel;
  }
}
