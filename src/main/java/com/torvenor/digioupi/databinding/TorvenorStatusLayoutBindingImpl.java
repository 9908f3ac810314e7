/*
 * Drives the status panel of the UPI flow. It turns a UpiDataResponse and a TorvenorUpiViewModel
 * into a Success or Failure label, sets which of the message, retry and status views are shown,
 * and wires a retry click. Setters and observer callbacks only OR bits into mDirtyFlags under the
 * object lock and then ask for a rebind. executeBindings later takes and clears all of those bits
 * in one step, then updates only the views whose bits are set. The view model's apiResponse
 * LiveData and errorMessage ObservableField are watched as local fields 0 and 1, so their changes
 * come back through onFieldChange into the same flag word.
 */
package com.torvenor.digioupi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvenor.digioupi.BR;
import com.torvenor.digioupi.R;

/**
 * Implementing the generated callback Listener lets mCallback2 send clicks from txtRetry back into
 * _internalCallbackOnClick on this instance.
 */
public class TorvenorStatusLayoutBindingImpl extends TorvenorStatusLayoutBinding implements com.torvenor.digioupi.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts, so it creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound expression to their slots, 4 to 9, in the
        // bindings array. Slots 0 to 3 hold the bound views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_tv, 4);
        sViewsWithIds.put(R.id.img_success, 5);
        sViewsWithIds.put(R.id.cons_secure, 6);
        sViewsWithIds.put(R.id.img_secured_, 7);
        sViewsWithIds.put(R.id.tv_secured_, 8);
        sViewsWithIds.put(R.id.img_torvenor, 9);
    }
    /**
     * Created once in the constructor with callback id 1. executeBindings attaches it to txtRetry
     * only on a full invalidation.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public TorvenorStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots, 0 to 3 for the bound views and 4 to 9 from sViewsWithIds.
        // The private constructor then casts each slot to the type its field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TorvenorStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields tracked: apiResponse as id 0 and errorMessage
        // as id 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // These binding tags are no longer needed once the views are mapped. setRootTag instead
        // ties this binding to the root view.
        this.masterStatus.setTag(null);
        this.txtMsgBrief.setTag(null);
        this.txtRetry.setTag(null);
        this.txtStatusMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torvenor.digioupi.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without it, no text, visibility or click listener would
        // be set until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is part of every mask executeBindings tests
                // (0x39, 0x33, 0x31, 0x32 and 0x20), so this one bit makes every block run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that the variable doesn't belong to this
        // layout.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.torvenor.digioupi.data.remote.Status) variable);
        }
        else if (BR.upiresponse == variableId) {
            setUpiresponse((com.torvenor.digioupi.data.model.UpiDataResponse) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.torvenor.digioupi.data.remote.Status Status) {
        this.mStatus = Status;
    }

    @Override
    public void setUpiresponse(@Nullable com.torvenor.digioupi.data.model.UpiDataResponse Upiresponse) {
        this.mUpiresponse = Upiresponse;
        synchronized(this) {
            // 0x8 is part of mask 0x39, so a new response rebuilds the Success or Failure label.
            // It leaves the view visibilities as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.upiresponse);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every data mask, so swapping the view model re-reads apiResponse and
            // errorMessage and moves both observer registrations to the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the registration calls in executeBindings. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApiResponse((androidx.lifecycle.LiveData<com.torvenor.digioupi.data.remote.ApiResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApiResponse(androidx.lifecycle.LiveData<com.torvenor.digioupi.data.remote.ApiResponse> ViewModelApiResponse, int fieldId) {
        // Only whole-object changes (BR._all) count. Returning true reports that a rebind is
        // needed. 0x1 reruns the visibility block and, through mask 0x39, the status label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 reruns only the errorMessage text of txtMsgBrief.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock means a change that arrives while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGet = null;
        boolean viewModelApiResponseValueStatusERROR = false;
        com.torvenor.digioupi.data.model.UpiDataResponse upiresponse = mUpiresponse;
        boolean upiresponseStatusPartial = false;
        boolean upiresponseStatusAuthFailed = false;
        boolean upiresponseStatusCancelled = false;
        boolean upiresponseStatusRevoked = false;
        boolean upiresponseStatusAwaitingAck = false;
        java.lang.String statusText = null;
        com.torvenor.digioupi.data.remote.Status viewModelApiResponseValueStatus = null;
        com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.torvenor.digioupi.data.remote.ApiResponse> viewModelApiResponse = null;
        com.torvenor.digioupi.data.remote.ApiResponse viewModelApiResponseValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        java.lang.String upiresponseStatus = null;
        int viewModelApiResponseValueStatusViewVISIBLEViewGONE = 0;
        int viewModelApiResponseValueStatusViewGONEViewVISIBLE = 0;

        // Mask 0x39 means the response, the view model, apiResponse or a full invalidation is
        // pending. Bits above 0x20 are ORed only into this local copy, never into mDirtyFlags.
        // They record which branch each check took, so later blocks know whether the next string
        // comparison is still needed.
        if ((dirtyFlags & 0x39L) != 0) {

                // A null response leaves the status null, and every equals check then yields
                // false.
                if (upiresponse != null) {
                    // read upiresponse.status
                    upiresponseStatus = upiresponse.getStatus();
                }

                // read upiresponse.status.equals("partial")
                upiresponseStatusPartial = (upiresponseStatus) != null ? (upiresponseStatus).equals("partial") : false;
            if((dirtyFlags & 0x39L) != 0) {
                // 0x800 means partial matched, which cuts the chain short. 0x400 means the
                // auth_failed comparison must still run.
                if(upiresponseStatusPartial) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Mask 0x31 leaves out errorMessage, so a change to errorMessage alone skips reading
            // the LiveData.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.apiResponse
                        viewModelApiResponse = viewModel.getApiResponse();
                    }
                // Registering the LiveData as local field 0 is what routes its later updates into
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelApiResponse);

                    if (viewModelApiResponse != null) {
                        // read viewModel.apiResponse.value
                        viewModelApiResponseValue = viewModelApiResponse.getValue();
                    }

                    if (viewModelApiResponseValue != null) {
                        // read viewModel.apiResponse.value.status
                        viewModelApiResponseValueStatus = viewModelApiResponseValue.getStatus();
                    }

                    // read viewModel.apiResponse.value.status == Status.ERROR
                    viewModelApiResponseValueStatusERROR = (viewModelApiResponseValueStatus) == (com.torvenor.digioupi.data.remote.Status.ERROR);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelApiResponseValueStatusERROR) {
                            dirtyFlags |= 0xa0000L;
                    }
                    else {
                            dirtyFlags |= 0x50000L;
                    }
                }

                    // read viewModel.apiResponse.value.status == Status.ERROR ? View.VISIBLE : View.GONE
                    viewModelApiResponseValueStatusViewVISIBLEViewGONE = ((viewModelApiResponseValueStatusERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.apiResponse.value.status == Status.ERROR ? View.GONE : View.VISIBLE
                    viewModelApiResponseValueStatusViewGONEViewVISIBLE = ((viewModelApiResponseValueStatusERROR) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                // Registers errorMessage as local field 1, so that set calls on it reach
                // onChangeViewModelErrorMessage.
                updateRegistration(1, viewModelErrorMessage);

                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
        }
        // the status counts as a failure if any of these checks matches, evaluated lazily in this order
        if ((dirtyFlags & 0x400L) != 0) {
            // read upiresponse.status.equals("auth_failed")
            upiresponseStatusAuthFailed = (upiresponseStatus) != null ? (upiresponseStatus).equals("auth_failed") : false;
        }
        // From here on, each boolean is reused to mean that this status or any earlier one
        // matched. A true value carries forward and skips the later comparisons.
        if ((dirtyFlags & 0x39L) != 0) {
            if (upiresponseStatusPartial) {
                upiresponseStatusAuthFailed = true;
            }
            if(upiresponseStatusAuthFailed) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        else {
            upiresponseStatusAuthFailed = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read upiresponse.status.equals("cancelled")
            upiresponseStatusCancelled = (upiresponseStatus) != null ? (upiresponseStatus).equals("cancelled") : false;
        }
        if ((dirtyFlags & 0x39L) != 0) {
            if (upiresponseStatusAuthFailed) {
                upiresponseStatusCancelled = true;
            }
            if(upiresponseStatusCancelled) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        else {
            upiresponseStatusCancelled = false;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // read upiresponse.status.equals("revoked")
            upiresponseStatusRevoked = (upiresponseStatus) != null ? (upiresponseStatus).equals("revoked") : false;
        }
        if ((dirtyFlags & 0x39L) != 0) {
            if (upiresponseStatusCancelled) {
                upiresponseStatusRevoked = true;
            }
            if(upiresponseStatusRevoked) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        else {
            upiresponseStatusRevoked = false;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // read upiresponse.status.equals("awaiting_ack")
            upiresponseStatusAwaitingAck = (upiresponseStatus) != null ? (upiresponseStatus).equals("awaiting_ack") : false;
        }
        if ((dirtyFlags & 0x39L) != 0) {
            if (upiresponseStatusRevoked) {
                upiresponseStatusAwaitingAck = true;
            }
            if(upiresponseStatusAwaitingAck) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            upiresponseStatusAwaitingAck = false;
        }
        // Bit 0x100 is set only when none of the five UPI strings matched. If only the response
        // changed, the 0x31 block above did not run, so the API status is read here to choose
        // between Success and Failure.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.apiResponse
                    viewModelApiResponse = viewModel.getApiResponse();
                }
            updateLiveDataRegistration(0, viewModelApiResponse);

                if (viewModelApiResponse != null) {
                    // read viewModel.apiResponse.value
                    viewModelApiResponseValue = viewModelApiResponse.getValue();
                }

                if (viewModelApiResponseValue != null) {
                    // read viewModel.apiResponse.value.status
                    viewModelApiResponseValueStatus = viewModelApiResponseValue.getStatus();
                }

                // read viewModel.apiResponse.value.status == Status.ERROR
                viewModelApiResponseValueStatusERROR = (viewModelApiResponseValueStatus) == (com.torvenor.digioupi.data.remote.Status.ERROR);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelApiResponseValueStatusERROR) {
                        dirtyFlags |= 0xa0000L;
                }
                else {
                        dirtyFlags |= 0x50000L;
                }
            }
        }

        // For example, status "cancelled" fails partial and auth_failed, matches cancelled, and
        // forces revoked and awaiting_ack to true. It skips the API read and gives "Failure". A
        // null status, or one matching none of the five strings, falls back to the API status and
        // gives "Failure" only for Status.ERROR.
        if ((dirtyFlags & 0x39L) != 0) {
            if (upiresponseStatusAwaitingAck) {
                viewModelApiResponseValueStatusERROR = true;
            }
            if (viewModelApiResponseValueStatusERROR) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            statusText = ((viewModelApiResponseValueStatusERROR) ? ("Failure") : ("Success"));
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // The text is null when the view model or its errorMessage field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMsgBrief, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.txtMsgBrief.setVisibility(viewModelApiResponseValueStatusViewVISIBLEViewGONE);
            this.txtRetry.setVisibility(viewModelApiResponseValueStatusViewVISIBLEViewGONE);
            this.txtStatusMsg.setVisibility(viewModelApiResponseValueStatusViewGONEViewVISIBLE);
        }
        // Bit 0x20 comes only from invalidateAll, so the listener is attached on full binds and
        // not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.txtRetry.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatusMsg, statusText);
        }
    }
    /**
     * sourceId is not examined, since mCallback2 is the only callback. A null view model leaves
     * viewModelErrorMessage null, so the retry call runs only when both the view model and its
     * errorMessage field exist. The message passed may still be null if the field holds null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel viewModel = mViewModel;
        // viewModel.errorMessage
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        // viewModel.errorMessage != null
        boolean viewModelErrorMessageJavaLangObjectNull = false;
        // viewModel.errorMessage.get()
        java.lang.String viewModelErrorMessageGet = null;

        if (viewModel != null) {
            viewModelErrorMessage = viewModel.getErrorMessage();
        }

        viewModelErrorMessageJavaLangObjectNull = (viewModelErrorMessage) != (null);
        if (viewModelErrorMessageJavaLangObjectNull) {

            viewModelErrorMessageGet = viewModelErrorMessage.get();
            viewModel.retryClicked(viewModelErrorMessageGet, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
