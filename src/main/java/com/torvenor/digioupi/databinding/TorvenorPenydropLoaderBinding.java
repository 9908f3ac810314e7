/*
 * Abstract holder for the penny-drop loader layout. It keeps the five views given to its
 * constructor as final fields, plus three bindable variables, while a generated subclass supplies
 * setViewModel and the rebinding logic. Callers reach the views directly through the public fields
 * and read the view model back through getViewModel.
 */
package com.torvenor.digioupi.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torvenor.digioupi.data.remote.Status;
import com.torvenor.digioupi.ui.pennydrop.TorvenorPennyDropViewModel;

public abstract class TorvenorPenydropLoaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgTorvenor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSecured;
    @NonNull
    public final ProgressBar progressCircular;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProgressCircular;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSecured;
    // variables
    @Bindable
    protected Status mStatus;
    /**
     * Typed as UpiDataResponse here, whereas the status binding for the same view model takes a
     * ReversePennyDropResponse.
     */
    @Bindable
    protected com.torvenor.digioupi.data.model.UpiDataResponse mUpiresponse;
    @Bindable
    protected TorvenorPennyDropViewModel mViewModel;

    public TorvenorPenydropLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgTorvenor
        , androidx.appcompat.widget.AppCompatImageView imgSecured
        , ProgressBar progressCircular
        , androidx.appcompat.widget.AppCompatTextView tvProgressCircular
        , androidx.appcompat.widget.AppCompatTextView tvSecured
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; the base class
        // sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTorvenor = imgTorvenor;
        this.imgSecured = imgSecured;
        this.progressCircular = progressCircular;
        this.tvProgressCircular = tvProgressCircular;
        this.tvSecured = tvSecured;
    }
    public abstract void setViewModel(@Nullable TorvenorPennyDropViewModel ViewModel);

    @Nullable
    public TorvenorPennyDropViewModel getViewModel() {
      return mViewModel;
    }
}
