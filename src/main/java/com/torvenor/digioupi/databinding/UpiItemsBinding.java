/*
 * Abstract data-binding holder for one UPI app list item. It exposes the item's icon image and
 * app-name text views as final fields. It also holds two bindable variables, the screen view model
 * and the app data. Subclasses implement the setters so that storing a value also schedules a
 * rebind, and the getters return whatever value was last stored.
 */
package com.torvenor.digioupi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvenor.digioupi.data.model.AvailableUpiApp;
import com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class UpiItemsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iconApp;

  @NonNull
  public final AppCompatTextView upiAppName;

  @Bindable
  protected TorvenorUpiViewModel mViewModel;

  @Bindable
  protected AvailableUpiApp mUpiData;

  /**
   * The two views arrive already located by the subclass. The local field count tells the binding
   * base how many observable fields it tracks.
   */
  public UpiItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iconApp, AppCompatTextView upiAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconApp = iconApp;
    this.upiAppName = upiAppName;
  }

  public abstract void setViewModel(@Nullable TorvenorUpiViewModel viewModel);

  @Nullable
  public TorvenorUpiViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUpiData(@Nullable AvailableUpiApp upiData);

  @Nullable
  public AvailableUpiApp getUpiData() {
    return mUpiData;
  }
}
