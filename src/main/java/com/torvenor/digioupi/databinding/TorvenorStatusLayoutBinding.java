/*
 * Constructor arguments arrive in the order a generated subclass casts them from its bindings
 * array and are stored unchanged. The getters return whatever the subclass setters last stored,
 * which is null until a setter runs. Views are read straight from the public final fields, and a
 * subclass handles all rebinding.
 */
package com.torvenor.digioupi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torvenor.digioupi.data.remote.Status;
import com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel;

/**
 * Base for the UPI status layout bound to TorvenorUpiViewModel. It exposes ten views by id and three
 * bindable variables. Subclasses must implement setUpiresponse and setViewModel; no setter for
 * mStatus is declared here.
 */
public abstract class TorvenorStatusLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consSecure;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dataTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgTorvenor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSecured;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSuccess;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout masterStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSecured;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtMsgBrief;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRetry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStatusMsg;
    // variables
    @Bindable
    protected Status mStatus;
    /**
     * Declared as UpiDataResponse to match the abstract setter and the getter below.
     */
    @Bindable
    protected com.torvenor.digioupi.data.model.UpiDataResponse mUpiresponse;
    @Bindable
    protected TorvenorUpiViewModel mViewModel;

    public TorvenorStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout consSecure
        , androidx.constraintlayout.widget.ConstraintLayout dataTv
        , androidx.appcompat.widget.AppCompatImageView imgTorvenor
        , androidx.appcompat.widget.AppCompatImageView imgSecured
        , androidx.appcompat.widget.AppCompatImageView imgSuccess
        , androidx.constraintlayout.widget.ConstraintLayout masterStatus
        , androidx.appcompat.widget.AppCompatTextView tvSecured
        , androidx.appcompat.widget.AppCompatTextView txtMsgBrief
        , androidx.appcompat.widget.AppCompatTextView txtRetry
        , androidx.appcompat.widget.AppCompatTextView txtStatusMsg
    ) {
        // _localFieldCount tells the base binding how many observable fields the subclass watches.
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
    /**
     * The response type here is UpiDataResponse, whereas TorvenorPennyDropStatusBindingImpl takes a
     * ReversePennyDropResponse.
     */
    public abstract void setUpiresponse(@Nullable com.torvenor.digioupi.data.model.UpiDataResponse Upiresponse);

    /**
     * Returns null until a subclass setter has stored a response.
     */
    @Nullable
    public com.torvenor.digioupi.data.model.UpiDataResponse getUpiresponse() {
      return mUpiresponse;
    }
    public abstract void setViewModel(@Nullable TorvenorUpiViewModel ViewModel);

    /**
     * Returns the view model last given to the subclass setter, or null before any call.
     */
    @Nullable
    public TorvenorUpiViewModel getViewModel() {
      return mViewModel;
    }
}
