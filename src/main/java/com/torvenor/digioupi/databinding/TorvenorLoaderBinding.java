/*
 * Holds typed references to the loader layout's views plus three bindable variables, for a
 * subclass to fill in and rebind. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding and stores each view as given. setViewModel is left to
 * the subclass, and getViewModel returns whatever the last set stored.
 */
package com.torvenor.digioupi.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvenor.digioupi.data.model.UpiDataResponse;
import com.torvenor.digioupi.data.remote.Status;
import com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel;

public abstract class TorvenorLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consSecure;

  @NonNull
  public final AppCompatImageView imgTorvenor;

  @NonNull
  public final AppCompatImageView imgSecured;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final AppCompatTextView tvProgressCircular;

  @NonNull
  public final AppCompatTextView tvSecured;

  /**
   * Protected so subclass setters can assign it directly; mStatus and mUpiresponse below work the
   * same way but have no public accessors in this class.
   */
  @Bindable
  protected TorvenorUpiViewModel mViewModel;

  @Bindable
  protected Status mStatus;

  @Bindable
  protected UpiDataResponse mUpiresponse;

  public TorvenorLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consSecure, AppCompatImageView imgTorvenor, AppCompatImageView imgSecured,
      ProgressBar progressCircular, AppCompatTextView tvProgressCircular,
      AppCompatTextView tvSecured) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.consSecure = consSecure;
    this.imgTorvenor = imgTorvenor;
    this.imgSecured = imgSecured;
    this.progressCircular = progressCircular;
    this.tvProgressCircular = tvProgressCircular;
    this.tvSecured = tvSecured;
  }

  public abstract void setViewModel(@Nullable TorvenorUpiViewModel viewModel);

  @Nullable
  public TorvenorUpiViewModel getViewModel() {
    return mViewModel;
  }
}
