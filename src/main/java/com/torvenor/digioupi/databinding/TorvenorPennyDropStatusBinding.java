/*
 * Declares the status sub-layout's binding: typed references to its views and three bindable
 * variables, with the setters for viewModel and upiresponse left to a subclass. The constructor
 * passes the component, root and observed-slot count to ViewDataBinding and stores each view as
 * given. The getters return whatever a setter last stored.
 */
package com.torvenor.digioupi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvenor.digioupi.data.model.ReversePennyDropResponse;
import com.torvenor.digioupi.data.remote.Status;
import com.torvenor.digioupi.ui.pennydrop.TorvenorPennyDropViewModel;

/**
 * Binding for torvenor_penny_drop_status, which is included in the penny drop layout. The parent
 * binding controls its root's visibility.
 */
public abstract class TorvenorPennyDropStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consSecure;

  @NonNull
  public final ConstraintLayout dataTv;

  @NonNull
  public final AppCompatImageView imgTorvenor;

  @NonNull
  public final AppCompatImageView imgSecured;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final ConstraintLayout masterStatus;

  @NonNull
  public final AppCompatTextView tvSecured;

  @NonNull
  public final AppCompatTextView txtMsgBrief;

  @NonNull
  public final AppCompatTextView txtRetry;

  @NonNull
  public final AppCompatTextView txtStatusMsg;

  /**
   * Protected for direct assignment by subclass setters; mStatus below has no public accessor in
   * this class.
   */
  @Bindable
  protected TorvenorPennyDropViewModel mViewModel;

  @Bindable
  protected Status mStatus;

  @Bindable
  protected ReversePennyDropResponse mUpiresponse;

  /**
   * Each argument is assigned to the field of the same name without checks.
   */
  public TorvenorPennyDropStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consSecure, ConstraintLayout dataTv, AppCompatImageView imgTorvenor,
      AppCompatImageView imgSecured, AppCompatImageView imgSuccess, ConstraintLayout masterStatus,
      AppCompatTextView tvSecured, AppCompatTextView txtMsgBrief, AppCompatTextView txtRetry,
      AppCompatTextView txtStatusMsg) {
    // _localFieldCount sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.consSecure = consSecure;
    this.dataTv = dataTv;
    this.imgTorvenor = imgTorvenor;
    this.imgSecured = imgSecured;
    this.imgSuccess = imgSuccess;
    this.masterStatus = masterStatus;
    this.tvSecured = tvSecured;
    this.txtMsgBrief = txtMsgBrief;
    this.txtRetry = txtRetry;
    this.txtStatusMsg = txtStatusMsg;
  }

  public abstract void setViewModel(@Nullable TorvenorPennyDropViewModel viewModel);

  @Nullable
  public TorvenorPennyDropViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which decides whether storing a response also schedules a rebind.
   */
  public abstract void setUpiresponse(@Nullable ReversePennyDropResponse upiresponse);

  @Nullable
  public ReversePennyDropResponse getUpiresponse() {
    return mUpiresponse;
  }
}
