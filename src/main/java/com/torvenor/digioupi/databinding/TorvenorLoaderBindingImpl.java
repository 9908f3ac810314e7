/*
 * Binds the loader layout: it maps views out of the inflated tree, then keeps tvProgressCircular's
 * text equal to the message of the view model's apiResponse LiveData. Setting a view model, a
 * LiveData change or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the flags under the lock, re-registers slot 0 against the current
 * LiveData and writes the text. Status and upiresponse are accepted but only stored.
 */
package com.torvenor.digioupi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvenor.digioupi.BR;
import com.torvenor.digioupi.R;

public class TorvenorLoaderBindingImpl extends TorvenorLoaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array; slots 0 and 1 (the root and the progress
        // text) are found by tag instead, giving seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressCircular, 2);
        sViewsWithIds.put(R.id.cons_secure, 3);
        sViewsWithIds.put(R.id.img_secured_, 4);
        sViewsWithIds.put(R.id.tv_secured_, 5);
        sViewsWithIds.put(R.id.img_torvenor, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TorvenorLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TorvenorLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0, used for the apiResponse LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProgressCircular.setTag(null);
        setRootTag(root);
        // Starts with bit 0x10 set, so the first executeBindings writes the text even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone is enough because executeBindings tests the
                // mask 0x15, which is 0x10 | 0x4 | 0x1.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any id other than status, viewModel and upiresponse, so callers can tell
     * the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.torvenor.digioupi.data.remote.Status) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel) variable);
        }
        else if (BR.upiresponse == variableId) {
            setUpiresponse((com.torvenor.digioupi.data.model.UpiDataResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit or rebind follows, and executeBindings does not read it.
     */
    public void setStatus(@Nullable com.torvenor.digioupi.data.remote.Status Status) {
        this.mStatus = Status;
    }
    public void setViewModel(@Nullable com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as changed; it matches mask 0x15, so the next
            // pass looks up the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setUpiresponse(@Nullable com.torvenor.digioupi.data.model.UpiDataResponse Upiresponse) {
        this.mUpiresponse = Upiresponse;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApiResponse((androidx.lifecycle.LiveData<com.torvenor.digioupi.data.remote.ApiResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApiResponse(androidx.lifecycle.LiveData<com.torvenor.digioupi.data.remote.ApiResponse> ViewModelApiResponse, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change made during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel viewModel = mViewModel;
        java.lang.String viewModelAPiResponseMessage = null;
        // Example: a LiveData update sets 0x1, and 0x1 & 0x15 = 0x1, so the message is read again.
        if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.apiResponse
                androidx.lifecycle.LiveData<com.torvenor.digioupi.data.remote.ApiResponse> viewModelApiResponse = null;
                if (viewModel != null) {
                    viewModelApiResponse = viewModel.getApiResponse();
                }
                // Runs even when viewModel or its LiveData is null, so slot 0 follows whichever
                // LiveData the current view model exposes.
                updateLiveDataRegistration(0, viewModelApiResponse);

                // read viewModel.apiResponse.getValue()
                com.torvenor.digioupi.data.remote.ApiResponse viewModelApiResponseGetValue = null;
                if (viewModelApiResponse != null) {
                    viewModelApiResponseGetValue = viewModelApiResponse.getValue();
                }

                // read viewModel.apiResponse.getValue().getMessage()
                if (viewModelApiResponseGetValue != null) {
                    viewModelAPiResponseMessage = viewModelApiResponseGetValue.getMessage();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null view model, LiveData value or message each leave the text set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressCircular, viewModelAPiResponseMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
