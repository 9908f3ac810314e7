/*
 * Shows the message of the view model's current ApiResponse in the loader's text view.
 * setViewModel and the apiResponse observer raise bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears the bits, re-registers the LiveData observer as local
 * field 0, and writes the message when mask 0x15 is dirty. The status and upiresponse variables
 * are stored, but no expression reads them.
 */
package com.torvenor.digioupi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvenor.digioupi.BR;
import com.torvenor.digioupi.R;
import com.torvenor.digioupi.data.remote.ApiResponse;
import com.torvenor.digioupi.data.remote.Status;
import com.torvenor.digioupi.ui.pennydrop.TorvenorPennyDropViewModel;

public class TorvenorPenydropLoaderBindingImpl extends TorvenorPenydropLoaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists only the views without expressions; slot 0 is the root and slot 1 is the progress
        // text view that receives the message.
        sViewsWithIds.put(R.id.progressCircular_, 2);
        sViewsWithIds.put(R.id.img_secured_, 3);
        sViewsWithIds.put(R.id.tv_secured_, 4);
        sViewsWithIds.put(R.id.img_torvenor_, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TorvenorPenydropLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the bound text view and the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TorvenorPenydropLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the apiResponse LiveData at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProgressCircular.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting mask with 0x10 so the first pass binds the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in 0x15, the only group mask used, so a full invalidation re-reads the
                // message.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; known ids are cast to the setter's parameter type.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((Status) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TorvenorPennyDropViewModel) variable);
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
     * setStatus and setUpiresponse only store their value and raise no dirty bit, since no
     * expression uses either variable.
     */
    public void setStatus(@Nullable Status Status) {
        this.mStatus = Status;
    }
    public void setUpiresponse(@Nullable com.torvenor.digioupi.data.model.UpiDataResponse Upiresponse) {
        this.mUpiresponse = Upiresponse;
    }
    /**
     * Raises 0x4 under the lock before requesting a rebind, so the pass re-reads apiResponse from
     * the new view model and moves the observer to it.
     */
    @Override
    public void setViewModel(@Nullable TorvenorPennyDropViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApiResponse((androidx.lifecycle.LiveData<ApiResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all) of the LiveData set bit 0x1; other ids return false and
     * cause no rebind.
     */
    private boolean onChangeViewModelApiResponse(androidx.lifecycle.LiveData<ApiResponse> ViewModelApiResponse, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelApiResponseGetMessage = null;
        com.torvenor.digioupi.data.remote.ApiResponse viewModelApiResponseGetValue = null;
        androidx.lifecycle.LiveData<ApiResponse> viewModelApiResponse = null;
        TorvenorPennyDropViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x15L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // A null at any step (view model, getApiResponse(), its value or getMessage())
                    // leaves the message null, which empties the text view.
                    if(viewModel != null) {
                        // read viewModel.getApiResponse()
                        viewModelApiResponse = viewModel.getApiResponse();
                    }

                    // Called on every pass through this group, so a replaced LiveData swaps the
                    // observer and a null one drops it.
                    updateLiveDataRegistration(0, viewModelApiResponse);

                    if(viewModelApiResponse != null) {
                        // read viewModel.getApiResponse().getValue()
                        viewModelApiResponseGetValue = viewModelApiResponse.getValue();
                    }

                    if(viewModelApiResponseGetValue != null) {
                        // read viewModel.getApiResponse().getValue().getMessage()
                        viewModelApiResponseGetMessage = viewModelApiResponseGetValue.getMessage();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressCircular, viewModelApiResponseGetMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.apiResponse
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
